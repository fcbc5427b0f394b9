/*
 * Shows two products side by side from item_gridproduct, each half with its own round-set image,
 * name and price. setData takes a map keyed "0" for the left product and "1" for the right. It
 * keeps each product in store_left or store_right, and the two click listeners read these to fill
 * the "id" and "name" extras for ProductDetail1Act. The left and right containers are looked up
 * through the framework's R ids, not this app's.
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

import java.util.HashMap;

public class ProductGridItem extends LinearLayout {

	public ProductGridItem(Context context) {
		super(context);
		init();
	}

	TextView title_left, title_right, price_left, price_right;
	MImageView img_left, img_right;
	ImageView isnew ,ishot;
	RelativeLayout left, right;

	String id = "";
	/**
	 * These are set only by setData when the matching map entry is non-null. Each listener reads
	 * its own field at tap time.
	 */
	MAppNews.MProduct store_left, store_right;

	void init() {
		LayoutInflater.from(getContext())
				.inflate(R.layout.item_gridproduct, this);
		img_left = (MImageView) findViewById(R.id.img_left);
		img_left.setCircle(true);
		img_right = (MImageView) findViewById(R.id.img_right);
		img_right.setCircle(true);
		left = (RelativeLayout) findViewById(com.mdx.framework.R.id.left);
		right = (RelativeLayout) findViewById(com.mdx.framework.R.id.right);
		title_left = (TextView) findViewById(R.id.title_left);
		title_right = (TextView) findViewById(R.id.title_right);
		price_left = (TextView) findViewById(R.id.price_left);
		price_right = (TextView) findViewById(R.id.price_right);
		left.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				Intent in=new Intent(getContext(),ProductDetail1Act.class);
				in.putExtra("id", store_left.mid);
				in.putExtra("name",store_left.productName);
				getContext().startActivity(in);
			}
		});
		right.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent in=new Intent(getContext(),ProductDetail1Act.class);
				in.putExtra("id", store_right.mid);
				in.putExtra("name",store_right.productName);
				getContext().startActivity(in);
			}
		});
	}
/**
 * A null map changes nothing. A missing or null entry hides that side with GONE; a product shows it.
 */
public void setData(HashMap<String,Object> map){
	if(map!=null){
		if(map.get("0")!=null){
			store_left=(MAppNews.MProduct)map.get("0");
			img_left.setObj(store_left.simg);
			title_left.setText(store_left.productName);
			// An empty price shows a fixed label instead of an amount. Otherwise a price of "12"
			// shows as "￥12".
			if(store_left.price.equals("")){
				price_left.setText("价格面议");
			}else{
				price_left.setText("￥"+store_left.price);
			}
			left.setVisibility(View.VISIBLE);
		}else{
			left.setVisibility(View.GONE);
		}
		// The right half is judged apart from the left. A map holding only "0" shows one product
		// and hides the right half with GONE.
		if(map.get("1")!=null){
			 store_right=(MAppNews.MProduct)map.get("1");
			img_right.setObj(store_right.simg);
			title_right.setText(store_right.productName);
			if(store_right.price.equals("")){
				price_right.setText("价格面议");
			}else{
				// The same rule holds as on the left: "5" becomes "￥5", and an empty price takes
				// the fixed label.
				price_right.setText("￥"+store_right.price);
			}
			right.setVisibility(View.VISIBLE);
		}else{
			right.setVisibility(View.GONE);
		}
	}
}

}
