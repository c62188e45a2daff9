package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.page.query.communication.CommunicationActivity;
import com.belnoza.homeland.page.query.communication.CommunicationDetail;
import com.belnoza.homeland.page.query.communication.CommunicationIntorActivity;
import com.belnoza.homeland.page.query.communication.QrCodeCommunicationDetail;
import com.belnoza.homeland.page.query.communication.ScreenActivity;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.zbar.lib.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Jobs 4-6: schools and elderly care by tab, residents' committees by street, community grid staff. */
@RunWith(RobolectricTestRunner.class)
public class QueryScreensTest {

	/**
	 * Every test needs the server emptied, because several checks read the last form sent to a
	 * shared address.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void schoolTabsQueryTheirCategories() throws Exception {
		SchoolQueryActivity schools = Robolectric.buildActivity(SchoolQueryActivity.class,
				new Intent().putExtra("from_street_id", "2")).setup().get();
		// The school screen hosts each tab as a local activity. The first tab is a resource query
		// that asks for categoryid 10.
		Activity tab = schools.getLocalActivityManager().getCurrentActivity();
		assertEquals(ResourceQueryActivity.class, tab.getClass());
		Waits.until(() -> StandInServer.lastForm("/portal/app/query/myQuery/1") != null);
		assertEquals("10", StandInServer.lastForm("/portal/app/query/myQuery/1").get("categoryid"));
		((RadioButton) schools.findViewById(R.id.radio_xx)).setChecked(true);
		assertEquals("xx", schools.tabHost.getCurrentTabTag());
		Waits.until(() -> StandInServer.requests("/portal/app/query/myQuery/1").size() == 2);
		assertEquals("9", StandInServer.lastForm("/portal/app/query/myQuery/1").get("categoryid"));
		assertEquals("2", StandInServer.lastForm("/portal/app/query/myQuery/1").get("from_street_id"));

		YangLaoQueryActivity1 care = Robolectric.buildActivity(YangLaoQueryActivity1.class,
				new Intent().putExtra("from_street_id", "2")).setup().get();
		((RadioButton) care.findViewById(R.id.radio_xx)).setChecked(true);
		// The wait checks the value rather than the count, because the school queries have already
		// added requests to the same address.
		Waits.until(() -> "26".equals(StandInServer.lastForm("/portal/app/query/myQuery/1").get("categoryid")));
		assertEquals("26", StandInServer.lastForm("/portal/app/query/myQuery/1").get("categoryid"));
	}

	/**
	 * After visiting another tab, a search typed into the first tab must still send that tab's own
	 * category, 10, together with the typed title.
	 */
	@Test
	public void schoolTabShownAgainSearchesItsOwnCategory() throws Exception {
		SchoolQueryActivity schools = Robolectric.buildActivity(SchoolQueryActivity.class,
				new Intent().putExtra("from_street_id", "2")).setup().get();
		Activity first = schools.getLocalActivityManager().getCurrentActivity();
		Waits.until(() -> StandInServer.lastForm("/portal/app/query/myQuery/1") != null);
		((RadioButton) schools.findViewById(R.id.radio_xx)).setChecked(true);
		Waits.until(() -> StandInServer.requests("/portal/app/query/myQuery/1").size() == 2);
		((RadioButton) schools.findViewById(R.id.radio_zx)).setChecked(true);
		((EditText) first.findViewById(R.id.edit)).setText("中学");
		first.findViewById(R.id.gc_info_but).performClick();
		Waits.until(() -> StandInServer.requests("/portal/app/query/myQuery/1").size() == 3);
		assertEquals("中学", StandInServer.lastForm("/portal/app/query/myQuery/1").get("title"));
		assertEquals("10", StandInServer.lastForm("/portal/app/query/myQuery/1").get("categoryid"));
	}

