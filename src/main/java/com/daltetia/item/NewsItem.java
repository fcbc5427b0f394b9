/*
 * Builds one news row from item_news, fills it from an MNews record and opens NewsWeb1Act when the
 * row is tapped. setData copies the record's id, url, title and begin time into fields. The click
 * listener reads those fields at tap time, so a tap sends the last record bound.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWeb1Act;
import com.daltetia.tino.mf90268453e384c33bbccde1d4ae5b113.R;

public class NewsItem extends LinearLayout {

	public NewsItem(Context context) {
		super(context);
		init();
	}

	TextView title, time, detail;
	MImageView img;
	ImageView mayby;
	TextView pinglun, fromwhere;
	RelativeLayout linear;

	/**
	 * These stay empty until setData runs, and they are passed as the "id", "url", "title" and
	 * "time" extras.
	 */
	String id = "", url = "", name = "",DateTime="";

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_news, this);
		title = (TextView) findViewById(R.id.title);
		time = (TextView) findViewById(R.id.time);
		img = (MImageView) findViewById(R.id.img);
		img.setCircle(true);
		detail = (TextView) findViewById(R.id.detail);
		linear = (RelativeLayout) findViewById(R.id.linear);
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
		img.setObj(store.img);
		id = store.mid;
		name = store.title;
		url = store.url;
		DateTime = store.begintime;
		// show only the date part of the timestamp
		String[] times=DateTime.split(" ");
		// For a begin time of "a b", times[0] is "a". A value with no space is shown whole.
		time.setText(times[0]);

	}

	/**
	 * This returns s with every "[news]" removed, so "[news]Hi" gives "Hi". Text without the tag
	 * comes back unchanged.
	 */
	public String ChangeTitle(String s) {
		String realTitle = s;
		if (s.contains("[news]")) {
			realTitle = s.replace("[news]", "");
		}
		return realTitle;
	}

}
