/*
 * Logs a throwable at error level, with its string form as the message.
 */
package com.mdx.framework.log;

import android.util.Log;

public class MLog {

	public static void E(String tag, Throwable e) {
		Log.e(tag, String.valueOf(e), e);
	}
}
