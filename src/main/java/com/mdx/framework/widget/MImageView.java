/*
 * Shows a remote or local image. setObj stores the URL, clears the current load id and asks
 * ImageReadFactory to start a read. ImageRead then calls setLoadid with a fresh id and, later on
 * the main thread, loaded. loaded shows the drawable only if its id still matches, so a newer
 * setObj discards older results. The other ImageBase answers are fixed: caching is on, and
 * autosize, reload and change are off.
 */
package com.mdx.framework.widget;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.mdx.framework.server.image.ImageReadFactory;
import com.mdx.framework.server.image.impl.ImageBase;

/**
 * An ImageView that loads its image from a URL given to setObj.
 */
public class MImageView extends ImageView implements ImageBase {

	private Object obj;
	private String loadid;
	private boolean circle;

	public MImageView(Context context) {
		super(context);
	}

	public MImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setObj(String obj) {
		this.obj = obj;
		// Cleared first, so a pending result from the previous URL is dropped. If the factory
		// finds no reader for the URL, the id stays null and nothing is shown.
		loadid = null;
		ImageReadFactory.createImageRead(obj, this, getLoadType(), isCache());
	}

	public void setCircle(boolean circle) {
		this.circle = circle;
		// The oval uses the view's size at outline time, so the image is clipped to a circle or
		// ellipse that follows layout.
		setOutlineProvider(new ViewOutlineProvider() {

			@Override
			public void getOutline(View view, Outline outline) {
				outline.setOval(0, 0, view.getWidth(), view.getHeight());
			}
		});
		// The provider is installed either way, but clipping happens only while the flag is true.
		setClipToOutline(circle);
	}

	@Override
	public Object getObj() {
		return obj;
	}

	@Override
	public void setLoadid(String loadid) {
		this.loadid = loadid;
	}

	/** Only the load of the latest setObj is shown, so a reused row never shows an older image. */
	@Override
	public void loaded(Drawable drawable, String loadid, int h) {
		// ImageRead always passes a non-null id, so calling equals on it is fine while this.loadid
		// is null.
		if (loadid.equals(this.loadid)) {
			setImageDrawable(drawable);
		}
	}

	@Override
	public boolean isAutosize() {
		return false;
	}

	@Override
	public boolean isCache() {
		// True means reads use ImageRead's shared memory cache, keyed by URL.
		return true;
	}

	@Override
	public boolean isReload() {
		return false;
	}

	@Override
	public boolean isChange() {
		return false;
	}

	@Override
	public int getLoadType() {
		return 0;
	}

	@Override
	public int getBlur() {
		return 0;
	}

	@Override
	public boolean isCircle() {
		return circle;
	}
}
