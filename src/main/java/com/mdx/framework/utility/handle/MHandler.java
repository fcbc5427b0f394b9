package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;

/**
 * A handler on the main looper; subclasses override handleMessage.
 */
public class MHandler extends Handler {

	public MHandler() {
		super(Looper.getMainLooper());
	}

	public void sent(int what, Object obj) {
		sendMessage(obtainMessage(what, obj));
	}
}
