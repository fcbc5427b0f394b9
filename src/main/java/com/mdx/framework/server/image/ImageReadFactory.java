/*
 * Picks an image reader for a URL. The built-in checks for full, file, jar and assets URLs run in
 * that order, and the first match creates its loader and calls createRead with the caller's
 * arguments. Otherwise the prefix readers registered in IMAGEREADMAP are tried.
 */
package com.mdx.framework.server.image;

import com.mdx.framework.log.MLog;
import com.mdx.framework.server.image.impl.ImageRead;
import com.mdx.framework.utility.Util;

import java.util.HashMap;

public class ImageReadFactory {

	/**
	 * Maps URL prefixes to reader classes, each built through its no-argument constructor. HashMap
	 * order is unspecified, so overlapping prefixes give an unpredictable winner.
	 */
	public static HashMap<String, Class<?>> IMAGEREADMAP = new HashMap<String, Class<?>>();

	public static ImageRead createImageRead(String url, Object imageBase, int loadtype, boolean cache) {
		ImageRead readBase = null;
		if (Util.isFullUrl(url)) {
			readBase = new UrlImageLoad();
			readBase.createRead(url, imageBase, loadtype, cache);
		} else if (Util.isFileUrl(url)) {
			readBase = new FileImageLoad();
			readBase.createRead(url, imageBase, loadtype, cache);
		} else if (Util.isJarUrl(url)) {
			readBase = new JarImageLoad();
			readBase.createRead(url, imageBase, loadtype, cache);
		}else if (Util.isAssets(url)) {
			readBase = new AssetsImageLoad();
			readBase.createRead(url, imageBase, loadtype, cache);
		} else
			// Registered prefix readers; the first one that is created successfully wins
			for (String key : IMAGEREADMAP.keySet()) {
				if (url.startsWith(key)) {
					try {
						// An instantiation or createRead failure is logged and the loop moves on
						// to the next matching prefix.
						Object r = IMAGEREADMAP.get(key).newInstance();
						if (r instanceof ImageRead) {
							((ImageRead) r).createRead(url, imageBase, loadtype, cache);
							readBase = (ImageRead) r;
							break;
						}
					} catch (Exception e) {
						MLog.E("system.run", e);
					}
				}
			}
		// Null when no check matches or every matching registered reader fails.
		return readBase;
	}
}
