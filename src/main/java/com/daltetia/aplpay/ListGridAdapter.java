/*
 * Fills each grid cell with the framework's simple_list_item_1 TextView and shows the child
 * category's typename instead of the default toString text.
 */
package com.daltetia.aplpay;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.mobile.news.proto.MAppNews;

import java.util.List;

/**
 * A category's child grid: each cell shows a child's typename.
 */
public class ListGridAdapter extends ArrayAdapter<MAppNews.MCate> {

	public ListGridAdapter(Context context, List<MAppNews.MCate> list) {
		super(context, android.R.layout.simple_list_item_1, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// super.getView inflates or reuses the TextView and sets its toString text, which the next
		// line overwrites.
		TextView cell = (TextView) super.getView(position, convertView, parent);
		cell.setText(getItem(position).typename);
		return cell;
	}
}
