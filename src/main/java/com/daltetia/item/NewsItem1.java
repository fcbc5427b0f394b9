/*
 * Builds a news row from item_news1 with no image view set, fills it from an MNews record and
 * opens NewsWeb1Act when the linear layout is tapped. setData stores the id, url, title and begin
 * time in fields. The click listener sends them as the "id", "url", "title" and "time" extras.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWeb1Act;
import com.daltetia.tino.mf90268453e384c33bbccde1d4ae5b113.R;

public class NewsItem1 extends LinearLayout {

	public NewsItem1(Context context) {
		super(context);
		init();
	}

	TextView title, time, detail;
	ImageView mayby;
	TextView pinglun, fromwhere;
	LinearLayout linear;

	/**
	 * These are read by the click listener when tapped, so they hold the last record bound. They
	 * are empty before any bind.
	 */
	String id = "", url = "", name = "",DateTime="";

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_news1, this);
		title = (TextView) findViewById(R.id.title);
		fromwhere = (TextView) findViewById(R.id.fromwhere);
		pinglun = (TextView) findViewById(R.id.pinglun);
		time = (TextView) findViewById(R.id.time);
		mayby = (ImageView) findViewById(R.id.mayby);
		detail = (TextView) findViewById(R.id.detail);
		linear = (LinearLayout) findViewById(R.id.linear);
		linear.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent in = new Intent(getContext(), NewsWeb1Act.class);
				in.putExtra("id", id);
				in.putExtra("url", url);
				in.putExtra("title", name);
				in.putExtra("time", DateTime);
				getContext().startActivity(in);
			}
		});
	}

	public void setData(MAppNews.MNews store) {
		title.setText(store.title);
		detail.setText(store.description);
		// Unlike NewsItem, this shows the full begin time, not only the part before the first
		// space.
		time.setText(store.begintime);
		id = store.mid;
		name = store.title;
		url = store.url;
		DateTime = store.begintime;

	}

}
