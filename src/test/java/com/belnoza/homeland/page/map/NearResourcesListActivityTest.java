package com.belnoza.homeland.page.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ActionItem;
import com.belnoza.homeland.bean.NearResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Nearby resources: the first location fix searches around it and lists the places nearest first. */
@RunWith(RobolectricTestRunner.class)
public class NearResourcesListActivityTest {

	/**
	 * Shadow of the application's location manager; fixes passed to simulateLocation on it reach
	 * the activity's location listeners.
	 */
	private ShadowLocationManager locations;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		locations = shadowOf(lm);
		// Every fix in these tests comes from the GPS provider, so it is enabled before any
		// activity is opened.
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
	}

	/**
	 * Tries up to 100 times, idling the main looper and then sleeping 50 ms, so it waits about 5
	 * seconds at most. On timeout it returns without error and the assertions that follow fail
	 * instead. The sleep lets request threads answer, because idling only runs tasks already
	 * posted to the main looper.
	 */
	static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	/**
	 * Coordinates are in degrees, and the fix is stamped with the current time.
	 */
	static Location fix(double lat, double lng) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lng);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	/**
	 * setup() takes the activity through create, start and resume, so it is listening for
	 * locations before a test simulates a fix.
	 */
	private NearResourcesListActivity open(String keyword) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NearResourcesListActivity.class);
		intent.putExtra("keyword", keyword);
		return Robolectric.buildActivity(NearResourcesListActivity.class, intent).setup().get();
	}

	@Test
	public void firstFixSearchesAroundItAndListsNearestFirst() throws Exception {
		NearResourcesListActivity activity = open("医院");
		// The first fix starts the search; with the default reply the list fills with two results.
		locations.simulateLocation(fix(23.1085, 113.2666));
		idleUntil(() -> activity.adapter.getCount() == 2);

		// The search parameters travel as one JSON string in the postStr form field, and the
		// request type travels in its own field.
		JSONObject query = JSONObject.parseObject(StandInServer.lastForm("/query.shtml").get("postStr"));
		assertEquals("query", StandInServer.lastForm("/query.shtml").get("type"));
		assertEquals("医院", query.getString("keyWord"));
		assertEquals("3", query.getString("queryType"));
		assertEquals("500", query.getString("queryRadius"));
		// Longitude comes first: the fix (23.1085, 113.2666) is sent as "113.2666,23.1085".
		assertEquals("113.2666,23.1085", query.getString("pointLonlat"));
		NearResources first = (NearResources) activity.adapter.getItem(0);
		assertEquals("海珠区人民医院", first.getmStrName());
		// E6 values are degrees times one million: 23.109 becomes 23109000, and the fix latitude
		// 23.1085 is kept on the item as 23108500.
		assertEquals(23109000, first.getLatitudeE6());
		assertEquals(113268000, first.getLongitudeE6());
		assertEquals(23108500, first.getMyLatitudeE6());

		ListView list = (ListView) activity.findViewById(R.id.map_near_listview);
		// The list gets a fixed 480 by 800 size before a row is requested from the adapter with
		// the list as its parent.
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 800);
		View row = activity.adapter.getView(0, null, list);
		assertEquals("120米", ((TextView) row.findViewById(R.id.distance)).getText().toString());
		// Clicking the row opens the detail screen, which receives the clicked item as the
		// serializable "info" extra.
		row.findViewById(R.id.map_near_item).performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(NearResourcesDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("海珠区人民医院", ((NearResources) detail.getSerializableExtra("info")).getmStrName());
	}

	@Test
	public void typeAndRadiusChoicesSearchAgainFromThePageStart() throws Exception {
		// An empty keyword, so the keyword in the later query can only have come from the type
		// choice.
		NearResourcesListActivity activity = open("");
		locations.simulateLocation(fix(23.1085, 113.2666));
		idleUntil(() -> activity.adapter.getCount() == 2);
		// This count is the baseline, so the wait below needs exactly two more queries, one for
		// each choice.
		int before = StandInServer.requests("/query.shtml").size();

		// The type item's title "医疗" becomes the keyword, and the distance item "5000米" becomes
		// radius 5000 and the label text.
		new TypeItemListener(activity).onItemClick(new ActionItem(1, "医疗"), 1);
		new DistanceItemListener(activity).onItemClick(new ActionItem(3, "5000米"), 3);
		idleUntil(() -> StandInServer.requests("/query.shtml").size() == before + 2 && activity.adapter.getCount() == 2);

		JSONObject query = JSONObject.parseObject(StandInServer.lastForm("/query.shtml").get("postStr"));
		assertEquals("医疗", query.getString("keyWord"));
		assertEquals("5000", query.getString("queryRadius"));
		assertEquals("5000米", activity.distanceText.getText().toString());
		// After the new searches the page number is 1, so a changed choice searches again from the
		// first page.
		assertEquals(1, activity.pageNum);
	}

	@Test
	public void replyThatIsNotJsonSaysTheSearchFailed() throws Exception {
		// The reply is HTML, not JSON.
		StandInServer.setReply("/query.shtml", "<html>busy</html>");
		NearResourcesListActivity activity = open("医院");
		locations.simulateLocation(fix(23.1085, 113.2666));
		idleUntil(() -> "请求失败..".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		assertEquals("请求失败..", ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.adapter.getCount());
	}

	@Test
	public void failedSearchSaysSoAndLoadMoreStopsAfterTheLastPage() throws Exception {
		// An empty reply also ends in the failure toast with an empty list.
		StandInServer.setReply("/query.shtml", "");
		NearResourcesListActivity activity = open("医院");
		locations.simulateLocation(fix(23.1085, 113.2666));
		idleUntil(() -> "请求失败..".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		assertEquals("请求失败..", ShadowToast.getTextOfLatestToast());
		assertEquals(0, activity.adapter.getCount());

		// two results make one page: asking for more ends the list
		activity.pageCount = 1;
		// With pageCount forced to 1, loading more leaves pageNum above pageCount. Idling the main
		// looper lets the no-more-data toast appear.
		activity.onLoadMore();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.pageNum > activity.pageCount);
	}
}
