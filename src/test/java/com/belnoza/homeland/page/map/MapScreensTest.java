/*
 * Drives the map screens that take a NearResources or AreaResources place in the info extra: place
 * map, transit search, place detail and driving route. Location comes from the shadow
 * LocationManager with both providers on, and fixes are pushed with simulateLocation. The screens
 * send their requests to StandInServer. Each test sets the replies it needs, including separate
 * geocode and bus-line replies that share one path. Each test builds its screen with Robolectric
 * and waits for a reply to show. It then checks both the form the screen sent and what the screen
 * drew or started.
 */
package com.belnoza.homeland.page.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.bean.NearResources;
import com.fenvalio.android.maps.GeoPoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** The map screens opened from the nearby list and the query part: place map, transit, detail, driving. */
@RunWith(RobolectricTestRunner.class)
public class MapScreensTest {

	/**
	 * Shadow of the system LocationManager, through which the tests push fixes.
	 */
	private ShadowLocationManager locations;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		locations = shadowOf(lm);
		// Both providers are enabled so the screens can get a fix from either one.
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
	}

	/**
	 * A sample place with coordinates in millionths of a degree: 23109000 is 23.109 and 113268000
	 * is 113.268, the values that appear in the route and share requests below.
	 */
	static NearResources hospital() {
		NearResources r = new NearResources();
		r.setmStrName("海珠区人民医院");
		r.setmStrAdd("宝岗大道");
		r.setmStrTel("020-84111111");
		r.setLatitudeE6(23109000);
		r.setLongitudeE6(113268000);
		return r;
	}

	/**
	 * Builds an explicit Intent for the screen, with the place as its info extra.
	 */
	static Intent with(Class<?> screen, java.io.Serializable info) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("info", info);
	}

	@Test
	public void placeMapCentresOnTheMarkerAndTapShowsTitleAndAddress() {
		AreaResources place = new AreaResources();
		place.setTitle("江南中街道办事处");
		place.setAddress("江南大道中100号");
		// The point is longitude then latitude, split on |: 113.27|23.11 centres the map at
		// latitude 23.11, longitude 113.27.
		place.setPoint("113.27|23.11");
		ItemizedOverlayActivity activity = Robolectric.buildActivity(ItemizedOverlayActivity.class, with(ItemizedOverlayActivity.class, place)).setup().get();
		GeoPoint centre = ItemizedOverlayActivity.mapView.getMapCenter();
		assertEquals(23.11, centre.getLatitudeE6() / 1e6, 1e-4);
		assertEquals(113.27, centre.getLongitudeE6() / 1e6, 1e-4);
		// The popup stays hidden until the marker is tapped.
		assertEquals(View.GONE, ItemizedOverlayActivity.popView.getVisibility());

		// Tapping at the marker's own point, given in millionths of a degree, opens the popup.
		activity.overlay.onTap(new GeoPoint(23110000, 113270000), ItemizedOverlayActivity.mapView);
		assertEquals(View.VISIBLE, ItemizedOverlayActivity.popView.getVisibility());
		// The popup joins the title and the address with a newline.
		assertEquals("江南中街道办事处\n江南大道中100号", ItemizedOverlayActivity.popText.getText().toString());
		activity.findViewById(R.id.back).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void transitNamesTheStartFromMyFixAndListsTheBusLines() throws Exception {
		// The first query.shtml reply is a reverse geocode, and the start label is built from its
		// poi as 宝岗大道站附近.
		StandInServer.setReply("/query.shtml", "{\"status\":\"0\",\"result\":{\"formatted_address\":\"广州市海珠区宝岗大道\",\"addressComponent\":{\"poi\":\"宝岗大道站\",\"poi_distance\":50,\"poi_position\":\"北\",\"road\":\"宝岗大道\",\"road_distance\":10,\"city\":\"广州市\",\"address\":\"宝岗大道\",\"address_distance\":10,\"address_position\":\"北\"}}}");
		NearResourcesTransitListActivity activity = Robolectric.buildActivity(NearResourcesTransitListActivity.class, with(NearResourcesTransitListActivity.class, hospital())).setup().get();
		assertEquals("海珠区人民医院", ((TextView) activity.findViewById(R.id.bus_result_tv_end)).getText().toString());
		// Pushes a fix at latitude 23.1, longitude 113.26; the screen geocodes it to name the
		// start.
		locations.simulateLocation(NearResourcesListActivityTest.fix(23.1000, 113.2600));
		TextView start = (TextView) activity.findViewById(R.id.bus_result_tv_start);
		NearResourcesListActivityTest.idleUntil(() -> start.getText().length() > 0);
		assertEquals("宝岗大道站附近", start.getText().toString());
		// The geocode request is told apart from the later bus-line request by its type field.
		assertEquals("geocode", StandInServer.lastForm("/query.shtml").get("type"));

		// The same path then answers the bus-line query, so its reply is swapped before the search
		// button is pressed.
		StandInServer.setReply("/query.shtml", "{\"resultCode\":\"0\",\"hasSubway\":false,\"results\":[{\"lineType\":1,\"lines\":[{\"lineName\":\"12路\",\"segments\":["
				+ "{\"segmentType\":2,\"stationStart\":{\"lonlat\":\"113.2600,23.1000\",\"name\":\"宝岗站\",\"uuid\":\"s1\"},\"stationEnd\":{\"lonlat\":\"113.2680,23.1090\",\"name\":\"医院站\",\"uuid\":\"s2\"},"
				+ "\"segmentLine\":[{\"segmentStationCount\":3,\"segmentTime\":12,\"segmentTransferTime\":0,\"segmentDistance\":1500,\"direction\":\"北\",\"linePoint\":\"113.2600,23.1000;113.2680,23.1090;\",\"lineName\":\"12路\",\"byuuid\":\"b12\"}]}]}]}]}");
		activity.findViewById(R.id.titleRight).performClick();
		ListView list = (ListView) activity.findViewById(R.id.bus_result_listview);
		NearResourcesListActivityTest.idleUntil(() -> list.getAdapter().getCount() == 1);
		// postStr holds a JSON body whose positions are longitude,latitude followed by |: the fix
		// gives 113.26,23.1| and the hospital gives 113.268,23.109|, with trailing zeros dropped.
		JSONObject line = JSONObject.parseObject(StandInServer.lastForm("/query.shtml").get("postStr"));
		assertEquals("busline", StandInServer.lastForm("/query.shtml").get("type"));
		assertEquals("113.26,23.1|", line.getString("startposition"));
		assertEquals("113.268,23.109|", line.getString("endposition"));
		assertEquals(View.VISIBLE, list.getVisibility());
		// Picking a line shows the map and adds the line's segment overlay to it.
		list.performItemClick(null, 0, 0);
		assertEquals(View.VISIBLE, activity.mapView.getVisibility());
		assertTrue(activity.mapView.getOverlays().contains(activity.segmentOverlay));
	}

	@Test
	public void transitListsEachLineOnceWhenTheReplyHoldsSeveralResults() throws Exception {
		StandInServer.setReply("/query.shtml", "{\"status\":\"0\",\"result\":{\"formatted_address\":\"广州市海珠区宝岗大道\",\"addressComponent\":{\"poi\":\"宝岗大道站\",\"poi_distance\":50,\"poi_position\":\"北\",\"road\":\"宝岗大道\",\"road_distance\":10,\"city\":\"广州市\",\"address\":\"宝岗大道\",\"address_distance\":10,\"address_position\":\"北\"}}}");
		NearResourcesTransitListActivity activity = Robolectric.buildActivity(NearResourcesTransitListActivity.class, with(NearResourcesTransitListActivity.class, hospital())).setup().get();
		locations.simulateLocation(NearResourcesListActivityTest.fix(23.1000, 113.2600));
		TextView start = (TextView) activity.findViewById(R.id.bus_result_tv_start);
		NearResourcesListActivityTest.idleUntil(() -> start.getText().length() > 0);

		// One segment block is reused by both lines, so the two results differ only in line name
		// and lineType.
		String segments = "\"segments\":[{\"segmentType\":2,\"stationStart\":{\"lonlat\":\"113.2600,23.1000\",\"name\":\"宝岗站\",\"uuid\":\"s1\"},\"stationEnd\":{\"lonlat\":\"113.2680,23.1090\",\"name\":\"医院站\",\"uuid\":\"s2\"},"
				+ "\"segmentLine\":[{\"segmentStationCount\":3,\"segmentTime\":12,\"segmentTransferTime\":0,\"segmentDistance\":1500,\"direction\":\"北\",\"linePoint\":\"113.2600,23.1000;113.2680,23.1090;\",\"lineName\":\"12路\",\"byuuid\":\"b12\"}]}]";
		StandInServer.setReply("/query.shtml", "{\"resultCode\":\"0\",\"hasSubway\":false,\"results\":["
				+ "{\"lineType\":1,\"lines\":[{\"lineName\":\"12路\"," + segments + "}]},"
				+ "{\"lineType\":2,\"lines\":[{\"lineName\":\"5路\"," + segments + "}]}]}");
		activity.findViewById(R.id.titleRight).performClick();
		ListView list = (ListView) activity.findViewById(R.id.bus_result_listview);
		// Waits for two or more rows, then checks for exactly two, so a line listed twice fails
		// the test.
		NearResourcesListActivityTest.idleUntil(() -> list.getAdapter().getCount() >= 2);
		assertEquals(2, list.getAdapter().getCount());
		// Rows keep the order of the results in the reply: 12路 first, then 5路.
		assertEquals("12路", ((com.fenvalio.android.maps.TTransitLine) list.getAdapter().getItem(0)).getName());
		assertEquals("5路", ((com.fenvalio.android.maps.TTransitLine) list.getAdapter().getItem(1)).getName());
	}

	@Test
	public void detailShowsThePlaceAndItsRouteButtonOpensTransit() {
		NearResourcesDetailActivity activity = Robolectric.buildActivity(NearResourcesDetailActivity.class, with(NearResourcesDetailActivity.class, hospital())).setup().get();
		assertEquals("宝岗大道", ((TextView) activity.findViewById(R.id.address)).getText().toString());
		assertEquals("020-84111111", ((TextView) activity.findViewById(R.id.map_detail_phone)).getText().toString());
		activity.findViewById(R.id.map_detail_transit).performClick();
		// The route button passes the same place on to the transit screen under the info extra.
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(NearResourcesTransitListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("海珠区人民医院", ((NearResources) next.getSerializableExtra("info")).getmStrName());
	}

	@Test
	public void detailSharesTheShortLinkOfThePlacesPage() throws Exception {
		NearResourcesDetailActivity activity = Robolectric.buildActivity(NearResourcesDetailActivity.class, with(NearResourcesDetailActivity.class, hospital())).setup().get();
		activity.findViewById(R.id.titleRight).performClick();
		String text = Waits.sharedText(activity);
		// The long URL sent for shortening carries the hospital's coordinates; the shared text is
		// the name, a space and the short link StandInServer makes for that URL.
		String page = StandInServer.lastForm("/2/short_url/shorten.json").get("url_long");
		assertTrue(page.startsWith("http://portal.example:8080/portal/views/map/share.jsp?longitude=113.268&latitude=23.109&name="));
		assertEquals("海珠区人民医院 " + StandInServer.shortUrl(page), text);
	}

	@Test
	public void drivingAsksTheRouteFromMyFixAndDrawsIt() throws Exception {
		NearResourcesDrivingActivity activity = Robolectric.buildActivity(NearResourcesDrivingActivity.class, with(NearResourcesDrivingActivity.class, hospital())).setup().get();
		activity.findViewById(R.id.map_driving_shortest).performClick();
		// Without a fix, the route button only shows a toast and sends no request, as the later
		// count of one confirms.
		assertEquals("获取我的位置失败", ShadowToast.getTextOfLatestToast());

		// A fix close to the hospital; idling lets the screen take it in before the button is
		// pressed again.
		locations.simulateLocation(NearResourcesListActivityTest.fix(23.1085, 113.2666));
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.map_driving_shortest).performClick();
		// The drawn route has two stations in its overlay.
		NearResourcesListActivityTest.idleUntil(() -> activity.stationOverlay.size() == 2);
		assertEquals(1, StandInServer.requests("/phoneService/route.do").size());
		assertEquals(2, activity.stationOverlay.size());
		GeoPoint centre = NearResourcesDrivingActivity.mapView.getMapCenter();
		assertEquals(23.1102, centre.getLatitudeE6() / 1e6, 1e-4);
	}

	@Test
	public void drivingClosedWhileTheRouteLoadsIgnoresItsReply() throws Exception {
		// The controller is kept so the screen can be driven through pause, stop and destroy while
		// the route request is still pending.
		org.robolectric.android.controller.ActivityController<NearResourcesDrivingActivity> screen =
				Robolectric.buildActivity(NearResourcesDrivingActivity.class, with(NearResourcesDrivingActivity.class, hospital())).setup();
		NearResourcesDrivingActivity activity = screen.get();
		locations.simulateLocation(NearResourcesListActivityTest.fix(23.1085, 113.2666));
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.map_driving_fastest).performClick();
		activity.findViewById(R.id.back).performClick();
		screen.pause().stop().destroy();
		// Waits until the request has reached the server, then settles so that its reply has time
		// to arrive at the closed screen.
		NearResourcesListActivityTest.idleUntil(() -> StandInServer.requests("/phoneService/route.do").size() == 1);
		Waits.settle();
		assertEquals(1, StandInServer.requests("/phoneService/route.do").size());
		// No stations are drawn, because the reply that arrived after destroy was ignored.
		assertEquals(0, activity.stationOverlay.size());
	}
}
