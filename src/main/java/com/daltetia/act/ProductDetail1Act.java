package com.daltetia.act;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The product screen: shows the product's extra "name" as its title and body.
 */
public class ProductDetail1Act extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String name = getIntent().getStringExtra("name");
		setTitle(name);
		TextView text = new TextView(this);
		text.setText(name);
		setContentView(text);
	}
}
