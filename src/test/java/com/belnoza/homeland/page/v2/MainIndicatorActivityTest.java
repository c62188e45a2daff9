/*
 * Tests MainIndicatorActivity: the five-page pager and its bottom tabs, the fling to my
 * subscriptions, the two-press Back exit, the guide entry with the mch extra, and the delayed
 * update check and update dialog. setUp resets StandInServer, the AppConfig session, pageIndex and
 * the static isExit flag that Back handling keeps between presses. launch is shared with the other
 * main-screen tests and passes mch false so no checkup page is started on create.
 */
package com.belnoza.homeland.page.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.service.UpdateService;
import com.belnoza.homeland.page.examination.CheckupsHjContentActivity;
import com.belnoza.homeland.page.infor.InforCustomizeActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import com.umeng.update.UpdateResponse;

import server.StandInServer;

/** The main screen: five pages by tab and by swipe, the fling to my subscriptions, Back twice. */
@RunWith(RobolectricTestRunner.class)
public class MainIndicatorActivityTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.pageIndex = 0;
		// isExit is static, so without this reset a first Back press in one test would arm the
		// exit for the next test's first press.
		MainIndicatorActivity.isExit = false;
	}

	/**
	 * setup drives the activity through create, start, resume and visible; mch false keeps the
	 * start list empty, which tests rely on when they read the next started activity.
	 */
	static MainIndicatorActivity launch() {
		return Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", false)).setup().get();
	}

	@Test
	public void tabsAndSwipesShowTheFivePages() throws Exception {
		MainIndicatorActivity activity = launch();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.id_viewpager);
		assertEquals(5, pager.getAdapter().getCount());
		// Page 0 is the home page, so its grid exists right after launch.
		assertNotNull(activity.findViewById(R.id.home_item_grid));

		// Tab order maps appointment to page 1, search to page 2 and login to page 3.
		activity.findViewById(R.id.id_tab_bottom_appointment).performClick();
		assertEquals(1, pager.getCurrentItem());
		activity.findViewById(R.id.id_tab_bottom_search).performClick();
		assertEquals(2, pager.getCurrentItem());
		// Views of a newly shown page can appear later, so the test waits for radio2 before
		// checking the tabs.
		Waits.until(() -> activity.findViewById(R.id.radio2) != null);
		// logged out: the login tab shows and page 3 is the login page
		assertTrue(activity.findViewById(R.id.id_tab_bottom_login).isShown());
		assertFalse(activity.findViewById(R.id.id_tab_bottom_my).isShown());
		activity.findViewById(R.id.id_tab_bottom_login).performClick();
		assertEquals(3, pager.getCurrentItem());
		Waits.until(() -> activity.findViewById(R.id.btn_port) != null);
		assertNotNull(activity.findViewById(R.id.btn_port));

		pager.setCurrentItem(4); // a swipe to the last page
		Waits.until(() -> activity.findViewById(R.id.rlat_about) != null);
		assertNotNull(activity.findViewById(R.id.rlat_about));
		pager.setCurrentItem(0);
		assertEquals(0, pager.getCurrentItem());
	}

	/**
	 * Builds a touch event at x with y fixed at 300 and no meta state; down and up time are both
	 * now, so flings differ only in positions and velocity.
	 */
	private static MotionEvent at(int action, float x) {
		return MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, 300, 0);
	}

	@Test
	public void rightToLeftFlingOpensMySubscriptionsOnly() throws Exception {
		MainIndicatorActivity activity = launch();
		// A left-to-right move (100 to 400, velocity 800) opens nothing, and a right-to-left move
		// of only 50 pixels (400 to 350) opens nothing either; with the same velocity -800, only
		// the 300-pixel move at the next fling starts InforCustomizeActivity, so both direction
		// and distance count.
		activity.onFling(at(MotionEvent.ACTION_DOWN, 100), at(MotionEvent.ACTION_UP, 400), 800, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.onFling(at(MotionEvent.ACTION_DOWN, 400), at(MotionEvent.ACTION_UP, 350), -800, 0);
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.onFling(at(MotionEvent.ACTION_DOWN, 400), at(MotionEvent.ACTION_UP, 100), -800, 0);
		assertEquals(InforCustomizeActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() throws Exception {
		MainIndicatorActivity activity = launch();
		// Killed-process records are kept by the shadow across tests, so they are cleared before
		// the first press to make wasKilled depend on this test only.
		ShadowProcess.clearKilledProcesses();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// The first press only shows the hint toast; the second press, within two seconds, kills
		// the process and finishes the activity.
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(activity.isFinishing());
	}

	@Test
	public void backOnceThenWaitingDisarmsTheExit() throws Exception {
		MainIndicatorActivity activity = launch();
		ShadowProcess.clearKilledProcesses();
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// Advancing the main looper by 2100 ms, past the two-second window, makes the second press
		// count as a first one again.
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertFalse(activity.isFinishing());
	}

	@Test
	public void guideEnterWithMchOpensTheCheckupOfItsType() throws Exception {
		// With mch true the activity starts the checkup screen at once and passes the type extra
		// through unchanged.
		MainIndicatorActivity activity = Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", true).putExtra("type", "1")).setup().get();
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(CheckupsHjContentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("type"));
	}

	@Test
	public void updateCheckRunsOnceASecondAfterStartAndFindsNoUpdate() throws Exception {
		MainIndicatorActivity activity = launch();
		MyApp app = (MyApp) activity.getApplication();
		// The flag is cleared first so that its being true after 1100 ms shows the check ran
		// within about a second of start; no dialog with update_content is shown, since no update
		// is found.
		app.setQueryServer(false);
		shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
		assertTrue(app.getIsQueryServer());
		for (Dialog shown : ShadowDialog.getShownDialogs()) {
			assertNull(shown.findViewById(R.id.update_content));
		}
	}

	@Test
	public void updateDialogGivesSizesAndStartsTheFullUpdate() throws Exception {
		MainIndicatorActivity activity = launch();
		// The response is filled by hand: target_size 2097152 bytes formats as 2.00M (2097152 /
		// 1048576 = 2) and size 1536 as 1.50K (1536 / 1024 = 1.5); with delta true the package
		// size line is included.
		UpdateResponse info = new UpdateResponse();
		info.version = "2.0";
		info.target_size = "2097152";
		info.size = "1536";
		info.delta = true;
		info.updateLog = "修复问题";
		activity.showUpdateDialog(info.path, info.updateLog, info);
		Dialog dialog = ShadowDialog.getLatestDialog();
		String text = ((TextView) dialog.findViewById(R.id.update_content)).getText().toString();
		assertTrue(text, text.contains("2.00M") && text.contains("1.50K") && text.contains("修复问题"));
		info.delta = false;
		assertFalse(activity.buildUpdateMessage(info).contains("更新包大小"));
		// formatSize keeps values under 1024 in bytes (512 gives 512B) and returns text that is
		// not a number unchanged.
		assertEquals("512B", MainIndicatorActivity.formatSize("512"));
		assertEquals("abc", MainIndicatorActivity.formatSize("abc"));

		// total_update starts UpdateService and dismisses the dialog.
		dialog.findViewById(R.id.total_update).performClick();
		assertEquals(UpdateService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
		assertFalse(dialog.isShowing());
	}
}
