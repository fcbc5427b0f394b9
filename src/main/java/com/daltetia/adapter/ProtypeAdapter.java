/*
 * Adapts a list of MCate to rows, where each row is a ProtypeItem that binds its category in
 * setData. The adapter passes itself to setData, so each row can add itself to newData.
 */
package com.daltetia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.daltetia.item.ProtypeItem;
import com.mobile.news.proto.MAppNews;

import java.util.ArrayList;
import java.util.List;

/**
 * The category list's adapter: one ProtypeItem a category.
 */
public class ProtypeAdapter extends ArrayAdapter<MAppNews.MCate> {

	/** The rows add themselves here in setData. */
	public List<ProtypeItem> newData = new ArrayList<ProtypeItem>();

	public ProtypeAdapter(Context context, List<MAppNews.MCate> list) {
		// Resource id 0 is never inflated, because getView builds each row itself.
		super(context, 0, list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reused views come from this getView, so the cast holds; a fresh item is made only when
		// there is nothing to reuse.
		ProtypeItem item = convertView == null ? new ProtypeItem(getContext()) : (ProtypeItem) convertView;
		item.setData(getItem(position), this);
		return item;
	}
}
