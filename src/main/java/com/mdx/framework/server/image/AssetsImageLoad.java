package com.mdx.framework.server.image;

import android.view.View;

import com.mdx.framework.server.image.impl.ImageRead;

import java.io.IOException;
import java.io.InputStream;

/** Reads assets://name from the assets of the target view's app. */
public class AssetsImageLoad extends ImageRead {

	@Override
	protected InputStream open(String url) throws IOException {
		return ((View) target).getContext().getAssets().open(url.substring("assets://".length()));
	}
}
