/*
 * Exercises three screens that send an SMS code and then check it: CheckPhoneActivity for the
 * stored mobile, ModifyPhoneActivity for a new number, and BangDingActivity for binding one. setUp
 * supplies userId 101 and mobile 13812345678; codeAndSubmit performs the shared get-code, type,
 * submit sequence. Each test asserts the forms posted to the send and check endpoints, then the
 * resulting AppConfig.mobile, preferences and navigation. The check screen posts under
 * /community/appsm and the other two under /homeland/appsm.
 */
package com.belnoza.homeland.page.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.myhome.setting.MyDataActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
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

/** The logged-in user's mobile: verify it, change it, bind one. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCodeScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.userId = "101";
		AppConfig.mobile = "13812345678";
	}

	/**
	 * The send click comes before typing so its request is issued first; nothing waits for the
	 * send reply before the check is submitted.
	 */
	private static void codeAndSubmit(android.app.Activity a, String code) throws Exception {
		a.findViewById(R.id.btn_getcheck).performClick();
		((EditText) a.findViewById(R.id.vali_num)).setText(code);
		a.findViewById(R.id.btn_vali).performClick();
	}

	@Test
	public void verifyMyMobileSendsTheCodeAndCloses() throws Exception {
		CheckPhoneActivity a = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
		EditText phone = (EditText) a.findViewById(R.id.phone_num);
		assertEquals("13812345678", phone.getText().toString());
		// The number comes from AppConfig.mobile and is locked, so only the stored mobile can be
		// verified here.
		assertFalse(phone.isEnabled());
		codeAndSubmit(a, "4321");
		Waits.until(a::isFinishing);
		// The send request carries userId, while the check request below carries mobile and code.
		assertEquals("101", StandInServer.lastForm("/community/appsm/getValiNum").get("userId"));
		Map<String, String> form = StandInServer.lastForm("/community/appsm/chenckValiNum");
		assertEquals("13812345678", form.get("mobile"));
		assertEquals("4321", form.get("valiNum"));
		assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void changeMyMobileStoresTheNewNumber() throws Exception {
		ModifyPhoneActivity a = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
		((EditText) a.findViewById(R.id.phone_num)).setText("13900001111");
		codeAndSubmit(a, "4321");
		// A started activity means the success reply has been processed.
		Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		assertEquals("13900001111", StandInServer.lastForm("/homeland/appsm/getValiNum").get("mobile"));
		assertEquals("4321", StandInServer.lastForm("/homeland/appsm/chenckModifyValiNum").get("valiNum"));
		assertEquals("13900001111", AppConfig.mobile);
		// The new number is written to both AppConfig and user_info.
		assertEquals("13900001111", a.getSharedPreferences("user_info", 0).getString("mobile", null));
		assertEquals(MyDataActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void changeRefusedKeepsTheOldNumber() throws Exception {
		// The reply's message is what the screen shows as its toast.
		StandInServer.setReply("/homeland/appsm/chenckModifyValiNum", "{\"isSuccess\":false,\"message\":\"验证码错误\"}");
		ModifyPhoneActivity a = Robolectric.buildActivity(ModifyPhoneActivity.class).setup().get();
		((EditText) a.findViewById(R.id.phone_num)).setText("13900001111");
		codeAndSubmit(a, "0000");
		Waits.until(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		// A refused check leaves the old number and keeps the screen open.
		assertEquals("13812345678", AppConfig.mobile);
		assertFalse(a.isFinishing());
	}

	@Test
	public void bindAfterLoginOpensMain() throws Exception {
		// Emptied so the mobile asserted afterwards can only have come from the bind.
		AppConfig.mobile = "";
		BangDingActivity a = Robolectric.buildActivity(BangDingActivity.class,
				new Intent().putExtra("islogin", true)).setup().get();
		((EditText) a.findViewById(R.id.phone_num)).setText("13812345678");
		codeAndSubmit(a, "4321");
		Waits.until(() -> shadowOf(a).peekNextStartedActivity() != null);
		Map<String, String> form = StandInServer.lastForm("/homeland/appsm/chenckModifyValiNum");
		// Binding posts to the same check endpoint as changing, with userId added.
		assertEquals("101", form.get("userId"));
		assertEquals("13812345678", form.get("mobile"));
		assertEquals("13812345678", AppConfig.mobile);
		assertEquals(MainIndicatorActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertTrue(a.isFinishing());
	}
}
