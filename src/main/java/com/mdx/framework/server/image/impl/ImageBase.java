/*
 * Contract a display target implements so a loader can read its size and loading options, then
 * hand back the decoded drawable through loaded.
 */
package com.mdx.framework.server.image.impl;

import android.graphics.drawable.Drawable;

public interface ImageBase {
	public Object getObj();

	public void setLoadid(String loadid);

	public void loaded(Drawable drawable, String loadid, int h);

	public int getWidth();

	public int getHeight();

	public boolean isAutosize();

	public boolean isCache();

	public boolean isReload();

	public boolean isChange();
	
	public int getLoadType();

	public int getBlur();
	
	public boolean isCircle();
}
