package com.mdx.framework;

import com.mdx.framework.utility.handle.MHandler;

import java.util.ArrayList;
import java.util.HashMap;

public class Frame {

	/** Screen name to the handlers that screen has registered. */
	public static HashMap<String, ArrayList<MHandler>> HANDLES = new HashMap<String, ArrayList<MHandler>>();
}
