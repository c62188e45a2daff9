/*
 * Checks that logging out from the main screen's "my" tab clears the session and returns to login.
 * setUp and the test build a logged-in state in AppConfig and user_info, open
 * MainIndicatorActivity with mch false, switch tabs, click logout, then check the started intent,
 * the cleared fields, the removed preference and that the main screen is finishing.
 */
package com.belnoza.homeland.page.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Logging out from the main screen's "my" tab opens the login screen with the session gone. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.userName = "zhangsan";
		AppConfig.userId = "101";
		// pageIndex 1 is the logged-in value, so the 2 asserted later shows logout reset it.
		AppConfig.pageIndex = 1;
	}

	@Test
	public void logoutClearsTheSessionAndOpensLogin() throws Exception {
		SharedPreferences user = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0);
		user.edit().putString("userName", "zhangsan").putString("id", "101").commit();
		MainIndicatorActivity main = Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", false)).setup().get();
		main.findViewById(R.id.id_tab_bottom_my).performClick();
		// The logout view exists only after the tab's content has been shown.
		Waits.until(() -> main.findViewById(R.id.logout) != null);

		main.findViewById(R.id.logout).performClick();
		Intent login = null;
		// Drains every started intent and keeps the last, since the main screen may start others
		// first; the login screen must be the final one.
		for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null;) {
			login = i;
		}
		assertEquals(LoginActivity2.class.getName(), login.getComponent().getClassName());
		assertEquals("", AppConfig.userName);
		assertEquals("", AppConfig.userId);
		assertEquals(2, AppConfig.pageIndex);
		// The entry is removed, not just emptied, so the null default comes back.
		assertNull(user.getString("userName", null));
		assertTrue(main.isFinishing());
	}
}
