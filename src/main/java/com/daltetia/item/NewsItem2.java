/*
 * Builds a news row with one image from item_news2, fills it from an MNews record and opens
 * NewsWeb1Act when the row is tapped. The tap sends the stored id, url, title and time as extras.
 * The image is not set round here, and the full begin time is shown as it arrives.
 */
package com.daltetia.item;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.mobile.news.proto.MAppNews;
import com.daltetia.act.NewsWeb1Act;
import com.daltetia.tino.mf90268453e384c33bbccde1d4ae5b113.R;

public class NewsItem2 extends LinearLayout {

	public NewsItem2(Context context) {
		super(context);
		init();
	}

	TextView title, time, detail;
	MImageView img;
	ImageView mayby;
	TextView pinglun, fromwhere;
	LinearLayout linear;

	/**
	 * These are filled by setData and read by the click listener, so a tap carries the last record
	 * bound. They stay empty before any bind.
	 */
	String id = "", url = "", name = "",DateTime="";

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_news2, this);
		title = (TextView) findViewById(R.id.title);
		fromwhere = (TextView) findViewById(R.id.fromwhere);
		pinglun = (TextView) findViewById(R.id.pinglun);
		time = (TextView) findViewById(R.id.time);
		img = (MImageView) findViewById(R.id.img);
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
		img.setObj(store.img);
		id = store.mid;
		name = store.title;
		url = store.url;
		DateTime = store.begintime;
		time.setText(store.begintime);


	}

	/**
	 * This returns s with every "[news]" removed, so "[news]Hi" becomes "Hi". A title without the
	 * tag is returned as given.
	 */
	public String ChangeTitle(String s) {
		String realTitle = s;
		if (s.contains("[news]")) {
			realTitle = s.replace("[news]", "");
		}
		return realTitle;
	}

}
