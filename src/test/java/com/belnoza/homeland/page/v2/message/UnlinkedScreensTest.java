/*
 * Drives three screens directly through Robolectric against StandInServer and checks what each one
 * starts or sends. Every test starts from the server's reset state and a cleared session, so no
 * login or recorded request carries over from an earlier test. The event test clicks the same
 * image twice: first signed out, where a dialog leads to registration, then signed in, where a
 * participation check is sent. The message test loads the list and then clears it from the menu.
 * The grid test counts cells and checks which screen one cell starts.
 */
package com.belnoza.homeland.page.v2.message;

import static com.belnoza.homeland.testing.HomeTestSupport.clearStarted;
import static com.belnoza.homeland.testing.HomeTestSupport.idleUntil;
import static com.belnoza.homeland.testing.HomeTestSupport.started;
import static com.belnoza.homeland.testing.HomeTestSupport.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.theme.briefIntroduction.ParticipateViewPage;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideScreenActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

import server.StandInServer;
import com.belnoza.homeland.testing.HomeTestSupport;

/** Screens of this part that nothing links (or only the unused MainActivity_V2 does), each run from its own screen. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

	@Before
	public void setUp() throws Exception {
		// StandInServer is started and reset before each test, so lastForm and requests only see
		// what that test caused.
		StandInServer.start();
		StandInServer.reset();
		// No user is signed in after clearSession, which the first click of the event test depends
		// on; setImei supplies the IMEI that the message list must send as imeiCode.
		AppConfig.clearSession();
		HomeTestSupport.setImei();
	}

	@Test
	public void themedEventChecksParticipationOrOffersRegistration() throws Exception {
		ThemedEventsActivity screen = Robolectric.buildActivity(ThemedEventsActivity.class).setup().get();
		// Empties the record of started screens so started() only finds what the following click
		// launches.
		clearStarted();
		screen.findViewById(R.id.activityImage).performClick();
		// Signed out, the click shows a dialog, and only its positive button leads on;
		// RegisterActivity is started once the main looper has idled.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(started(RegisterActivity.class));

		// With userName and userId set, the same click takes the participation path, which waits
		// on a server reply, hence waitStarted rather than started.
		AppConfig.userName = "zhangsan";
		AppConfig.userId = "7";
		screen.findViewById(R.id.activityImage).performClick();
		Intent next = waitStarted(ParticipateViewPage.class);
		assertNotNull(next);
		assertTrue(next.getBooleanExtra("isParticipate", false));
		// Shows that the signed-in userId "7" is what goes into the isParticipate form.
		assertEquals("7", StandInServer.lastForm("/homeapp/activity/isParticipate").get("userId"));
	}

	@Test
	public void oldMessageListShowsThreeAndClearsAll() throws Exception {
		AllMessageListActivity screen = Robolectric.buildActivity(AllMessageListActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listView);
		// The adapter fills only after the reply arrives; it ends with 3 rows while messageList
		// holds 5 entries, so the list shows fewer items than the screen keeps.
		idleUntil(() -> list.getAdapter().getCount() == 3);
		assertEquals(3, list.getAdapter().getCount());
		assertEquals(5, screen.messageList.size());
		assertEquals(HomeTestSupport.IMEI, StandInServer.lastForm("/portalhome/appmessage/allMessageNew").get("imeiCode"));

		// Menu item id 2 is clear-all; confirming the dialog empties the adapter at once, while
		// the delete requests reach the server afterwards.
		screen.onOptionsItemSelected(new RoboMenuItem(2));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, list.getAdapter().getCount());
		// Waits for the delete of message 15 before counting, then expects exactly one delete for
		// each of the ids 11, 13, 14 and 15, each on its own kind's path.
		idleUntil(() -> StandInServer.requests("/portalhome/appmessage/healthcareUserRelation/delete/15").size() > 0);
		assertEquals(1, StandInServer.requests("/portalhome/appmessage/noticeUserRelation/delete/11").size());
		assertEquals(1, StandInServer.requests("/portalhome/appmessage/feelback/delete/13").size());
		assertEquals(1, StandInServer.requests("/portalhome/appmessage/massline/delete/14").size());
		assertEquals(1, StandInServer.requests("/portalhome/appmessage/healthcareUserRelation/delete/15").size());
	}

	@Test
	public void oldSearchGridsOpenTheirScreens() throws Exception {
		SearchResourcesActivity resources = Robolectric.buildActivity(SearchResourcesActivity.class).setup().get();
		GridView grid = (GridView) resources.findViewById(R.id.gridview_my_query);
		assertEquals(16, grid.getAdapter().getCount());
		clearStarted();
		// A null view is enough here because only the position is used; position 1 yields
		// categoryid "2".
		grid.performItemClick(null, 1, 1);
		assertEquals("2", started(ResourceQueryActivity.class).getStringExtra("categoryid"));

		SearchGuideActivity guides = Robolectric.buildActivity(SearchGuideActivity.class).setup().get();
		GridView guideGrid = (GridView) guides.findViewById(R.id.search_gridview);
		assertEquals(3, guideGrid.getAdapter().getCount());
		// The third guide cell (position 2) opens GeWorkGuideScreenActivity.
		guideGrid.performItemClick(null, 2, 2);
		assertNotNull(started(GeWorkGuideScreenActivity.class));
	}
}
