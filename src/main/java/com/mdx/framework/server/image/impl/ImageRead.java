/*
 * Runs image reads on a shared three-thread pool. createRead gives each request a new load id and
 * stores it on the target. The worker takes the bitmap from a shared 64-entry cache, or opens it
 * through the subclass's open and decodes it. It then posts loaded, with the id and the bitmap
 * height, to the main thread. Any failure is logged, and the target gets no callback.
 */
package com.mdx.framework.server.image.impl;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import com.mdx.framework.log.MLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Reads an image off the main thread and hands it to its target's loaded(...) on the main thread.
 * Subclasses say how their kind of URL is opened.
 */
public abstract class ImageRead {

	private static final ExecutorService POOL = Executors.newFixedThreadPool(3);
	/**
	 * sizeOf is not overridden, so each bitmap counts as one and the cache holds up to 64 entries,
	 * whatever their size.
	 */
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(64);
	private static final AtomicInteger LOADID = new AtomicInteger();

	protected ImageBase target;

	protected abstract InputStream open(String url) throws IOException;

	public void createRead(final String url, Object imageBase, int loadtype, final boolean cache) {
		target = (ImageBase) imageBase;
		// Ids come from one process-wide counter, so a later request always gets a different id,
		// and the target can ignore earlier results.
		final String loadid = String.valueOf(LOADID.incrementAndGet());
		target.setLoadid(loadid);
		final Handler main = new Handler(Looper.getMainLooper());
		POOL.execute(new Runnable() {

			@Override
			public void run() {
				try {
					Bitmap bitmap = cache ? CACHE.get(url) : null;
					if (bitmap == null) {
						InputStream in = open(url);
						try {
							bitmap = BitmapFactory.decodeStream(in);
						} finally {
							in.close();
						}
						// decodeStream returns null for data it cannot decode; throwing sends this
						// to the catch, so nothing is cached or posted.
						if (bitmap == null) {
							throw new IOException("not an image: " + url);
						}
						if (cache) {
							CACHE.put(url, bitmap);
						}
					}
					final Bitmap loaded = bitmap;
					main.post(new Runnable() {

						@Override
						public void run() {
							// This runs on the main looper, so the target can touch its views.
							target.loaded(new BitmapDrawable(Resources.getSystem(), loaded), loadid, loaded.getHeight());
						}
					});
				} catch (Exception e) {
					MLog.E("system.run", e);
				}
			}
		});
	}
}