	@Test
	public void committeesAreListedByStreet() throws Exception {
		JWScreenActivity screen = Robolectric.buildActivity(JWScreenActivity.class).setup().get();
		Waits.until(() -> Waits.rows(screen.listView).getCount() > 0);
		// The committee screen lists streets from baseInfo with item_type 2.
		assertEquals("2", StandInServer.lastForm("/home/app/baseInfo").get("item_type"));
		// Row 1 opens a resource query for committees, categoryid 13, limited to that row's street
		// id 2.
		Waits.row(screen.listView, 1).performClick();
		Intent next = Waits.started(screen);
		assertEquals(ResourceQueryActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("13", next.getStringExtra("categoryid"));
		assertEquals("2", next.getStringExtra("from_street_id"));

		((EditText) screen.findViewById(R.id.edit)).setText("龙凤");
		// A search from this screen passes the typed text as parameter and keeps categoryid 13.
		screen.findViewById(R.id.edit_but).performClick();
		next = Waits.started(screen);
		assertEquals("龙凤", next.getStringExtra("parameter"));
		assertEquals("13", next.getStringExtra("categoryid"));
	}

	@Test
	public void gridStaffByStreetCommunityAndQrCode() throws Exception {
		// categoryid 32 and item_type 2 come in through the intent, and the street list shows
		// three rows.
		ScreenActivity streets = Robolectric.buildActivity(ScreenActivity.class, new Intent()
				.putExtra("categoryid", "32").putExtra("item_type", "2")).setup().get();
		Waits.until(() -> Waits.rows(streets.listView).getCount() == 3);
		assertEquals("江南中街", shown(Waits.row(streets.listView, 0), R.id.text1));
		Waits.row(streets.listView, 0).performClick();
		Intent next = Waits.started(streets);
		assertEquals(CommunicationActivity.class.getName(), next.getComponent().getClassName());
		// The first street, 江南中街, passes its id 3 on to the community list.
		assertEquals("3", next.getStringExtra("from_street_id"));

		CommunicationActivity communities = Robolectric.buildActivity(CommunicationActivity.class, next).setup().get();
		Waits.until(() -> Waits.rows(communities.listView).getCount() == 2);
		// The community query reuses categoryid 32 from the first screen.
		assertEquals("32", StandInServer.lastForm("/home/app/query/myQuery/1").get("categoryid"));
		Waits.row(communities.listView, 0).performClick();
		next = Waits.started(communities);
		// The chosen community travels as an AreaResources bean. Its division code then becomes
		// the key of the staff query.
		assertEquals("440105001001", ((AreaResources) next.getSerializableExtra("bean")).getDivisionCode());

		CommunicationDetail staff = Robolectric.buildActivity(CommunicationDetail.class, next).setup().get();
		Waits.until(() -> Waits.rows(staff.listView).getCount() == 2);
		assertEquals("440105001001", StandInServer.lastForm("/home/app/query/areaByDivisionCode/1").get("divisionCode"));
		android.view.View row = Waits.row(staff.listView, 0);
		assertEquals("李明", shown(row, R.id.name));
		assertEquals("负责地段:龙凤街1-20号", shown(row, R.id.address));
		// The second staff row keeps its image slot but hides it (INVISIBLE), so both rows stay
		// aligned.
		assertEquals(android.view.View.INVISIBLE, Waits.row(staff.listView, 1).findViewById(R.id.img).getVisibility());

		// The title's right button opens the introduction, and the QR button opens the scanner.
		streets.findViewById(R.id.titleRight).performClick();
		assertEquals(CommunicationIntorActivity.class.getName(), Waits.started(streets).getComponent().getClassName());
		streets.findViewById(R.id.buttonQrCode).performClick();
		Intent scan = Waits.started(streets);
		assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
		// The scan result is fed straight back with RESULT_OK. The screen then opens a page that
		// loads the scanned address unchanged.
		shadowOf(streets).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("qrcode", "http://portal.example:8080/grid/1"));
		next = Waits.started(streets);
		QrCodeCommunicationDetail page = Robolectric.buildActivity(QrCodeCommunicationDetail.class, next).setup().get();
		assertEquals("http://portal.example:8080/grid/1",
				shadowOf((android.webkit.WebView) page.findViewById(R.id.detail)).getLastLoadedUrl());
	}

	/**
	 * Same as the activity overload but searches under a row view, so list rows can be read.
	 */
	static String shown(android.view.View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}
}
