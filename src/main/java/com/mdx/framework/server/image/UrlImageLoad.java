/*
 * Opens a URL through java.net.URL. JarImageLoad inherits this, since java.net.URL also opens jar:
 * URLs.
 */
package com.mdx.framework.server.image;

import com.mdx.framework.server.image.impl.ImageRead;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Reads http:// and https:// images. */
public class UrlImageLoad extends ImageRead {

	@Override
	protected InputStream open(String url) throws IOException {
		return new URL(url).openStream();
	}
}
