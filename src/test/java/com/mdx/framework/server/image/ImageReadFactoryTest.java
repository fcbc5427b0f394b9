/*
 * Tests ImageReadFactory's prefix lookup through its static IMAGEREADMAP. Every URL form is read
 * end to end into an MImageView: http from a local server, file, jar and assets. The tests also
 * cover the memory cache and the rule that only the latest load id is shown. load() polls the
 * view, sleeping so the pool thread can decode and idling the main looper so the posted loaded
 * call runs.
 */
package com.mdx.framework.server.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;

import com.mdx.framework.server.image.impl.ImageRead;
import com.mdx.framework.widget.MImageView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

@RunWith(RobolectricTestRunner.class)
public class ImageReadFactoryTest {

	/**
	 * A path relative to the working directory; its decoded height is the 48 the assertions
	 * expect.
	 */
	private static final String PNG = "src/main/assets/product.png";

	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * Ignores the URL and always reads the same PNG, so a match depends only on the registered
	 * prefix.
	 */
	public static class MemImageLoad extends ImageRead {

		@Override
		protected InputStream open(String url) throws IOException {
			return new FileInputStream(PNG);
		}
	}

	/** Loads url into a new view and waits, at most tries times 20 ms, for its image. */
	private MImageView load(String url, int tries) throws InterruptedException {
		MImageView view = new MImageView(activity);
		view.setObj(url);
		// Stops as soon as a drawable appears; with tries=200 the wait is at most about 4 seconds.
		for (int i = 0; i < tries && view.getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return view;
	}

	@Test
	public void picksARegisteredPrefixOrNone() {
		MImageView view = new MImageView(activity);
		// An unregistered prefix gives null, so no read is started.
		assertNull(ImageReadFactory.createImageRead("mem:a.png", view, 0, false));
		ImageReadFactory.IMAGEREADMAP.put("mem:", MemImageLoad.class);
		assertTrue(ImageReadFactory.createImageRead("mem:a.png", view, 0, false) instanceof MemImageLoad);
		// Removed again because the map is static and shared with the other tests.
		ImageReadFactory.IMAGEREADMAP.remove("mem:");
	}

	@Test
	public void eachFormReachesItsView() throws Exception {
		byte[] png = Files.readAllBytes(new File(PNG).toPath());
		// A temporary jar holding a.png, so that a jar:file: URL can be opened by java.net.URL.
		File jar = File.createTempFile("img", ".jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new ZipEntry("a.png"));
			out.write(png);
		}
		// Port 0 lets the system pick a free port, which is read back when the URL is built.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			exchange.sendResponseHeaders(200, png.length);
			exchange.getResponseBody().write(png);
			exchange.close();
		});
		server.start();
		String http = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
		for (String url : new String[] { http, "file://" + new File(PNG).getAbsolutePath(), "jar:file:" + jar + "!/a.png", "assets://news.png" }) {
			// Each URL form must deliver a 48-pixel-high bitmap within the 200 tries.
			assertEquals(url, 48, ((BitmapDrawable) load(url, 200).getDrawable()).getBitmap().getHeight());
		}
		server.stop(0);
		// Opening the missing file throws, the error is logged and loaded never runs, so the view
		// stays empty after 10 tries.
		assertNull(load("file:///missing.png", 10).getDrawable());
	}

	@Test
	public void cachedUrlIsServedFromMemory() throws Exception {
		File png = File.createTempFile("cached", ".png");
		Files.copy(new File(PNG).toPath(), png.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		assertNotNull(load("file://" + png, 200).getDrawable());
		// The second load still succeeds after the file is deleted, because MImageView asks for
		// caching and the first bitmap was stored under the same URL.
		png.delete();
		assertNotNull(load("file://" + png, 200).getDrawable());
	}

	@Test
	public void onlyTheLatestLoadShows() {
		MImageView view = new MImageView(activity);
		// Sets the id directly, as ImageRead would, so a result carrying id "1" is ignored and one
		// carrying "2" is shown.
		view.setLoadid("2");
		view.loaded(new ColorDrawable(), "1", 0);
		assertNull(view.getDrawable());
		view.loaded(new ColorDrawable(), "2", 0);
		assertNotNull(view.getDrawable());
	}
}
