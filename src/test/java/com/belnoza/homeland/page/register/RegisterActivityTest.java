/*
 * Covers registration across two screens. RegisterActivity's form posts to registerCheck and
 * starts RegisterCheckPhoneActivity with the User in the "info" extra; that screen sends and
 * checks an SMS code, then posts add and login before opening the main screen. openForm waits for
 * the street list, and submitForm drives a valid form to the code screen while asserting
 * registerCheck's form. Tests then cover the send countdown, the form's local rules and server
 * refusals.
 */
package com.belnoza.homeland.page.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.User;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Registering a new user: the form, then the SMS code screen, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		// pageIndex 0 is the baseline; a completed registration moves it to 1.
		AppConfig.pageIndex = 0;
	}

	private static RegisterActivity openForm() throws Exception {
		RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		// The street list loads asynchronously; a non-null selectedStreet shows the default
		// selection has also been applied.
		Waits.until(() -> a.streetAdapter.getCount() > 0 && a.selectedStreet != null);
		return a;
	}

	private static void fill(RegisterActivity a, String name, String pwd, String pwd2, String mobile) {
		((EditText) a.findViewById(R.id.userName)).setText(name);
		((EditText) a.findViewById(R.id.pwd)).setText(pwd);
		((EditText) a.findViewById(R.id.pwds)).setText(pwd2);
		((EditText) a.findViewById(R.id.mobile)).setText(mobile);
		((EditText) a.findViewById(R.id.address)).setText("文化路1号");
	}

	/** Submits a filled form and returns the code screen it opens. */
	private static RegisterCheckPhoneActivity submitForm() throws Exception {
		RegisterActivity a = openForm();
		fill(a, "zhangsan", "123456", "123456", "13812345678");
		((Spinner) a.findViewById(R.id.street)).setSelection(1);
		Waits.until(() -> a.selectedStreet.getId() == 27);
		// Ticking my_czrk sends permanent "1", while workHere stays "0".
		a.findViewById(R.id.my_czrk).performClick();
		a.findViewById(R.id.btn_port).performClick();
		Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		Map<String, String> check = StandInServer.lastForm("/home/app/user/registerCheck");
		assertEquals("zhangsan", check.get("userName"));
		assertEquals("13812345678", check.get("mobile"));
		assertEquals("27", check.get("streetId"));
		assertEquals("1", check.get("permanent"));
		assertEquals("0", check.get("workHere"));
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(RegisterCheckPhoneActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("zhangsan", ((User) next.getSerializableExtra("info")).getUserName());
		// Builds the code screen from the exact intent the form started, so the info extra arrives
		// with it.
		return Robolectric.buildActivity(RegisterCheckPhoneActivity.class, next).setup().get();
	}

	@Test
	public void registerWithSmsCodeLogsIn() throws Exception {
		RegisterCheckPhoneActivity c = submitForm();
		EditText phone = (EditText) c.findViewById(R.id.phone_num);
		assertEquals("13812345678", phone.getText().toString());
		assertFalse(phone.isEnabled());

		Button getCode = (Button) c.findViewById(R.id.btn_getcheck);
		getCode.performClick();
		Waits.until(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("13812345678", StandInServer.lastForm("/community/appsm/getValiNum").get("mobile"));
		// After a successful send the button is disabled and its text becomes a countdown ending
		// in the seconds character.
		assertFalse(getCode.isEnabled());
		assertTrue(getCode.getText().toString().endsWith("秒"));

		((EditText) c.findViewById(R.id.vali_num)).setText("4321");
		c.findViewById(R.id.btn_vali).performClick();
		Waits.until(() -> shadowOf(c).peekNextStartedActivity() != null);

		assertEquals("4321", StandInServer.lastForm("/community/appsm/chenckValiNum").get("valiNum"));
		// add carries the form's password and street with userType "2"; the login request after it
		// reuses the same password.
		Map<String, String> add = StandInServer.lastForm("/home/app/user/add");
		assertEquals("zhangsan", add.get("userName"));
		assertEquals("123456", add.get("password"));
		assertEquals("27", add.get("streetId"));
		assertEquals("2", add.get("userType"));
		assertEquals("123456", StandInServer.lastForm("/homeapp/app/user/login").get("password"));
		assertEquals(MainIndicatorActivity.class.getName(), shadowOf(c).getNextStartedActivity().getComponent().getClassName());
		assertEquals("zhangsan", AppConfig.userName);
		assertEquals(1, AppConfig.pageIndex);
		// The same fixed hex string the login test expects for this password.
		assertEquals("e10adc3949ba59abbe56e057f20f883e", c.getSharedPreferences("user_info", 0).getString("pwd", null));
		assertTrue(c.isFinishing());
	}

	@Test
	public void formRulesRefuseBeforeAnyRequest() throws Exception {
		RegisterActivity a = openForm();
		// Each rule is refused locally in turn: an empty mobile gives the general message,
		// 12812345678 fails the number check, and mismatched passwords come last.
		fill(a, "zhangsan", "123456", "123456", "");
		a.findViewById(R.id.btn_port).performClick();
		assertEquals("请认真填写注册信息！", ShadowToast.getTextOfLatestToast());
		fill(a, "zhangsan", "123456", "123456", "12812345678");
		a.findViewById(R.id.btn_port).performClick();
		assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
		fill(a, "zhangsan", "123456", "654321", "13812345678");
		a.findViewById(R.id.btn_port).performClick();
		assertEquals("密码输入不一致！", ShadowToast.getTextOfLatestToast());
		Waits.settle();
		assertTrue(StandInServer.requests("/home/app/user/registerCheck").isEmpty());
	}

	@Test
	public void serverRefusalShowsItsMessage() throws Exception {
		// The reply's message becomes the toast; no screen is started and the dialog is cleared.
		StandInServer.setReply("/home/app/user/registerCheck", "{\"isSuccess\":false,\"message\":\"用户名已存在\"}");
		RegisterActivity a = openForm();
		fill(a, "zhangsan", "123456", "123456", "13812345678");
		a.findViewById(R.id.btn_port).performClick();
		Waits.until(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("用户名已存在", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(a).getNextStartedActivity());
		assertNull(a.loadingDialog);
	}

	@Test
	public void codeScreenRefusesMissingOrWrongCodeAndResetsAFailedSend() throws Exception {
		RegisterCheckPhoneActivity c = submitForm();
		// An empty code is refused before any check request.
		c.findViewById(R.id.btn_vali).performClick();
		assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

		// A failed send puts the button back: enabled, text reset, countdown back to 60.
		StandInServer.setReply("/community/appsm/getValiNum", "{\"isSuccess\":false,\"message\":\"发送过于频繁\"}");
		Button getCode = (Button) c.findViewById(R.id.btn_getcheck);
		getCode.performClick();
		Waits.until(() -> "发送过于频繁".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(getCode.isEnabled());
		assertEquals("获取", getCode.getText().toString());
		assertEquals(60, c.countdown);

		StandInServer.setReply("/community/appsm/chenckValiNum", "{\"isSuccess\":false,\"message\":\"验证码错误\"}");
		((EditText) c.findViewById(R.id.vali_num)).setText("0000");
		c.findViewById(R.id.btn_vali).performClick();
		Waits.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		Waits.settle();
		// A wrong code stops the flow before add is posted.
		assertTrue(StandInServer.requests("/home/app/user/add").isEmpty());
		assertNull(shadowOf(c).getNextStartedActivity());
	}
}
