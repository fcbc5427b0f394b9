package com.mdx.framework.server.image;

/** Reads an image inside a jar, e.g. jar:file:/x.jar!/a.png: java.net.URL opens jar: URLs too. */
public class JarImageLoad extends UrlImageLoad {
}
