package com.belnoza.homeland.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** The start: IndexActivity's silent login, then the guide. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.pageIndex = 0;
	}

	/** Runs the main looper until the activity starts another screen (up to 5 s). */
	static Intent nextScreen(Activity activity) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(activity).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		return null;
	}

	@Test
	public void storedAccountLoginFillsAppConfigAndPrefsThenOpensGuide() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("login_info", 0).edit().putString("userName", "zhangsan")
				.putString("pwd", "123456").commit();

		Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
		Intent next = nextScreen(activity);

		assertNotNull(next);
		assertEquals(MchGuideActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		Map<String, String> form = StandInServer.lastForm("/homeapp/app/user/login");
		assertEquals("zhangsan", form.get("userName"));
		assertEquals("123456", form.get("password"));
		assertTrue(StandInServer.requests("/homeapp/app/getUserByImei").isEmpty());

		assertEquals("zhangsan", AppConfig.userName);
		assertEquals("101", AppConfig.userId);
		assertEquals("27", AppConfig.streetId);
		assertTrue(AppConfig.partyMember);
		assertFalse(AppConfig.volunteers);
		assertEquals(1, AppConfig.pageIndex);
		assertEquals("501", AppConfig.infoCustomId);
		assertTrue(AppConfig.typeSceneCategory);
		assertEquals("区政府文件", AppConfig.typeRuleCategory);
		SharedPreferences sp = app.getSharedPreferences("user_info", 0);
		assertEquals("zhangsan", sp.getString("userName", null));
		assertEquals("e10adc3949ba59abbe56e057f20f883e", sp.getString("pwd", null));
		assertEquals("501", sp.getString("infoCustomId", null));
	}

	@Test
	public void deviceNotKnownLeavesGuestSettingsAndOpensGuide() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");

		Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
		Intent next = nextScreen(activity);

		assertNotNull(next);
		assertEquals(MchGuideActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("860000000000001", StandInServer.lastForm("/homeapp/app/getUserByImei").get("imeiCode"));
		assertTrue(StandInServer.requests("/homeapp/app/user/login").isEmpty());
		assertFalse(AppConfig.isLoggedIn());
		assertEquals(0, AppConfig.pageIndex);
		assertFalse(app.getSharedPreferences("user_info", 0).contains("userName"));
		// the first start seeds the guest's subscriptions
		SharedPreferences guest = app.getSharedPreferences("No_Login_user_info", 0);
		assertEquals("招标通告,活动预告,人事招考,其他通知", guest.getString("typeNoticeCategory", null));
		assertTrue(guest.getBoolean("typeSceneCategory", false));
		assertTrue(app.getSharedPreferences("apk", 0).getBoolean("isDelete", false));
	}

	@Test
	public void refusedAccountLoginKeepsGuestSettings() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("login_info", 0).edit().putString("userName", "zhangsan")
				.putString("pwd", "wrong").commit();
		StandInServer.setReply("/homeapp/app/user/login", "{\"isSuccess\":false}");

		Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
		Intent next = nextScreen(activity);

		assertNotNull(next);
		assertEquals(MchGuideActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("wrong", StandInServer.lastForm("/homeapp/app/user/login").get("password"));
		assertFalse(AppConfig.isLoggedIn());
		assertEquals(0, AppConfig.pageIndex);
		assertEquals("", AppConfig.infoCustomId);
		assertFalse(app.getSharedPreferences("user_info", 0).contains("userName"));
		assertEquals("区政府文件,区政府办文件,规范性文件",
				app.getSharedPreferences("No_Login_user_info", 0).getString("typeRuleCategory", null));
	}

	@Test
	public void refusedLoginRestoresTheEarlierSession() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		app.getSharedPreferences("user_info", 0).edit().putString("userName", "zhangsan").putString("id", "101")
				.putString("streetId", "27").commit();

		Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();

		assertNotNull(nextScreen(activity));
		assertEquals("zhangsan", AppConfig.userName);
		assertEquals("101", AppConfig.userId);
		assertEquals("27", AppConfig.streetId);
	}

	@Test
	public void tapOnSplashOpensGuideOnceAndLoginStillLands() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("login_info", 0).edit()
				.putString("userName", "zhangsan").putString("pwd", "123456").commit();
		// create() runs no queued work, so the login reply cannot land before the tap
		Activity activity = Robolectric.buildActivity(IndexActivity.class).create().get();

		activity.findViewById(com.belnoza.homeland.R.id.indexLayout).performClick();

		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(MchGuideActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
		for (int i = 0; i < 100 && !AppConfig.isLoggedIn(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
		assertEquals("zhangsan", AppConfig.userName);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}
}
