/*
 * Drives the resource list screen for one category from start to finish under Robolectric, and
 * checks what the app sent against the form fields StandInServer recorded. The list screen is
 * built from an Intent carrying a category, a display name and a street. A keyword search must
 * send a second query carrying the keyword as title, and tapping a row must start the detail
 * screen with a serialized NearResources. The second test builds the detail screen on its own and
 * checks that sharing sends the map page URL to the shorten endpoint, then shares the name
 * followed by the returned short link.
 */
package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.NearResources;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Jobs 2 and 3: one category's resources, searched by name, and a resource's detail. */
@RunWith(RobolectricTestRunner.class)
public class ResourceQueryTest {

	@Before
	public void setUp() throws Exception {
		// Start, then reset before every test, so that recorded requests and replies from an
		// earlier test cannot satisfy the lastForm and request-count checks in this one.
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * Both the initial load and the search results land in this pull-down view, so the test looks
	 * it up again each time it needs the list.
	 */
	static ListView list(android.app.Activity a) {
		return (ListView) a.findViewById(R.id.active_pull_down_view);
	}

	@Test
	public void listsSearchesAndOpensTheDetail() throws Exception {
		ResourceQueryActivity screen = Robolectric.buildActivity(ResourceQueryActivity.class, new Intent()
				.putExtra("categoryid", "30").putExtra("name", "派出所").putExtra("from_street_id", "2")).setup().get();
		Waits.until(() -> Waits.rows(list(screen)).getCount() > 0);
		// The title is the name extra with the prefix 查, so passing 派出所 must show 查派出所.
		assertEquals("查派出所", ((TextView) screen.findViewById(R.id.title)).getText().toString());
		assertEquals("30", StandInServer.lastForm("/portal/app/query/myQuery/1").get("categoryid"));
		assertEquals("2", StandInServer.lastForm("/portal/app/query/myQuery/1").get("from_street_id"));
		View row = Waits.row(list(screen), 0);
		assertEquals("沙园派出所", ((TextView) row.findViewById(R.id.ge_left)).getText().toString());

		((EditText) screen.findViewById(R.id.edit)).setText("沙园");
		screen.findViewById(R.id.gc_info_but).performClick();
		// A count of exactly 2 (initial load plus search) shows the search request went out, and
		// from then on lastForm returns the search form rather than the first one.
		Waits.until(() -> StandInServer.requests("/portal/app/query/myQuery/1").size() == 2);
		assertEquals("沙园", StandInServer.lastForm("/portal/app/query/myQuery/1").get("title"));

		// The search reply replaces the rows, so the test waits for them again before it opens row
		// 0.
		Waits.until(() -> Waits.rows(list(screen)).getCount() > 0);
		Waits.row(list(screen), 0).performClick();
		Intent detail = Waits.started(screen);
		assertEquals(ResourceQueryDetailActivity.class.getName(), detail.getComponent().getClassName());
		NearResources info = (NearResources) detail.getSerializableExtra("info");
		ResourceQueryDetailActivity shown = Robolectric.buildActivity(ResourceQueryDetailActivity.class, detail).setup().get();
		assertEquals("户籍、身份证办理", ((TextView) shown.findViewById(R.id.content)).getText().toString());
		assertEquals("开放时间：9:00-17:00", ((TextView) shown.findViewById(R.id.open_time)).getText().toString());
		assertEquals(View.VISIBLE, shown.findViewById(R.id.share_layout).getVisibility());
		// The latitude stays in integer E6 form after passing through the Intent: 23095100 here is
		// 23.0951 degrees.
		assertEquals(23095100, info.getLatitudeE6());
	}

	@Test
	public void detailSharesTheShortLinkOfTheResourcesPage() throws Exception {
		NearResources info = new NearResources();
		info.setmStrName("沙园派出所");
		info.setmStrAdd("沙园路1号");
		info.setLatitudeE6(23095100);
		info.setLongitudeE6(113262000);
		ResourceQueryDetailActivity shown = Robolectric.buildActivity(ResourceQueryDetailActivity.class, new Intent().putExtra("info", info)).setup().get();
		shown.findViewById(R.id.share_layout).performClick();
		String text = Waits.sharedText(shown);
		String page = StandInServer.lastForm("/2/short_url/shorten.json").get("url_long");
		// The long URL carries decimal degrees taken from the E6 fields, longitude first:
		// 113262000 / 1e6 = 113.262 and 23095100 / 1e6 = 23.0951, followed by the name.
		assertTrue(page.startsWith("http://portal.example:8080/home/views/map/share.jsp?longitude=113.262&latitude=23.0951&name="));
		// The shared text is the name, one space, then the short URL the server returns for that
		// exact long URL.
		assertEquals("沙园派出所 " + StandInServer.shortUrl(page), text);
	}
}
