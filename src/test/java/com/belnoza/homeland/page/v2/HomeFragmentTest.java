/*
 * Exercises the home page hosted in MainIndicatorActivity against StandInServer. Before each test
 * the server is started and reset, the AppConfig session is cleared and pageIndex set to 0, and
 * the screen is launched through MainIndicatorActivityTest.launch. Tests then set canned replies
 * or session fields and click views. They wait for the expected requests and check the form fields
 * posted, the shared preferences written and the activity started next. The helpers next and cell
 * read the started activity and click a menu cell.
 */
package com.belnoza.homeland.page.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.community.CommunityFunctionActivity;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteCheckActivity;
import com.belnoza.homeland.page.infor.InforCustomizeActivity;
import com.belnoza.homeland.page.infor.NoticeDetailActivity;
import com.belnoza.homeland.page.map.NearResourcesListActivity;
import com.belnoza.homeland.page.myhome.MyHomeActivity2;
import com.belnoza.homeland.page.people.DirtyAndMessyDoReportActivity2;
import com.belnoza.homeland.page.query.MyQueryActivity;
import com.belnoza.homeland.page.query.dialog.StreetListDialog;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.page.v2.yiliao.HealthActivity;
import com.belnoza.homeland.page.workQuery.WorkQueryActivity;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import server.StandInServer;

