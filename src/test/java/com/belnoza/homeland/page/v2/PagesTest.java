/*
 * Tests the pages of the main screen other than home: appointments (page 1), login or mine (page
 * 3) and more (page 4). The server, session and pageIndex are reset before each test. onPage
 * launches the main screen, moves the pager and settles so the page's views exist before a test
 * touches them. Tests check which screen opens for a given session state, the forms posted to the
 * login, geocoding and URL-shortening endpoints, and the preferences written.
 */
package com.belnoza.homeland.page.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.BandPhoneActivity;
import com.belnoza.homeland.page.cultural.Zhuanti;
import com.belnoza.homeland.page.examination.CheckupsHjContentActivity;
import com.belnoza.homeland.page.examination.CheckupsYjContentActivity;
import com.belnoza.homeland.page.myhome.Help_AboutActivity;
import com.belnoza.homeland.page.myhome.Help_HelpActivity;
import com.belnoza.homeland.page.myhome.UpdateActivity;
import com.belnoza.homeland.page.register.ForgetPwdActivity;
import com.belnoza.homeland.page.register.LoginActivity2;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The appointments, login / mine and more pages of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PagesTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.pageIndex = 0;
	}

	/**
	 * Each call launches a fresh activity; setting the pager item selects the page as the tab
	 * would, and Waits.settle runs before returning so the page's views can be looked up.
	 */
	private static MainIndicatorActivity onPage(int page) throws Exception {
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		((ViewPager) activity.findViewById(R.id.id_viewpager)).setCurrentItem(page);
		Waits.settle();
		return activity;
	}

	/**
	 * Gets the row's view from the adapter and clicks it, reaching the row's own click handler by
	 * position.
	 */
	private static void appointment(MainIndicatorActivity activity, int position) {
		ListView list = (ListView) activity.findViewById(R.id.appointment_list);
		list.getAdapter().getView(position, null, list).performClick();
	}

	@Test
	public void appointmentsNeedAUserAndABoundMobileForCheckups() throws Exception {
		MainIndicatorActivity activity = onPage(1);
		// Row 0 opens Zhuanti with no session; rows 1 and 2 are the two checkups, gated first by a
		// registered user and then by a bound mobile.
		appointment(activity, 0);
		assertEquals(Zhuanti.class.getName(), Waits.started(activity));

		// Without a userName, row 1 asks the user to register and the positive button leads to
		// RegisterActivity.
		appointment(activity, 1);
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(ask).getMessage().toString().contains("注册用户"));
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(RegisterActivity.class.getName(), Waits.started(activity));

		// With a userName but no mobile, row 2 asks for a phone number and the positive button
		// leads to BangDingActivity.
		AppConfig.userName = "zhang";
		appointment(activity, 2);
		ask = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(shadowOf(ask).getMessage().toString().contains("电话号码"));
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(BangDingActivity.class.getName(), Waits.started(activity));

		// Once both are set the rows open the checkups directly: row 1 gives
		// CheckupsHjContentActivity with type 1, row 2 CheckupsYjContentActivity with type 2.
		AppConfig.mobile = "13800000000";
		appointment(activity, 1);
		Intent hj = shadowOf(activity).getNextStartedActivity();
		assertEquals(CheckupsHjContentActivity.class.getName(), hj.getComponent().getClassName());
		assertEquals("1", hj.getStringExtra("type"));
		appointment(activity, 2);
		Intent yj = shadowOf(activity).getNextStartedActivity();
		assertEquals(CheckupsYjContentActivity.class.getName(), yj.getComponent().getClassName());
		assertEquals("2", yj.getStringExtra("type"));
	}

	/**
	 * Fills the user name and password fields of the login page and submits with btn_port.
	 */
	private static void logIn(MainIndicatorActivity activity, String name, String pwd) {
		((EditText) activity.findViewById(R.id.userName)).setText(name);
		((EditText) activity.findViewById(R.id.pwd)).setText(pwd);
		activity.findViewById(R.id.btn_port).performClick();
	}

	@Test
	public void loginPageLogsInAndReopensTheMainScreen() throws Exception {
		MainIndicatorActivity activity = onPage(3);
		// An empty password is refused with a toast and opens nothing.
		logIn(activity, "zhang", "");
		assertEquals("用户名或密码不能为空！", ShadowToast.getTextOfLatestToast());
		// A good login posts userName and password, sets pageIndex to 1, stores the id 7 from the
		// default reply in AppConfig and user_info, and restarts MainIndicatorActivity.
		logIn(activity, "zhang", "secret");
		assertEquals(MainIndicatorActivity.class.getName(), Waits.started(activity));
		Map<String, String> form = StandInServer.lastForm("/homeland/app/user/login");
		assertEquals("zhang", form.get("userName"));
		assertEquals("secret", form.get("password"));
		assertEquals(1, AppConfig.pageIndex);
		assertEquals("7", AppConfig.userId);
		assertEquals("7", activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("id", ""));
	}

	@Test
	public void aRefusedLoginStaysAndSaysSo() throws Exception {
		// isSuccess false keeps pageIndex at 0 and starts nothing; the test waits for the request
		// and settles before reading the toast because the reply is handled afterwards.
		StandInServer.setReply("/homeland/app/user/login", "{\"isSuccess\":false}");
		MainIndicatorActivity activity = onPage(3);
		logIn(activity, "zhang", "wrong");
		Waits.until(() -> !StandInServer.requests("/homeland/app/user/login").isEmpty());
		Waits.settle();
		assertEquals("您输入的帐号或密码不正确，请重新输入", ShadowToast.getTextOfLatestToast());
		assertEquals(0, AppConfig.pageIndex);
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void loginPageLinksToForgetPasswordAndRegister() throws Exception {
		MainIndicatorActivity activity = onPage(3);
		activity.findViewById(R.id.resetPwd).performClick();
		assertEquals(ForgetPwdActivity.class.getName(), Waits.started(activity));
		activity.findViewById(R.id.rg).performClick();
		assertEquals(RegisterActivity.class.getName(), Waits.started(activity));
	}

	@Test
	public void loggedInPageThreeIsMineAndLogOutEndsTheSession() throws Exception {
		// With a session and pageIndex 1, page 3 is the mine page and the my tab shows; logging
		// out clears userName, sets pageIndex to 2, opens LoginActivity2 and finishes the main
		// screen.
		AppConfig.userName = "zhang";
		AppConfig.userId = "7";
		AppConfig.pageIndex = 1;
		MainIndicatorActivity activity = onPage(3);
		assertTrue(activity.findViewById(R.id.id_tab_bottom_my).isShown());
		View logout = activity.findViewById(R.id.logout);
		assertNotNull(logout);
		logout.performClick();
		assertEquals(LoginActivity2.class.getName(), Waits.started(activity));
		assertEquals("", AppConfig.userName);
		assertEquals(2, AppConfig.pageIndex);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void morePageRows() throws Exception {
		MainIndicatorActivity activity = onPage(4);
		// Each row of the more page opens its own screen.
		activity.findViewById(R.id.updateSoftWare).performClick();
		assertEquals(UpdateActivity.class.getName(), Waits.started(activity));
		activity.findViewById(R.id.rlat_about).performClick();
		assertEquals(Help_AboutActivity.class.getName(), Waits.started(activity));
		activity.findViewById(R.id.rlat_help).performClick();
		assertEquals(Help_HelpActivity.class.getName(), Waits.started(activity));
		activity.findViewById(R.id.relat_bandphone).performClick();
		assertEquals(BandPhoneActivity.class.getName(), Waits.started(activity));

		// polling is on by default; the row and the switch both flip it
		ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.toggleButton);
		assertTrue(toggle.isChecked());
		activity.findViewById(R.id.relat_polling).performClick();
		assertFalse(toggle.isChecked());
		// isPolling is read with the opposite default each time, so the checks pass only if the
		// value was actually written.
		assertFalse(activity.getSharedPreferences("polling", Context.MODE_PRIVATE).getBoolean("isPolling", true));
		toggle.performClick();
		assertTrue(activity.getSharedPreferences("polling", Context.MODE_PRIVATE).getBoolean("isPolling", false));
	}

	@Test
	public void shareTheAppOrMyLocation() throws Exception {
		MainIndicatorActivity activity = onPage(4);
		// The share dialog's cancel button shares the app: it starts a chooser whose wrapped send
		// intent carries text ending in the apk name, while the ok button shares the location.
		activity.findViewById(R.id.share).performClick();
		Dialog share = ShadowDialog.getLatestDialog();
		share.findViewById(R.id.umeng_update_id_cancel).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("mobileapp.apk"));

		// no location fix yet
		activity.findViewById(R.id.share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.umeng_update_id_ok).performClick();
		// Without a fix, the ok button only shows the failure toast.
		assertEquals("获取我的位置失败！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareMyLocationSendsTheShortLinkOfItsMapPage() throws Exception {
		// Canned reverse-geocode reply; its poi is the text the shared message starts with.
		StandInServer.setReply("/query.shtml", "{\"status\":\"0\",\"result\":{\"formatted_address\":\"广州市海珠区宝岗大道\",\"addressComponent\":{\"poi\":\"宝岗大道站\",\"poi_distance\":50,\"poi_position\":\"北\",\"road\":\"宝岗大道\",\"road_distance\":10,\"city\":\"广州市\",\"address\":\"宝岗大道\",\"address_distance\":10,\"address_position\":\"北\"}}}");
		ShadowLocationManager locations = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
		// The GPS provider is enabled before launch and the fix is simulated after, so the update
		// reaches the running page, which then posts to /query.shtml.
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		MainIndicatorActivity activity = onPage(4);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(23.125);
		fix.setLongitude(113.25);
		locations.simulateLocation(fix);
		// The shared text is built from the geocode reply, so the test waits for that request and
		// settles before sharing.
		Waits.until(() -> StandInServer.lastForm("/query.shtml") != null);
		Waits.settle();
		activity.findViewById(R.id.share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.umeng_update_id_ok).performClick();
		String text = com.belnoza.homeland.testing.Waits.sharedText(activity);
		// The long URL sent for shortening is the map share page with longitude, then latitude,
		// then name; the shared text is the poi, a space and the short URL that StandInServer
		// gives for that page.
		String page = StandInServer.lastForm("/2/short_url/shorten.json").get("url_long");
		assertTrue(page.startsWith("http://maps.example:8080/portal/views/map/share.jsp?longitude=113.25&latitude=23.125&name="));
		assertEquals("宝岗大道站 " + StandInServer.shortUrl(page), text);
	}
}
