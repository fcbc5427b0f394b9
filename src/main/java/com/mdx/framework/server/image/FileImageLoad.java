package com.mdx.framework.server.image;

import com.mdx.framework.server.image.impl.ImageRead;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads file:// images. */
public class FileImageLoad extends ImageRead {

	@Override
	protected InputStream open(String url) throws IOException {
		// A missing file throws here, and ImageRead's catch logs it.
		return new FileInputStream(url.substring("file://".length()));
	}
}
