package com.belnoza.homeland.page.myhome;

import static com.belnoza.homeland.testing.HomeTestSupport.clearStarted;
import static com.belnoza.homeland.testing.HomeTestSupport.idleUntil;
import static com.belnoza.homeland.testing.HomeTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.myhome.setting.MyDataActivity;
import com.belnoza.homeland.page.myhome.setting.UpdatePwdActivity;
import com.belnoza.homeland.page.register.ModifyPhoneActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.PasswordEncoder;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.HomeTestSupport;

/** My data and password screens, opened from the settings rows (whose links MyHomeTabsTest checks). */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		HomeTestSupport.setImei();
		AppConfig.userName = "zhangsan";
		AppConfig.userId = "7";
		AppConfig.streetId = "2";
		AppConfig.mobile = "13812345678";
	}

	@Test
	public void editMyDataAndSave() throws Exception {
		MyDataActivity screen = Robolectric.buildActivity(MyDataActivity.class).setup().get();
		Spinner streets = (Spinner) screen.findViewById(R.id.street);
		// The street spinner fills after its request is answered. With streetId "2" it selects
		// position 1, and saving sends "2" back.
		idleUntil(() -> streets.getAdapter().getCount() > 0);
		assertEquals(1, streets.getSelectedItemPosition());
		assertEquals("13812345678", ((EditText) screen.findViewById(R.id.mobile)).getText().toString());
		((EditText) screen.findViewById(R.id.nickName)).setText("小张");
		((EditText) screen.findViewById(R.id.address)).setText("同福西路1号");
		// This click sets the permanent flag, which the form sends as "1" and which also sets
		// AppConfig.permanent.
		screen.findViewById(R.id.my_czrk).performClick();
		screen.findViewById(R.id.btn_port).performClick();
		idleUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		Map<String, String> form = StandInServer.lastForm("/home/app/user/edit");
		assertEquals("zhangsan", form.get("userName"));
		assertEquals("小张", form.get("nickName"));
		assertEquals("同福西路1号", form.get("address"));
		assertEquals("2", form.get("streetId"));
		assertEquals("1", form.get("permanent"));
		assertEquals("7", form.get("id"));
		assertEquals("1", form.get("isStart"));
		// A successful save also updates the session nickname and flag, and it stores the street
		// name in the user_info preferences.
		assertEquals("小张", AppConfig.nickName);
		assertTrue(AppConfig.permanent);
		assertEquals("南华西街", screen.getSharedPreferences("user_info", 0).getString("streetName", null));

		// The started list is cleared so started() finds only the intent from the next click.
		clearStarted();
		screen.findViewById(R.id.btn_update).performClick();
		assertNotNull(started(ModifyPhoneActivity.class));
	}

	@Test
	public void withoutAMobileSavingOffersBinding() throws Exception {
		// With an empty mobile, saving shows a dialog instead of sending the edit.
		AppConfig.mobile = "";
		MyDataActivity screen = Robolectric.buildActivity(MyDataActivity.class).setup().get();
		clearStarted();
		screen.findViewById(R.id.btn_port).performClick();
		// Confirming the dialog opens the binding screen, and no edit request is sent.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(started(BangDingActivity.class));
		assertEquals(0, StandInServer.requests("/home/app/user/edit").size());
	}

	@Test
	public void changePassword() throws Exception {
		SharedPreferences user = RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0);
		// The saved password is PasswordEncoder's encoding of "123456"; the screen checks the
		// typed old password against it.
		user.edit().putString("id", "7").putString("pwd", PasswordEncoder.encode("123456")).commit();
		UpdatePwdActivity screen = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.oldpass).getVisibility());
		EditText old = (EditText) screen.findViewById(R.id.raw_pwd);
		EditText pwd = (EditText) screen.findViewById(R.id.new_pwd);
		EditText again = (EditText) screen.findViewById(R.id.new_pwd_verify);
		old.setText("111111");
		pwd.setText("654321");
		again.setText("654321");
		screen.findViewById(R.id.btn_port).performClick();
		// A wrong old password is refused on the device, before any request.
		assertEquals("原密码错误!", ShadowToast.getTextOfLatestToast());
		old.setText("123456");
		again.setText("654320");
		screen.findViewById(R.id.btn_port).performClick();
		assertEquals("密码不一致!", ShadowToast.getTextOfLatestToast());
		// Neither refused attempt reached the server.
		assertEquals(0, StandInServer.requests("/home/app/user/modifyPassword").size());

		again.setText("654321");
		screen.findViewById(R.id.btn_port).performClick();
		// On success the screen finishes itself, so the test waits for that rather than for a
		// toast.
		idleUntil(screen::isFinishing);
		assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
		Map<String, String> form = StandInServer.lastForm("/home/app/user/modifyPassword");
		assertEquals("7", form.get("id"));
		// The form carries the new password as typed. login_info keeps it as typed, and user_info
		// keeps its encoding.
		assertEquals("654321", form.get("password"));
		assertEquals("654321", screen.getSharedPreferences("login_info", 0).getString("pwd", null));
		assertEquals(PasswordEncoder.encode("654321"), user.getString("pwd", null));
	}

	/** With no saved digest, the remembered login password is the old one to give. */
	@Test
	public void changePasswordKnownOnlyFromTheRememberedLogin() throws Exception {
		// Only login_info holds a password here; user_info has the id and no saved digest.
		RuntimeEnvironment.getApplication().getSharedPreferences("user_info", 0).edit().putString("id", "7").commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("login_info", 0).edit().putString("pwd", "123456").commit();
		UpdatePwdActivity screen = Robolectric.buildActivity(UpdatePwdActivity.class).setup().get();
		((EditText) screen.findViewById(R.id.raw_pwd)).setText("123456");
		((EditText) screen.findViewById(R.id.new_pwd)).setText("654321");
		((EditText) screen.findViewById(R.id.new_pwd_verify)).setText("654321");
		screen.findViewById(R.id.btn_port).performClick();
		idleUntil(screen::isFinishing);
		assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
	}
}
