/*
 * Reads the category tree from assets/categories.json and shows its top level in a ListView
 * through ProtypeAdapter. It also registers an MHandler in the shared Frame.HANDLES list under
 * "ProTypeListAct". A message with what 0 and a category mid there sets this screen's title to the
 * matching category's typename. The handler is added in onCreate, after cates is filled, and
 * removed in onDestroy.
 */
package com.daltetia.act;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;

import com.daltetia.adapter.ProtypeAdapter;
import com.mdx.framework.Frame;
import com.mdx.framework.utility.handle.MHandler;
import com.mobile.news.proto.MAppNews;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * The start: the categories in assets/categories.json. A tapped row's category becomes the title.
 */
public class ProTypeListAct extends Activity {

	/**
	 * Filled once in onCreate, before the handler is registered, so handleMessage never sees it
	 * null.
	 */
	private List<MAppNews.MCate> cates;

	private MHandler handler = new MHandler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// Only the top-level list is searched, so a child's mid never changes the title;
				// if two categories share a mid, the last one wins.
				for (MAppNews.MCate cate : cates) {
					// Matching uses equals against msg.obj, so the sender must pass a String with
					// the same text as mid.
					if (cate.mid.equals(msg.obj)) {
						setTitle(cate.typename);
					}
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The "\A" delimiter makes next() return the whole stream as one token; try-with-resources
		// closes the Scanner and, with it, the asset stream.
		try (Scanner in = new Scanner(getAssets().open("categories.json"), "UTF-8")) {
			cates = read(new JSONArray(in.useDelimiter("\\A").next()));
		} catch (IOException | JSONException e) {
			// A missing asset or malformed JSON stops the screen from being created at all.
			throw new RuntimeException(e);
		}
		ListView list = new ListView(this);
		list.setAdapter(new ProtypeAdapter(this, cates));
		setContentView(list);
		// The list is created on first use and shared; each instance adds its own handler, and
		// rows look it up under this key.
		if (Frame.HANDLES.get("ProTypeListAct") == null) {
			Frame.HANDLES.put("ProTypeListAct", new ArrayList<MHandler>());
		}
		Frame.HANDLES.get("ProTypeListAct").add(handler);
	}

	@Override
	protected void onDestroy() {
		// Removing it here stops a destroyed screen from receiving titles; this relies on onCreate
		// having created the list.
		Frame.HANDLES.get("ProTypeListAct").remove(handler);
		super.onDestroy();
	}

	/** A category with children gets them as a List of MCate through setObject. */
	private List<MAppNews.MCate> read(JSONArray array) throws JSONException {
		// The build is recursive: a "children" array becomes its own list through read(). Every
		// other key is required, because getString throws JSONException when one is missing.
		List<MAppNews.MCate> list = new ArrayList<MAppNews.MCate>();
		for (int i = 0; i < array.length(); i++) {
			JSONObject json = array.getJSONObject(i);
			MAppNews.MCate cate = new MAppNews.MCate();
			cate.mid = json.getString("mid");
			cate.typename = json.getString("typename");
			cate.mark = json.getString("mark");
			cate.img = json.getString("img");
			if (json.has("children")) {
				cate.setObject(read(json.getJSONArray("children")));
			}
			list.add(cate);
		}
		return list;
	}
}
