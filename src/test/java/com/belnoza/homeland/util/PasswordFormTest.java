package com.belnoza.homeland.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.belnoza.homeland.page.IndexActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** user_info.pwd holds one form whichever way the user logged in: the myhome password check compares encode(input) with it. */
@RunWith(RobolectricTestRunner.class)
public class PasswordFormTest {

	@Test
	public void autoLoginStoresThePasswordInTheFormTheLoginScreensEncode() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("login_info", 0).edit().putString("userName", "zhangsan")
				.putString("pwd", "123456").commit();

		Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
		for (int i = 0; i < 100 && shadowOf(activity).getNextStartedActivity() == null; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		// IndexLoginCallback keeps the server's user.password; LoginThread2 and the password screen use encode()
		assertEquals(PasswordEncoder.encode("123456"), app.getSharedPreferences("user_info", 0).getString("pwd", null));
	}
}
