/*
 * Checks MainIndicatorActivityV3 with the same reset as the v2 tests: four pages, the unread badge
 * filled from the portal init endpoint, and how the bottom tabs map to pages.
 */
package com.belnoza.homeland.page.v2;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.provider.Settings;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v3.MainIndicatorActivityV3;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The v3 main screen (not linked in the running app): four pages and the unread badge. */
@RunWith(RobolectricTestRunner.class)
public class MainV3Test {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.pageIndex = 0;
	}

	@Test
	public void opensOnHomeWithTheUnreadBadgeAndSwitchesPagesByTab() throws Exception {
		// The ANDROID_ID is fixed so the init request can be checked for it as imeiCode; v3 posts
		// to /portal/appmessage/init, whose default reply gives the count 2.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		MainIndicatorActivityV3 activity = Robolectric.buildActivity(MainIndicatorActivityV3.class,
				new Intent().putExtra("mch", false)).setup().get();
		ViewPager pager = (ViewPager) activity.findViewById(R.id.id_viewpager);
		assertEquals(4, pager.getAdapter().getCount());
		TextView badge = (TextView) activity.findViewById(R.id.new_count);
		Waits.until(() -> badge.isShown());
		assertEquals("2", badge.getText().toString());
		assertEquals("a1b2c3", StandInServer.lastForm("/portal/appmessage/init").get("imeiCode"));
		// In v3 the more tab selects page 3 and search selects page 1, whereas in v2 search is
		// page 2.
		activity.findViewById(R.id.id_tab_bottom_more).performClick();
		assertEquals(3, pager.getCurrentItem());
		activity.findViewById(R.id.id_tab_bottom_search).performClick();
		assertEquals(1, pager.getCurrentItem());
	}
}
