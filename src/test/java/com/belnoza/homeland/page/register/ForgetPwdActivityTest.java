/*
 * Covers both ways to recover a password. In the first, an SMS code is requested for a mobile, the
 * code is checked, a new password is entered twice and the user goes back to login. The mobile
 * travels from the code screen to the reset screen in the Intent, and the reset request sends it
 * with the password. A second test shows that a badly formed mobile, an empty code or unequal
 * passwords are refused with a toast and send no request. The third test uses the screen that
 * checks whether a mobile is bound to the device, and shows both its reply paths.
 */
package com.belnoza.homeland.page.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.belnoza.homeland.R;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Forgotten password: SMS code for the mobile, then a new password, then back to login. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	@Test
	public void codeThenNewPasswordOpensLogin() throws Exception {
		ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		((EditText) f.findViewById(R.id.phone_num)).setText("13812345678");
		// Requesting the code sends the mobile. Checking it sends valiNum and starts the reset
		// screen with the mobile as an extra.
		f.findViewById(R.id.btn_getcheck).performClick();
		Waits.until(() -> !StandInServer.requests("/community/appsm/getForgetPwdValiNum").isEmpty());
		assertEquals("13812345678", StandInServer.lastForm("/community/appsm/getForgetPwdValiNum").get("mobile"));
		((EditText) f.findViewById(R.id.vali_num)).setText("4321");
		f.findViewById(R.id.btn_vali).performClick();
		// peekNextStartedActivity leaves the Intent in place, so the wait does not use it up
		// before getNextStartedActivity reads it.
		Waits.until(() -> shadowOf(f).peekNextStartedActivity() != null);
		assertEquals("4321", StandInServer.lastForm("/community/appsm/chenckForgetPwdValiNum").get("valiNum"));
		Intent next = shadowOf(f).getNextStartedActivity();
		assertEquals(ForgetPwdReset.class.getName(), next.getComponent().getClassName());
		assertEquals("13812345678", next.getStringExtra("mobile"));

		ForgetPwdReset r = Robolectric.buildActivity(ForgetPwdReset.class, next).setup().get();
		((EditText) r.findViewById(R.id.new_pwd)).setText("654321");
		((EditText) r.findViewById(R.id.new_pwd_verify)).setText("654321");
		// With matching passwords, the reset sends mobile and password, opens login, shows the
		// success toast and finishes itself.
		r.findViewById(R.id.btn_port).performClick();
		Waits.until(() -> shadowOf(r).peekNextStartedActivity() != null);
		Map<String, String> form = StandInServer.lastForm("/community/app/updatePwdByMobile");
		assertEquals("13812345678", form.get("mobile"));
		assertEquals("654321", form.get("password"));
		assertEquals(LoginActivity2.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
		assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
		assertTrue(r.isFinishing());
	}

	@Test
	public void rulesRefuseBadMobileMissingCodeAndUnequalPasswords() throws Exception {
		ForgetPwdActivity f = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
		((EditText) f.findViewById(R.id.phone_num)).setText("1381234");
		f.findViewById(R.id.btn_getcheck).performClick();
		// A 7-digit mobile is refused before any request is sent.
		assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
		((EditText) f.findViewById(R.id.phone_num)).setText("13812345678");
		f.findViewById(R.id.btn_vali).performClick();
		assertEquals("验证码不能为空！", ShadowToast.getTextOfLatestToast());

		ForgetPwdReset r = Robolectric.buildActivity(ForgetPwdReset.class,
				new Intent().putExtra("mobile", "13812345678")).setup().get();
		((EditText) r.findViewById(R.id.new_pwd)).setText("654321");
		((EditText) r.findViewById(R.id.new_pwd_verify)).setText("654322");
		r.findViewById(R.id.btn_port).performClick();
		assertEquals("密码不一致!", ShadowToast.getTextOfLatestToast());
		// Lets any work the clicks queued run to its end, so that the empty request logs show no
		// request was sent at all.
		Waits.settle();
		assertTrue(StandInServer.requests("/community/appsm/getForgetPwdValiNum").isEmpty());
		assertTrue(StandInServer.requests("/community/appsm/chenckForgetPwdValiNum").isEmpty());
		assertTrue(StandInServer.requests("/community/app/updatePwdByMobile").isEmpty());
	}

	@Test
	public void deviceBoundMobileResetsThePassword() throws Exception {
		BackPwd b = Robolectric.buildActivity(BackPwd.class).setup().get();
		((EditText) b.findViewById(R.id.mobile)).setText("13812345678");
		// The next button sends the mobile to checkMobile and, on success, opens ResetPwd.
		b.findViewById(R.id.btn_next).performClick();
		Waits.until(() -> shadowOf(b).peekNextStartedActivity() != null);
		assertEquals("13812345678", StandInServer.lastForm("/community/app/checkMobile").get("mobile"));
		Intent next = shadowOf(b).getNextStartedActivity();
		assertEquals(ResetPwd.class.getName(), next.getComponent().getClassName());

		ResetPwd r = Robolectric.buildActivity(ResetPwd.class, next).setup().get();
		((EditText) r.findViewById(R.id.new_pwd)).setText("654321");
		((EditText) r.findViewById(R.id.new_pwd_verify)).setText("654321");
		r.findViewById(R.id.btn_port).performClick();
		Waits.until(() -> shadowOf(r).peekNextStartedActivity() != null);
		assertEquals("13812345678", StandInServer.lastForm("/community/app/updatePwdByMobile").get("mobile"));
		assertEquals(LoginActivity2.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());

		// A reply with isSuccess false must show the not-bound toast instead of moving on.
		StandInServer.setReply("/community/app/checkMobile", "{\"isSuccess\":false}");
		b.findViewById(R.id.btn_next).performClick();
		Waits.until(() -> "手机号没有绑定该设备".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("手机号没有绑定该设备", ShadowToast.getTextOfLatestToast());
		// The earlier Intent was already taken at the getNextStartedActivity call above, so null
		// means the failed check started nothing.
		assertEquals(null, shadowOf(b).getNextStartedActivity());
	}
}