/** The home page: unread badge, news list, the eight-cell menu, my street, search, vote and report buttons. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

	/**
	 * AppConfig fields are static and the server lives across tests, so both are returned to a
	 * known state first; otherwise a userName set by one test would change what the next test
	 * posts.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.pageIndex = 0;
	}

	/**
	 * Pops the intent recorded for the next started activity and returns its class name, or null
	 * when nothing was started, which lets tests assert that a refused action opened no screen.
	 */
	private static String next(MainIndicatorActivity activity) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	/**
	 * Clicks menu cell position on the home grid; the row id is passed as 0 and the tests rely on
	 * the position alone.
	 */
	private static void cell(MainIndicatorActivity activity, int position) {
		GridView grid = (GridView) activity.findViewById(R.id.home_item_grid);
		grid.performItemClick(null, position, 0);
	}

	@Test
	public void unreadBadgeAndNewsListComeFromTheServer() throws Exception {
		// Fixes the ANDROID_ID so the init request can later be checked for this exact value.
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		TextView badge = (TextView) activity.findViewById(R.id.new_count);
		ListView news = (ListView) activity.findViewById(R.id.home_item_list);
		// The badge and the two news rows arrive after launch, so the test waits for both; with no
		// setReply here, the count 3 and the two rows come from the server's default replies.
		Waits.until(() -> badge.isShown() && news.getAdapter().getCount() == 2);
		assertEquals("3", badge.getText().toString());
		// a guest is told apart by the device code
		assertEquals("a1b2c3", StandInServer.lastForm("/homeapp/appmessage/init").get("imeiCode"));
		// The guide list for page 1 is requested exactly once, and its content is kept in the
		// login_info preferences under JMQYGuide.
		assertEquals(1, StandInServer.requests("/homeapp/app/guide/list/1").size());
		assertTrue(activity.getSharedPreferences("login_info", Context.MODE_PRIVATE)
				.getString("JMQYGuide", "").contains("社区通知一"));
		news.getAdapter().getView(0, null, news).performClick();
		assertEquals(NoticeDetailActivity.class.getName(), next(activity));
	}

	@Test
	public void zeroUnreadHidesTheBadgeAndALoggedInUserIsAskedByName() throws Exception {
		// An xxzs of "0" in the init reply is what makes the badge invisible; with userName set,
		// the same request carries userName.
		StandInServer.setReply("/homeapp/appmessage/init", "{\"xxzs\":\"0\"}");
		AppConfig.userName = "zhang";
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		// The visibility is read only after the request has been seen and Waits.settle has
		// returned, so the reply has had its chance to change the badge.
		Waits.until(() -> !StandInServer.requests("/homeapp/appmessage/init").isEmpty());
		Waits.settle();
		assertEquals("zhang", StandInServer.lastForm("/homeapp/appmessage/init").get("userName"));
		// The check is for INVISIBLE, not GONE, so hiding the badge with GONE would fail this
		// test.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.new_count).getVisibility());
	}

	@Test
	public void menuCellsOpenTheirScreens() throws Exception {
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		// Array index equals grid position; position 3 is null because the my-street cell first
		// asks for a street (see pickStreet), and position 7 is checked below since it needs a
		// server reply.
		Class<?>[] screens = { InforCustomizeActivity.class, MyQueryActivity.class, WorkQueryActivity.class, null,
				GCInteractionActivity.class, HealthActivity.class, CulturalTourismActivity.class };
		for (int i = 0; i < screens.length; i++) {
			if (screens[i] != null) {
				cell(activity, i);
				assertEquals("cell " + i, screens[i].getName(), next(activity));
			}
		}
		// 社区自治 asks whether the user is registered in a community; not registered: the function page
		AppConfig.userId = "7";
		cell(activity, 7);
		Waits.until(() -> !StandInServer.requests("/homeapp/appCommunityExamine/userIsRegister").isEmpty());
		String opened = Waits.started(activity);
		assertEquals("7", StandInServer.lastForm("/homeapp/appCommunityExamine/userIsRegister").get("userId"));
		assertEquals(CommunityFunctionActivity.class.getName(), opened);
	}

	/**
	 * Opens the street chooser from menu cell 3 with a canned two-street list and clicks row which
	 * (0 gives id 101, 1 gives id 102). The cell first shows a prompt because no street is chosen
	 * yet; its OK button sends a baseInfo request with item_type 2, whose reply fills the
	 * StreetListDialog the helper waits for.
	 */
	private static void pickStreet(MainIndicatorActivity activity, int which) throws Exception {
		StandInServer.setReply("/homeapp/app/baseInfo", "{\"pageList\":[{\"id\":\"101\",\"item_name\":\"南华西街\","
				+ "\"item_content\":\"a\"},{\"id\":\"102\",\"item_name\":\"龙凤街\",\"item_content\":\"b\"}]}");
		cell(activity, 3);
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertEquals("请先定制我的街道", ((TextView) prompt.findViewById(R.id.content)).getText().toString());
		prompt.findViewById(R.id.btn_ok).performClick();
		// The street dialog appears only after the reply and other dialogs can still be in the
		// shown list, so it is found by type rather than taken as the latest dialog.
		Waits.until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof StreetListDialog));
		Dialog streets = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof StreetListDialog).findFirst().get();
		assertEquals("2", StandInServer.lastForm("/homeapp/app/baseInfo").get("item_type"));
		ListView list = (ListView) streets.findViewById(R.id.street_list);
		list.getAdapter().getView(which, null, list).performClick();
	}

	@Test
	public void myStreetIsChosenFirstThenOpensTheStreetPage() throws Exception {
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		pickStreet(activity, 1);
		// Settling lets the click's handling finish before the preferences and the started
		// activity are read.
		Waits.settle();
		// a guest's choice stays on the device
		assertEquals("102", activity.getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE).getString("streetId", ""));
		assertEquals(StreetQuerysActivity.class.getName(), next(activity));
		// No infoCustom/update request is sent for a guest, which sets this path apart from the
		// logged-in one below.
		assertTrue(StandInServer.requests("/homeapp/infoCustom/update").isEmpty());
	}

	@Test
	public void aLoggedInUsersStreetIsSavedOnTheServer() throws Exception {
		// With userName, userId and infoCustomId set, the choice goes to the server: the update
		// form carries the street id as userStreetId and infoCustomId as id, and the street id and
		// name also land in user_info.
		AppConfig.userName = "zhang";
		AppConfig.userId = "7";
		AppConfig.infoCustomId = "9";
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		pickStreet(activity, 0);
		Waits.until(() -> !StandInServer.requests("/homeapp/infoCustom/update").isEmpty());
		// user_info is written after the update reply, so the test waits for the stored id and not
		// only for the request.
		Waits.until(() -> "101".equals(activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("streetId", "")));
		Map<String, String> form = StandInServer.lastForm("/homeapp/infoCustom/update");
		assertEquals("101", form.get("userStreetId"));
		assertEquals("9", form.get("id"));
		assertEquals("南华西街", activity.getSharedPreferences("user_info", Context.MODE_PRIVATE).getString("streetName", ""));
		assertEquals(StreetQuerysActivity.class.getName(), next(activity));
	}

	@Test
	public void aRefusedStreetSaveKeepsThePageAndSaysSo() throws Exception {
		// isSuccess false makes the save fail: the app shows a failure toast and opens no street
		// page, which next returning null confirms.
		StandInServer.setReply("/homeapp/infoCustom/update", "{\"isSuccess\":false}");
		AppConfig.userName = "zhang";
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		pickStreet(activity, 0);
		Waits.until(() -> "定制街道失败！".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
		assertEquals("定制街道失败！", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertNull(next(activity));
	}

	@Test
	public void searchBoxOpensNearbyResourcesWithTheTrimmedKeyword() throws Exception {
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		EditText keyword = (EditText) activity.findViewById(R.id.query_keyword);
		// A keyword of spaces only counts as empty and opens nothing; the second keyword shows
		// that the trimmed text is what travels as the keyword extra.
		keyword.setText("   ");
		activity.findViewById(R.id.btn_query_list).performClick();
		assertNull(next(activity));
		keyword.setText(" 医院 ");
		activity.findViewById(R.id.btn_query_list).performClick();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(NearResourcesListActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("医院", intent.getStringExtra("keyword"));
	}

	@Test
	public void voteMyHomeAndReportButtons() throws Exception {
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		// The mymessage button posts to vote/master/wifi with scopes 0 and communityCategory 3,
		// and WifiVoteCheckActivity is started once that request has gone out.
		activity.findViewById(R.id.mymessage).performClick();
		Waits.until(() -> !StandInServer.requests("/homeapp/app/vote/master/wifi").isEmpty());
		String opened = Waits.started(activity);
		assertEquals(WifiVoteCheckActivity.class.getName(), opened);
		Map<String, String> form = StandInServer.lastForm("/homeapp/app/vote/master/wifi");
		assertEquals("0", form.get("scopes"));
		assertEquals("3", form.get("communityCategory"));

		// The wifi button opens MyHomeActivity2 with the extra from set to home, and rubbish opens
		// the report page.
		activity.findViewById(R.id.wifi).performClick();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertEquals(MyHomeActivity2.class.getName(), home.getComponent().getClassName());
		assertEquals("home", home.getStringExtra("from"));
		activity.findViewById(R.id.rubbish).performClick();
		assertEquals(DirtyAndMessyDoReportActivity2.class.getName(), next(activity));
	}

	@Test
	public void anEmptyVoteReplySaysTheVoteFailed() throws Exception {
		// An empty reply body counts as a failed vote: a toast and no started screen.
		StandInServer.setReply("/homeapp/app/vote/master/wifi", "");
		MainIndicatorActivity activity = MainIndicatorActivityTest.launch();
		activity.findViewById(R.id.mymessage).performClick();
		Waits.until(() -> "参与失败".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
		assertEquals("参与失败", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertNull(next(activity));
	}
}
