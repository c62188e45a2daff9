/*
 * Drives the "my home" tab screen through Robolectric. Each test resets the local server and the
 * session, opens the main screen and taps its button to reach MyHomeActivity2, then works on
 * whichever tab activity is current. openMyHome checks the launching intent before it builds the
 * screen, tab() fetches the current tab's activity, and messages() waits for the message list to
 * fill. The forms the server recorded and its request counts are the main proof that each screen
 * posted the right fields.
 */
package com.belnoza.homeland.page.myhome;

import static com.belnoza.homeland.testing.HomeTestSupport.clearStarted;
import static com.belnoza.homeland.testing.HomeTestSupport.find;
import static com.belnoza.homeland.testing.HomeTestSupport.idleUntil;
import static com.belnoza.homeland.testing.HomeTestSupport.openMain;
import static com.belnoza.homeland.testing.HomeTestSupport.started;
import static com.belnoza.homeland.testing.HomeTestSupport.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.myhome.message.all.AllMessageList2Activity;
import com.belnoza.homeland.page.register.CheckPhoneActivity;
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
import com.belnoza.homeland.testing.HomeTestSupport;

/** The "my home" tab screen (MyHomeActivity2), opened from the home page's button, and its tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeScreenTest {

	/**
	 * Runs before every test so no recorded request, session or tab choice carries over.
	 * clearSession leaves the user anonymous unless a test sets a name, and pageIndex 0 is the
	 * default that the settings test overrides.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		HomeTestSupport.setImei();
		AppConfig.pageIndex = 0;
	}

	/** Opens the main screen and taps the home page's "my home" button. */
	private MyHomeActivity2 openMyHome() throws Exception {
		MainIndicatorActivity main = openMain();
		// Clearing the started-activity record first means started() below can only see the intent
		// fired by this click, not one left over from opening the main screen.
		clearStarted();
		View button = find(main, v -> v.getId() == R.id.wifi);
		assertNotNull(button);
		button.performClick();
		Intent intent = started(MyHomeActivity2.class);
		assertNotNull(intent);
		// The "from" extra tells the tab screen that it was opened from the home page.
		assertEquals("home", intent.getStringExtra("from"));
		return HomeTestSupport.openTabScreen(MyHomeActivity2.class, intent);
	}

	private static Activity tab(MyHomeActivity2 home) {
		return HomeTestSupport.adopt(home);
	}

	/**
	 * The list fills asynchronously from the server's reply to allMessageNew. Five rows is the
	 * size of that reply, so both later tests index into a complete list.
	 */
	private static ListView messages(Activity tab) throws Exception {
		ListView list = (ListView) tab.findViewById(R.id.listView);
		idleUntil(() -> list.getAdapter().getCount() == 5);
		assertEquals(5, list.getAdapter().getCount());
		return list;
	}

	@Test
	public void tabScreenOpensOnMessagesAndAsksForLoginForSettings() throws Exception {
		MyHomeActivity2 home = openMyHome();
		assertTrue(tab(home) instanceof AllMessageList2Activity);
		// With no user name set, the logout control and the settings tab are hidden.
		assertEquals(View.GONE, home.findViewById(R.id.logout).getVisibility());
		assertEquals(View.GONE, home.findViewById(R.id.radio_setting).getVisibility());
		// performClick still fires on a hidden view. This lets the test confirm that the settings
		// tab refuses an anonymous user with a login toast and leaves the messages tab in place.
		home.findViewById(R.id.radio_setting).performClick();
		assertEquals("请登录后，使用该功能！", ShadowToast.getTextOfLatestToast());
		assertTrue(tab(home) instanceof AllMessageList2Activity);
		// The back control finishes the tab screen itself.
		home.findViewById(R.id.back_home).performClick();
		assertTrue(home.isFinishing());
	}

	@Test
	public void readAFeedbackReplyAndDeleteAMessage() throws Exception {
		MyHomeActivity2 home = openMyHome();
		ListView list = messages(tab(home));
		assertEquals(HomeTestSupport.IMEI, StandInServer.lastForm("/apphome/appmessage/allMessageNew").get("imeiCode"));
		clearStarted();
		// Row 2 is the feedback item. Opening it marks message 13 read on the server and starts
		// FeedbackDetails.
		list.getAdapter().getView(2, null, list).performClick();
		Intent detail = waitStarted(FeedbackDetails.class);
		assertNotNull(detail);
		assertEquals("13", StandInServer.lastForm("/portal/appmessage/messageread").get("id"));
		// The intent captured above is fed to a freshly built FeedbackDetails, so the reply text,
		// author name and time it shows can be checked.
		FeedbackDetails details = Robolectric.buildActivity(FeedbackDetails.class, detail).setup().get();
		assertEquals("已采纳，谢谢。", ((TextView) details.findViewById(R.id.comment)).getText().toString());
		assertEquals("张三", ((TextView) details.findViewById(R.id.name)).getText().toString());
		assertEquals("2026-12-03", ((TextView) details.findViewById(R.id.time)).getText().toString());

		// Row 0 is a notice, and its delete control appears only after a long press.
		View notice = HomeTestSupport.row(list, 0);
		notice.performLongClick();
		assertEquals(View.VISIBLE, notice.findViewById(R.id.del).getVisibility());
		notice.findViewById(R.id.del).performClick();
		// Deleting posts to a path that ends in the notice id 11. Once the reply is handled, the
		// list drops from 5 rows to 4.
		idleUntil(() -> list.getAdapter().getCount() == 4);
		assertEquals(1, StandInServer.requests("/apphome/appmessage/noticeUserRelation/delete/11").size());
		assertEquals(4, list.getAdapter().getCount());
	}

	@Test
	public void settingsTabChecksTheMobile() throws Exception {
		// Setting a user name makes the session count as logged in, so the settings tab opens
		// instead of showing the login toast.
		AppConfig.userName = "zhangsan";
		AppConfig.mobile = "13812345678";
		AppConfig.pageIndex = 1;
		MyHomeActivity2 home = openMyHome();
		home.findViewById(R.id.radio_setting).performClick();
		Activity settings = tab(home);
		assertTrue(settings instanceof SettingActivity);
		clearStarted();
		// The mobile check sends AppConfig.mobile to chenckIsVali and then moves on to
		// CheckPhoneActivity.
		settings.findViewById(R.id.valiMobile).performClick();
		assertNotNull(waitStarted(CheckPhoneActivity.class));
		assertEquals("13812345678", StandInServer.lastForm("/portalhome/appsm/chenckIsVali").get("mobile"));
	}

	@Test
	public void feedbackTabSendsFeedback() throws Exception {
		MyHomeActivity2 home = openMyHome();
		home.findViewById(R.id.radio_fk).performClick();
		Activity feedback = tab(home);
		assertTrue(feedback instanceof FeedbackActivity);
		// Submitting with an empty text box gives only a toast.
		feedback.findViewById(R.id.btn_port).performClick();
		assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());
		EditText text = (EditText) feedback.findViewById(R.id.jycontext);
		text.setText("希望增加夜间办事指南");
		((RatingBar) feedback.findViewById(R.id.rb_practicability)).setRating(5);
		((RatingBar) feedback.findViewById(R.id.rb_usability)).setRating(2);
		// This submit sends the text and both ratings: 5 and 2 stars arrive as the strings "5" and
		// "2" under practicality and easeUse.
		feedback.findViewById(R.id.btn_port).performClick();
		idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		Map<String, String> form = StandInServer.lastForm("/homeapp/feelback/add");
		assertEquals("希望增加夜间办事指南", form.get("content"));
		assertEquals("5", form.get("practicality"));
		assertEquals("2", form.get("easeUse"));
		// A successful post empties the text box.
		assertEquals("", text.getText().toString());
	}
}
