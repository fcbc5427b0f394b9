/*
 * Shows one product row from item_product with the name, the yyfw text, the price and an image.
 * Tapping the row opens ProductDetail1Act with the product's mid and productName. setData fills
 * the views and keeps the record in store, which the click listener reads at tap time.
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
import com.daltetia.act.ProductDetail1Act;
import com.daltetia.tino.mf90268453e384c33bbccde1d4ae5b113.R;

public class ProductItem extends LinearLayout {

	public ProductItem(Context context) {
		super(context);
		init();
	}

	TextView title, price, coments;
	MImageView img;
	ImageView isnew, ishot;
	RelativeLayout rev;

	String id = "";
	MAppNews.MProduct store;

	void init() {
		LayoutInflater.from(getContext()).inflate(R.layout.item_product, this);
		title = (TextView) findViewById(R.id.title);
		price = (TextView) findViewById(R.id.price);
		coments = (TextView) findViewById(R.id.coments);
		img = (MImageView) findViewById(R.id.img);
		isnew = (ImageView) findViewById(R.id.isnew);
		ishot = (ImageView) findViewById(R.id.ishot);
		rev = (RelativeLayout) findViewById(R.id.rev);
		rev.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(getContext(), ProductDetail1Act.class);
				in.putExtra("id", store.mid);
				in.putExtra("name", store.productName);
				getContext().startActivity(in);
			}
		});
	}

	public void setData(MAppNews.MProduct store) {
		title.setText(store.productName);
		coments.setText(store.yyfw);
		// An empty price string shows a fixed label. Any other value gets a ￥ prefix, so "8"
		// becomes "￥8".
		if(store.price.equals("")){
			price.setText("价格面议");
		}else{
			price.setText("￥" + store.price);
		}
		img.setObj(store.simg);
		// This is stored after the views are filled, and the listener takes mid and productName
		// from it.
		this.store = store;
	}

}
