/*
 * Builds a news row with three image views from item_news3 and opens NewsWeb1Act when the row is
 * tapped. setData sets only the title and description text and the id, url and name fields. No
 * shown code assigns the images field, so the tap sends it as "images" with its empty default, and
 * it sends no "time" extra.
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

public class NewsItem3 extends LinearLayout {

	public NewsItem3(Context context) {
		super(context);
		init();
	}

	TextView title, time, detail;
	MImageView img1, img2, img3;
	ImageView mayby;
	TextView pinglun, fromwhere;
	LinearLayout linear;

	String id = "", url = "", name = "", images = "";

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_news3, this);
		title = (TextView) findViewById(R.id.title);
		fromwhere = (TextView) findViewById(R.id.fromwhere);
		pinglun = (TextView) findViewById(R.id.pinglun);
		time = (TextView) findViewById(R.id.time);
		img1 = (MImageView) findViewById(R.id.img1);
		img2 = (MImageView) findViewById(R.id.img2);
		img3 = (MImageView) findViewById(R.id.img3);
		mayby = (ImageView) findViewById(R.id.mayby);
		detail = (TextView) findViewById(R.id.detail);
		linear = (LinearLayout) findViewById(R.id.linear);
		linear.setOnClickListener(new OnClickListener() {

			// One key differs from the other news rows: "images" is sent instead of "time".
			@Override
			public void onClick(View view) {
				Intent in = new Intent(getContext(), NewsWeb1Act.class);
				in.putExtra("id", id);
				in.putExtra("url", url);
				in.putExtra("title", name);
				in.putExtra("images", images);
				getContext().startActivity(in);
			}
		});
	}

	/**
	 * The three image views and the time view are not touched here, so they keep what the layout
	 * gives them.
	 */
	public void setData(MAppNews.MNews store) {
		title.setText(store.title);
		detail.setText(store.description);
		id = store.mid;
		name = store.title;
		url = store.url;

	}

	/**
	 * This strips every "[news]" from s, so "[news]Hi" becomes "Hi". Other text is returned
	 * unchanged.
	 */
	public String ChangeTitle(String s) {
		String realTitle = s;
		if (s.contains("[news]")) {
			realTitle = s.replace("[news]", "");
		}
		return realTitle;
	}

}
