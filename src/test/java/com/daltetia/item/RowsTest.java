/*
 * Tests the row views on their own by binding fixture data, reading their views and tapping them.
 * The rows are NewsItem, NewsItem1 to 3, ProductItem, ProductGridItem, and ProtypeItem through
 * ProtypeAdapter. Each tap must start the right screen with the right extras, which Robolectric
 * records on the host activity. The tests also cover the "[news]" title cleanup, the empty-price
 * text, and the hidden right half of a product grid row. Row visibility depends on whether a
 * category has children.
 */
package com.daltetia.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.daltetia.act.NewsWeb1Act;
import com.daltetia.act.ProductDetail1Act;
import com.daltetia.adapter.ProtypeAdapter;
import com.daltetia.tino.mf90268453e384c33bbccde1d4ae5b113.R;
import com.mdx.framework.Frame;
import com.mobile.news.proto.MAppNews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class RowsTest {

	/**
	 * One host activity per test; a row's startActivity is recorded on it, and tap() reads it
	 * back.
	 */
	private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	/**
	 * A single news fixture: NewsItem shows only the date part of begintime, while NewsItem1 and 2
	 * show all of it.
	 */
	private static MAppNews.MNews news() {
		MAppNews.MNews news = new MAppNews.MNews();
		news.mid = "7";
		news.title = "Rates";
		news.description = "Up";
		news.img = "assets://news.png";
		news.url = "http://127.0.0.1/7";
		news.begintime = "2026-12-01 08:30";
		return news;
	}

	/**
	 * An empty price triggers the rows' fixed no-price text; any other price is shown after a
	 * currency sign.
	 */
	private static MAppNews.MProduct product(String mid, String price) {
		MAppNews.MProduct product = new MAppNews.MProduct();
		product.mid = mid;
		product.productName = "P" + mid;
		product.simg = "assets://product.png";
		product.price = price;
		product.yyfw = "Repairs";
		return product;
	}

	/**
	 * Each field gets the mid with a letter prefix, so the test can tell which category a view
	 * shows.
	 */
	private static MAppNews.MCate cate(String mid) {
		MAppNews.MCate cate = new MAppNews.MCate();
		cate.mid = mid;
		cate.typename = "C" + mid;
		cate.mark = "M" + mid;
		cate.img = "assets://service.png";
		return cate;
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	/** Taps the view, checks that it opened the screen and returns the intent. */
	private Intent tap(View view, Class<?> screen) {
		// If nothing was started, getNextStartedActivity returns null and the next line fails with
		// an exception, which also fails the test.
		view.performClick();
		Intent in = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), in.getComponent().getClassName());
		return in;
	}

	@Test
	public void newsItem() {
		NewsItem row = new NewsItem(activity);
		row.setData(news());
		// Three fields joined by spaces are checked in one assert.
		assertEquals("Rates Up 2026-12-01", text(row.title) + " " + text(row.detail) + " " + text(row.time));
		assertTrue(row.img.isCircle());
		Intent in = tap(row.linear, NewsWeb1Act.class);
		// NewsItem passes id, url, title and the full begintime as extras.
		assertEquals("7 http://127.0.0.1/7 Rates 2026-12-01 08:30", in.getStringExtra("id") + " " + in.getStringExtra("url")
				+ " " + in.getStringExtra("title") + " " + in.getStringExtra("time"));
	}

	@Test
	public void newsItem1And2ShowFullTime() {
		NewsItem1 row1 = new NewsItem1(activity);
		row1.setData(news());
		assertEquals("2026-12-01 08:30", text(row1.time));
		assertEquals("Rates", tap(row1.linear, NewsWeb1Act.class).getStringExtra("title"));
		NewsItem2 row2 = new NewsItem2(activity);
		row2.setData(news());
		assertEquals("2026-12-01 08:30", text(row2.time));
		assertEquals("Rates", tap(row2.linear, NewsWeb1Act.class).getStringExtra("title"));
	}

	@Test
	public void newsItem3SendsItsTitle() {
		NewsItem3 row = new NewsItem3(activity);
		row.setData(news());
		assertEquals("Up", text(row.detail));
		assertEquals("Rates", tap(row.linear, NewsWeb1Act.class).getStringExtra("title"));
	}

	@Test
	public void changeTitleStripsEveryMarker() {
		// Every "[news]" is removed wherever it appears; for example, "[news]a [news]b" becomes "a
		// b".
		assertEquals("a b", new NewsItem(activity).ChangeTitle("[news]a [news]b"));
		assertEquals("a b", new NewsItem2(activity).ChangeTitle("a b[news]"));
		assertEquals("a b", new NewsItem3(activity).ChangeTitle("[news]a b"));
	}

	@Test
	public void productItem() {
		ProductItem row = new ProductItem(activity);
		// Price "" shows the fixed text; the second setData then checks that the same row rebinds
		// to new data.
		row.setData(product("3", ""));
		assertEquals("价格面议", text(row.price));
		row.setData(product("4", "12"));
		// Price "12" is shown as "￥12", and yyfw goes to the coments view.
		assertEquals("P4 Repairs ￥12", text(row.title) + " " + text(row.coments) + " " + text(row.price));
		Intent in = tap(row.rev, ProductDetail1Act.class);
		assertEquals("4 P4", in.getStringExtra("id") + " " + in.getStringExtra("name"));
	}

	@Test
	public void productGridItemHidesMissingSide() {
		ProductGridItem row = new ProductGridItem(activity);
		// Key "0" fills the left half and "1" the right; with no "1", the right half is hidden.
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("0", product("5", ""));
		row.setData(map);
		assertEquals(View.GONE, row.right.getVisibility());
		assertEquals("价格面议", text(row.price_left));
		assertEquals("5", tap(row.left, ProductDetail1Act.class).getStringExtra("id"));
		map.put("1", product("6", "9"));
		// Binding again after adding "1" makes the hidden half visible.
		row.setData(map);
		assertEquals(View.VISIBLE, row.right.getVisibility());
		assertEquals("P6 ￥9", text(row.title_right) + " " + text(row.price_right));
		assertEquals("6", tap(row.right, ProductDetail1Act.class).getStringExtra("id"));
	}

	@Test
	public void protypeItemShowsGridOnlyWithChildren() {
		MAppNews.MCate parent = cate("1");
		// Children are passed as a List through setObject, as read() in ProTypeListAct stores
		// them.
		parent.setObject(Arrays.asList(cate("11"), cate("12")));
		ProtypeAdapter adapter = new ProtypeAdapter(activity, Arrays.asList(parent, cate("2")));
		View row = adapter.getView(0, null, null);
		assertEquals("C1 M1", text(row.findViewById(R.id.title)) + " " + text(row.findViewById(R.id.detail)));
		GridView grid = (GridView) row.findViewById(R.id.gridview);
		assertEquals(View.VISIBLE, grid.getVisibility());
		// Cell 1 of the child grid shows the second child's typename.
		assertEquals("C12", text(grid.getAdapter().getView(1, null, grid)));
		row = adapter.getView(1, null, null);
		// A category without children hides both its divider and its grid.
		assertEquals(View.GONE, row.findViewById(R.id.line).getVisibility());
		assertEquals(View.GONE, row.findViewById(R.id.gridview).getVisibility());
		// Each getView with a null convertView makes a new row, which adds itself once, so two
		// calls give 2.
		assertEquals(2, adapter.newData.size());
		// with no handler under "ProTypeListAct" a tap does nothing
		Frame.HANDLES.remove("ProTypeListAct");
		row.findViewById(R.id.linear).performClick();
		// With no handler registered, the click also starts no activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
