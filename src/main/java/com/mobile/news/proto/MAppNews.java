package com.mobile.news.proto;

/**
 * The app's data messages.
 */
public class MAppNews {

	public static class MNews {
		public String mid, title, description, img, url, begintime;
	}

	public static class MProduct {
		public String mid, productName, simg, price, yyfw;
	}

	/**
	 * A category; its object is the List of its child categories, or null when it has none.
	 */
	public static class MCate {
		public String mid, typename, mark, img;
		private Object object;

		public Object getObject() {
			return object;
		}

		public void setObject(Object object) {
			this.object = object;
		}
	}
}
