/*
 * Drives the login screen under Robolectric against StandInServer, which records each request's
 * form by path and answers with default replies that a test can override through setReply. Each
 * test starts from setUp's cleared session, opens the activity through open, types credentials
 * through fill, and clicks views by id. Results that arrive asynchronously are awaited with Waits
 * before asserting. The checks cover what reaches the server, the static AppConfig session fields,
 * the three preference files the screen writes, and which activity is started next.
 */
package com.belnoza.homeland.page.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** The login screen the running app opens: user name and password, remember, links, WeChat. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivity2Test {

	/**
	 * start then reset so each test sees only its own requests and the default replies; pageIndex
	 * 2 is the baseline that a failed login must leave untouched, as
	 * wrongPasswordShowsMessageAndStays asserts.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.pageIndex = 2;
	}

	/**
	 * setup() runs create, start and resume, so any prefill from stored preferences is already
	 * applied when this returns.
	 */
	private static LoginActivity2 open() {
		return Robolectric.buildActivity(LoginActivity2.class).setup().get();
	}

	private static void fill(LoginActivity2 a, String name, String pwd) {
		((EditText) a.findViewById(R.id.userName)).setText(name);
		((EditText) a.findViewById(R.id.pwd)).setText(pwd);
	}

	@Test
	public void goodPasswordLogsInRemembersAndOpensMain() throws Exception {
		LoginActivity2 a = open();
		fill(a, "zhangsan", "123456");
		// Ticking remember makes a successful login write login_info and set login_auto.
		a.findViewById(R.id.zd).performClick();
		a.findViewById(R.id.btn_port).performClick();
		// The reply is handled off the click path; waiting for a started activity rather than for
		// the request means the success handler has finished before the asserts.
		Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);

		Map<String, String> form = StandInServer.lastForm("/homeapp/app/user/login");
		assertEquals("zhangsan", form.get("userName"));
		assertEquals("123456", form.get("password"));
		// Only the key is checked, since the value depends on the device.
		assertTrue(form.containsKey("macCode"));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(MainIndicatorActivity.class.getName(), next.getComponent().getClassName());
		// Default true, so a missing extra fails as well as a true one.
		assertFalse(next.getBooleanExtra("mch", true));
		assertEquals("zhangsan", AppConfig.userName);
		// userId 101 and infoCustomId 501 come from the default login reply, not from the form.
		assertEquals("101", AppConfig.userId);
		assertEquals("501", AppConfig.infoCustomId);
		// Success moves pageIndex from the baseline 2 to 1.
		assertEquals(1, AppConfig.pageIndex);
		SharedPreferences user = a.getSharedPreferences("user_info", 0);
		// user_info keeps a fixed hex string rather than the typed password, while login_info
		// keeps the plain text used for prefilling.
		assertEquals("e10adc3949ba59abbe56e057f20f883e", user.getString("pwd", null));
		SharedPreferences login = a.getSharedPreferences("login_info", 0);
		assertEquals("zhangsan", login.getString("userName", null));
		assertEquals("123456", login.getString("pwd", null));
		assertTrue(a.getSharedPreferences("login_auto", 0).getBoolean("auto", false));
		assertNull(a.loadingDialog);
	}

	@Test
	public void wrongPasswordShowsMessageAndStays() throws Exception {
		// Overrides the reply for this path only; reset in the next setUp restores the default.
		StandInServer.setReply("/homeapp/app/user/login", "{\"isSuccess\":false}");
		LoginActivity2 a = open();
		fill(a, "zhangsan", "bad");
		a.findViewById(R.id.btn_port).performClick();
		// Both conditions are needed: the request alone would not prove the reply was handled,
		// which the cleared dialog does.
		Waits.until(() -> !StandInServer.requests("/homeapp/app/user/login").isEmpty() && a.loadingDialog == null);

		assertEquals("您输入的帐号或密码不正确，请重新输入", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		// The session stays as clearSession left it and pageIndex stays 2.
		assertEquals("", AppConfig.userName);
		assertEquals(2, AppConfig.pageIndex);
	}

	@Test
	public void emptyFieldIsRefusedBeforeAnyRequest() throws Exception {
		LoginActivity2 a = open();
		// A password of only spaces is refused like an empty one, so the check trims before
		// testing.
		fill(a, "zhangsan", "  ");
		a.findViewById(R.id.btn_port).performClick();
		assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());
		fill(a, "", "123456");
		a.findViewById(R.id.btn_port).performClick();
		// settle lets pending background work run, so the empty request list below means no
		// request was made rather than not yet made.
		Waits.settle();
		// Two toasts, one per refused click.
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(StandInServer.requests("/homeapp/app/user/login").isEmpty());
	}

	@Test
	public void rememberedAccountIsFilledInAndForgottenWhenUnticked() throws Exception {
		SharedPreferences login = RuntimeEnvironment.getApplication().getSharedPreferences("login_info", 0);
		// commit() writes synchronously, so the values are in place before the activity reads them
		// during setup.
		login.edit().putString("userName", "zhangsan").putString("pwd", "123456").commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("login_auto", 0).edit().putBoolean("auto", true).commit();
		LoginActivity2 a = open();
		assertEquals("zhangsan", ((EditText) a.findViewById(R.id.userName)).getText().toString());
		assertEquals("123456", ((EditText) a.findViewById(R.id.pwd)).getText().toString());
		CheckBox remember = (CheckBox) a.findViewById(R.id.zd);
		assertTrue(remember.isChecked());

		// Unticking and then submitting, even with a failing reply, clears the stored account at
		// once: the asserts below run without waiting for the server.
		remember.performClick();
		StandInServer.setReply("/homeapp/app/user/login", "{\"isSuccess\":false}");
		a.findViewById(R.id.btn_port).performClick();
		assertNull(login.getString("userName", null));
		assertNull(login.getString("pwd", null));
		// Default true, so a missing key would also fail.
		assertFalse(a.getSharedPreferences("login_auto", 0).getBoolean("auto", true));
	}

	@Test
	public void linksOpenRegisterAndForgetPasswordWhileSignInServicesEndEarly() {
		LoginActivity2 a = open();
		a.findViewById(R.id.rg).performClick();
		// getNextStartedActivity removes the intent it returns, so each check sees only the latest
		// start.
		assertEquals(RegisterActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		a.findViewById(R.id.resetPwd).performClick();
		assertEquals(ForgetPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The three sign-in buttons each end with a toast and start nothing, which the final
		// assertNull confirms.
		a.findViewById(R.id.weixin_login).performClick();
		assertEquals("请先安装微信应用", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.qq_login).performClick();
		assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
		a.findViewById(R.id.weibo_login).performClick();
		assertEquals("Weibo sign-in is not available", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
	}
}
