/*
 * Classifies a URL string by its scheme prefix using case-sensitive startsWith checks; each test
 * returns false for null input.
 */
package com.mdx.framework.utility;

/**
 * The URL forms that ImageReadFactory tells apart.
 */
public class Util {

	public static boolean isFullUrl(String url) {
		return url != null && (url.startsWith("http://") || url.startsWith("https://"));
	}

	public static boolean isFileUrl(String url) {
		return url != null && url.startsWith("file://");
	}

	public static boolean isJarUrl(String url) {
		return url != null && url.startsWith("jar:");
	}

	public static boolean isAssets(String url) {
		return url != null && url.startsWith("assets://");
	}
}
