/*
 * Shows one category row from item_category with the type name, the mark text, a round-set image
 * and an optional grid of subcategories. setData adds the row to the adapter's newData. When the
 * record's getObject() is non-null, setData shows that list through a ListGridAdapter; otherwise
 * it hides the grid and its divider line. Tapping the row sends the category id to the first
 * handler stored under "ProTypeListAct" in Frame.HANDLES.
 */
package com.daltetia.item;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.adapter.ProtypeAdapter;
import com.daltetia.aplpay.ListGridAdapter;
import com.daltetia.tino.mf90268453e384c33bbccde1d4ae5b113.R;
import com.daltetia.widget.panel.MyGridViews;

import java.util.List;

public class ProtypeItem extends LinearLayout {

	public ProtypeItem(Context context) {
		super(context);
		init();
	}

	private TextView title, detail;
	private MImageView img;
	private ImageView mayby;
	private RelativeLayout linear;
	private MyGridViews gridview;
	private View line;

	private String id = "", url = "", name = "";
	/**
	 * This is never read or written in the shown methods.
	 */
	private int mark = 0;
	private ProtypeAdapter adapter;

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_category, this);
		title = (TextView) findViewById(R.id.title);
		linear = (RelativeLayout) findViewById(R.id.linear);
		detail = (TextView) findViewById(R.id.detail);
		img = (MImageView) findViewById(com.mdx.framework.R.id.image);
		img.setCircle(true);
		line = findViewById(R.id.line);
		gridview = (MyGridViews) findViewById(R.id.gridview);
		linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// notify the category list screen of the selected category
				if (Frame.HANDLES.get("ProTypeListAct") != null
						&& Frame.HANDLES.get("ProTypeListAct").size() > 0) {
					// The two checks above guard this get(0): with no entry or an empty list, the
					// tap does nothing.
					Frame.HANDLES.get("ProTypeListAct").get(0).sent(0, id);
				}

			}
		});
	}
	@SuppressWarnings("unchecked")
	public void setData(MAppNews.MCate data,ProtypeAdapter adapter){
		this.adapter = adapter;
		// This adds the row to the adapter's newData on each call, before anything else is set.
		adapter.newData.add(this);
		if(data.getObject()!=null){
			gridViewShow();
			// getObject() must hold a List of MCate for the grid to work. The unchecked cast here
			// is what @SuppressWarnings covers.
			List<MAppNews.MCate> dataList = (List<MAppNews.MCate>) data.getObject();
			gridview.setAdapter(new ListGridAdapter(getContext(), dataList));
		}else{
			gridViewGone();
		}
		title.setText(data.typename);
		detail.setText(data.mark);
		img.setObj(data.img);
		id = data.mid;
		name = data.typename;
	}
	public void gridViewShow(){
		line.setVisibility(View.VISIBLE);
		gridview.setVisibility(View.VISIBLE);
	}
	/**
	 * The line and the grid are hidden with GONE, so they take no space in the row.
	 */
	public void gridViewGone(){
		line.setVisibility(View.GONE);
		gridview.setVisibility(View.GONE);
	}
}
