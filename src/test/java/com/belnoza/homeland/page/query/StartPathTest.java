/*
 * Follows paths that start at the main screen's home grid, so each screen under test receives the
 * extras the app itself puts in the Intent. fromHome builds the main screen, clicks one grid cell,
 * asserts which class was started and builds that class from the captured Intent. myStreet first
 * writes street 26 into the no-login preferences, because the street hub reads its street from
 * there and sends it with its requests. The tests then check which screens and extras the query,
 * party, volunteer, street and party-building grids lead to. They also check that choosing another
 * street in the street dialog rewrites the stored streetId.
 */
package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;
import com.belnoza.homeland.page.query.party.FeeCalculatorActivity;
import com.belnoza.homeland.page.query.party.FeeManagementActivity;
import com.belnoza.homeland.page.query.party.JDScreenActivity;
import com.belnoza.homeland.page.query.party.PartyListActivity;
import com.belnoza.homeland.page.query.party.PartyScreenActivity;
import com.belnoza.homeland.page.query.party.PartyWorkActivity;
import com.belnoza.homeland.page.query.street.PartyBuildingActivity;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.belnoza.homeland.page.query.street.StreetActiveActivity;
import com.belnoza.homeland.page.query.street.StreetPartyScreenActivity;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.page.query.street.StreetWordsActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.page.volunteer.LeftVinstitutionActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Jobs 1, 7-9 and 11-13 from the main screen's grid: district resources and my street. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// AppConfig keeps static state that outlives a single test in the same JVM, so the session
		// and pageIndex are reset to known values first.
		AppConfig.clearSession();
		AppConfig.pageIndex = 0;
	}

	/** The main screen's Home grid cell, followed to the screen it opens. */
	static <T extends Activity> T fromHome(int cell, Class<T> expected) throws Exception {
		// The main screen is built with the mch extra set to false before its grid is clicked.
		MainIndicatorActivity main = Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", false)).setup().get();
		((GridView) main.findViewById(R.id.home_item_grid)).performItemClick(null, cell, 0);
		Intent next = Waits.started(main);
		assertEquals(expected.getName(), next.getComponent().getClassName());
		// The expected screen is built from the very Intent the main screen started, keeping its
		// extras.
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	/**
	 * Clicks one grid position and returns the Intent the click started, so callers can check both
	 * the class and the extras.
	 */
	static Intent tap(Activity a, GridView grid, int cell) throws Exception {
		grid.performItemClick(null, cell, 0);
		return Waits.started(a);
	}

	@Test
	public void resourceCategoriesPartyAndVolunteers() throws Exception {
		MyQueryActivity query = fromHome(1, MyQueryActivity.class);
		GridView grid = (GridView) query.findViewById(R.id.gridview_my_query);
		// The query grid must hold 18 cells. Position 7 must open the resource list for category
		// 4.
		assertEquals(18, grid.getAdapter().getCount());
		Intent next = tap(query, grid, 7);
		assertEquals(ResourceQueryActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("4", next.getStringExtra("categoryid"));

		next = tap(query, grid, 4);
		PartyScreenActivity party = Robolectric.buildActivity(PartyScreenActivity.class, next).setup().get();
		// The party screen hosts child activities through LocalActivityManager, and its tab shown
		// first is JDScreenActivity.
		assertEquals(JDScreenActivity.class, party.getLocalActivityManager().getCurrentActivity().getClass());
		((EditText) party.findViewById(R.id.edit)).setText("退休");
		// The search button forwards the typed text, 退休 here, as the partyName extra of the party
		// list.
		party.findViewById(R.id.work_guide_but).performClick();
		next = Waits.started(party);
		assertEquals(PartyListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("退休", next.getStringExtra("partyName"));

		next = tap(query, grid, 5);
		VolunteerServiceActivity volunteers = Robolectric.buildActivity(VolunteerServiceActivity.class, next).setup().get();
		GridView cells = (GridView) volunteers.findViewById(R.id.gridview_my_query);
		assertEquals(3, cells.getAdapter().getCount());
		// The volunteer screen has 3 cells, and cell 0 opens the institution list.
		assertEquals(LeftVinstitutionActivity.class.getName(), tap(volunteers, cells, 0).getComponent().getClassName());
	}

	/** The grid's cell whose label is the given text. */
	static View module(StreetQuerysActivity street, String label) {
		// Finds a cell by its visible label rather than its position. Each cell view is made fresh
		// through getView with no view to reuse, and its R.id.main_text is compared with the
		// label. It returns null when no label matches, so a wrong label ends in a
		// NullPointerException at the caller's click.
		GridView grid = (GridView) street.findViewById(R.id.gridview_my_query);
		ListAdapter a = grid.getAdapter();
		for (int i = 0; i < a.getCount(); i++) {
			View cell = a.getView(i, null, grid);
			if (label.equals(((TextView) cell.findViewById(R.id.main_text)).getText().toString())) {
				return cell;
			}
		}
		return null;
	}

	static StreetQuerysActivity myStreet() throws Exception {
		// Mode 0 is MODE_PRIVATE. commit writes synchronously, so the street id and name are
		// stored before the hub is created and reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", 0).edit()
				.putString("streetId", "26").putString("streetName", "东华街道").commit();
		StreetQuerysActivity street = fromHome(3, StreetQuerysActivity.class);
		// The hub's grid gets its adapter only after the server replies, so the module lookups
		// would find nothing without this wait.
		Waits.until(() -> ((GridView) street.findViewById(R.id.gridview_my_query)).getAdapter() != null);
		return street;
	}

	@Test
	public void myStreetHubModulesAndStreetChange() throws Exception {
		StreetQuerysActivity street = myStreet();
		// The street hub shows 12 modules. The title comes from the stored streetName, the phone
		// comes from the baseInfo reply, and that request carries from_street_id 26.
		assertEquals(12, ((GridView) street.findViewById(R.id.gridview_my_query)).getAdapter().getCount());
		assertEquals("东华街道", ((TextView) street.findViewById(R.id.title)).getText().toString());
		assertEquals("020-84411000", ((TextView) street.findViewById(R.id.phone)).getText().toString());
		assertEquals("26", StandInServer.lastForm("/districthome/app/baseInfo/byId").get("from_street_id"));
		module(street, "人大代表工作室").performClick();
		Intent next = Waits.started(street);
		assertEquals(StreetWordsActivity.class.getName(), next.getComponent().getClassName());
		// The deputies' studio cell passes policyType 2. The judicial office cell opens the
		// resource list with categoryid 15 and the stored street 26.
		assertEquals("2", next.getStringExtra("policyType"));
		module(street, "司法所").performClick();
		next = Waits.started(street);
		assertEquals("15", next.getStringExtra("categoryid"));
		assertEquals("26", next.getStringExtra("from_street_id"));

		// Tapping the title opens StreetListDialog, and the test waits until the latest dialog is
		// of that type.
		street.findViewById(R.id.title).performClick();
		Waits.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof
				com.belnoza.homeland.page.query.dialog.StreetListDialog);
		android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
		android.widget.ListView names = (android.widget.ListView) dialog.findViewById(R.id.street_list);
		// Clicks the view of the second name. The main looper is then idled so the queued work
		// runs before the stored streetId is read back as 27.
		names.getAdapter().getView(1, null, names).performClick();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("27", RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", 0).getString("streetId", ""));
	}

	@Test
	public void streetNoticesAndPartyBuilding() throws Exception {
		StreetQuerysActivity street = myStreet();
		module(street, "街道消息").performClick();
		StreetActiveActivity notices = Robolectric.buildActivity(StreetActiveActivity.class, Waits.started(street)).setup().get();
		View list = notices.findViewById(R.id.active_pull_down_view);
		// The notice list must fill with exactly 2 rows, fetched with streetId 26. Row text is the
		// bracketed type followed by the title.
		Waits.until(() -> Waits.rows(list).getCount() == 2);
		assertEquals("26", StandInServer.lastForm("/communityhome/app/info/notice/1").get("streetId"));
		assertEquals("[通知]社区停水通知", ((TextView) Waits.row(list, 0).findViewById(R.id.text)).getText().toString());
		Waits.row(list, 0).performClick();
		// Tapping the notice opens the detail screen, which shows the notice's description.
		Activity notice = Robolectric.buildActivity(ActiveDetailActivity.class, Waits.started(notices)).setup().get();
		assertEquals("12月10日9时至17时停水。", ((TextView) notice.findViewById(R.id.description)).getText().toString());

		module(street, "社区党建").performClick();
		PartyBuildingActivity building = Robolectric.buildActivity(PartyBuildingActivity.class, Waits.started(street)).setup().get();
		GridView cells = (GridView) building.findViewById(R.id.gridview_my_query);
		// Cell 0 of the party-building grid opens the street party screen with the street id. Cell
		// 1 opens the party work menu.
		Intent next = tap(building, cells, 0);
		assertEquals(StreetPartyScreenActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("26", next.getStringExtra("from_street_id"));
		PartyWorkActivity work = Robolectric.buildActivity(PartyWorkActivity.class, tap(building, cells, 1)).setup().get();
		ExpandableListView menu = (ExpandableListView) work.findViewById(R.id.expandableListView);
		// Group 2 is expanded before its children are built through the adapter. Child 1 opens fee
		// management and child 2 opens the fee calculator.
		menu.expandGroup(2);
		View child = menu.getExpandableListAdapter().getChildView(2, 1, false, null, menu);
		child.performClick();
		assertEquals(FeeManagementActivity.class.getName(), Waits.started(work).getComponent().getClassName());
		menu.getExpandableListAdapter().getChildView(2, 2, true, null, menu).performClick();
		assertEquals(FeeCalculatorActivity.class.getName(), Waits.started(work).getComponent().getClassName());
	}
}
