/*
 * Runs the activities under Robolectric. start builds the category screen and prints every row and
 * its visible child cells. It compares them with the expected text from categories.json, then taps
 * a row and checks that the title follows. The other two tests pass extras and check the news and
 * product screens.
 */
package com.daltetia.act;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.tino.mf90268453e384c33bbccde1d4ae5b113.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActsTest {

	private static View content(Activity act) {
		// The content frame's first child is the view given to setContentView.
		return ((ViewGroup) act.findViewById(android.R.id.content)).getChildAt(0);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/**
	 * Starts the app as its host does, with Robolectric standing in for the phone, prints what the
	 * start screen shows, then taps a category: mvn -q test -Dtest=ActsTest#start
	 */
	@Test
	public void start() {
		ProTypeListAct act = Robolectric.buildActivity(ProTypeListAct.class).setup().get();
		ListView list = (ListView) content(act);
		String shown = "";
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Building each row with a null convertView gives a fresh, bound ProtypeItem,
			// independent of what the ListView has laid out.
			View row = list.getAdapter().getView(i, null, list);
			shown += text(row, R.id.title) + " - " + text(row, R.id.detail) + "\n";
			GridView grid = (GridView) row.findViewById(R.id.gridview);
			// Checking visibility first keeps a childless category's hidden grid from adding
			// lines.
			for (int j = 0; grid.getVisibility() == View.VISIBLE && j < grid.getAdapter().getCount(); j++) {
				shown += "    " + ((TextView) grid.getAdapter().getView(j, null, grid)).getText() + "\n";
			}
		}
		System.out.print("== " + act.getTitle() + "\n" + shown);
		assertEquals("新闻 - 每日资讯\n    国内\n    国际\n    财经\n产品 - 热门商品\n    手机\n    电脑\n服务 - 售后与咨询\n", shown);

		// The tap sends a message to the registered MHandler on the main looper; idle() runs it
		// before the title is checked.
		list.getAdapter().getView(1, null, list).findViewById(R.id.linear).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("产品", act.getTitle().toString());
	}

	@Test
	public void newsPageLoadsItsUrlUnderItsTitle() {
		Intent in = new Intent().putExtra("url", "http://127.0.0.1/7").putExtra("title", "Rates");
		NewsWeb1Act act = Robolectric.buildActivity(NewsWeb1Act.class, in).setup().get();
		assertEquals("Rates", act.getTitle().toString());
		assertEquals("http://127.0.0.1/7", shadowOf((WebView) content(act)).getLastLoadedUrl());
	}

	@Test
	public void productScreenShowsItsName() {
		// ProductDetail1Act reads only "name", so "id" has no effect here.
		Intent in = new Intent().putExtra("id", "4").putExtra("name", "P4");
		ProductDetail1Act act = Robolectric.buildActivity(ProductDetail1Act.class, in).setup().get();
		assertEquals("P4", act.getTitle().toString());
		assertEquals("P4", ((TextView) content(act)).getText().toString());
	}
}
