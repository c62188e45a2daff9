/*
 * Drives the 我的关注 screen and its settings with Robolectric against StandInServer, as a guest
 * unless a test sets AppConfig.userName. Each tab test first writes the guest's followed
 * categories into the No_Login_user_info preferences. It then opens the screen from home menu cell
 * 0 through tab(), waits with until() for that tab's adapter to fill, and checks the form the tab
 * sent or the detail screen a row click starts. The settings tests press btn_port and check where
 * the choice lands: in the preferences for a guest, or in the infoCustom/update form for a
 * signed-in user.
 */
package com.belnoza.homeland.page.infor;

import static com.belnoza.homeland.page.infor.HomeMenu.fromHome;
import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.settle;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cover.WebLinkDetailActivity;
import com.belnoza.homeland.page.infor.active.ActiveScreenActivity;
import com.belnoza.homeland.page.infor.active.ActiveScreen_Type;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** 我的关注 (InforCustomizeActivity): its four tabs of followed news and notices, and the settings of what to follow. */
@RunWith(RobolectricTestRunner.class)
public class InforCustomizeTest {

	/**
	 * StandInServer is reset before each test so that replies and request logs set by an earlier
	 * test don't carry over; the empty-request and request-count checks below depend on this.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// AppConfig.userName is a static field and one test sets it, so it is cleared here so that
		// every other test runs as a guest.
		AppConfig.userName = "";
	}

	/**
	 * Guest choices are kept in this preferences file, and the tabs read it when they load, so
	 * tests seed it before opening a screen.
	 */
	private static SharedPreferences guest() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE);
	}

	/** Opens 我的关注 from the home menu, switches to the tab of that radio button and returns the tab's screen once loaded. */
	@SuppressWarnings({ "deprecation", "unchecked" })
	private static <T extends Activity> T tab(int radio, String tag) throws Exception {
		// Cell 0 of the home grid starts InforCustomizeActivity; fromHome asserts the started
		// screen has that class before opening it.
		InforCustomizeActivity main = fromHome(0, InforCustomizeActivity.class);
		((RadioGroup) main.findViewById(R.id.radiogroup)).check(radio);
		Screens.settle();
		// Each tab is a child activity held by the LocalActivityManager under its tag (Dynamic,
		// Active, rszk, hdyg), so the cast to the caller's type is unchecked; an unknown tag gives
		// null.
		return (T) main.getLocalActivityManager().getActivity(tag);
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void newsTabListsFollowedNewsAndOpensOne() throws Exception {
		// Setting typeSceneCategory to true makes the news tab fetch; the next test leaves it
		// unset and expects no fetch at all.
		guest().edit().putBoolean("typeSceneCategory", true).commit();
		DynamicActivity news = tab(R.id.tv_title_bar_news, "Dynamic");
		// until runs the looper for about 5 s at most, so if the two rows never arrive the loop
		// just ends and the assertions below fail.
		until(() -> news.adapter.getCount() == 2);
		assertEquals(View.VISIBLE, news.listView.getVisibility());
		// getView builds a fresh row for position 0, and that row carries its own click listener,
		// which starts DetailActivity.
		news.adapter.getView(0, null, news.listView).performClick();
		DetailActivity detail = open(DetailActivity.class, next(news, DetailActivity.class));
		assertEquals("湿地公园开放新区域", text(detail, R.id.title));
		assertTrue(text(detail, R.id.coment).contains("海珠湿地二期今日起开放"));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.img2).getVisibility());
		assertEquals(View.GONE, detail.findViewById(R.id.img3).getVisibility());
	}

	@Test
	public void unfollowedNewsShowsTheHintAndLoadsNothing() throws Exception {
		DynamicActivity news = tab(R.id.tv_title_bar_news, "Dynamic");
		settle();
		// err is the hint view shown in place of the list when news is not followed.
		assertTrue(news.findViewById(R.id.err) != null);
		// No request on the news path means the tab did not fetch without the category.
		assertTrue(StandInServer.requests("/homeapp/app/info/sceneTrends/1").isEmpty());
	}

	@Test
	public void noticeTabSendsOnlyTenderAndOtherNoticesAndOpensTheAttachmentAndLink() throws Exception {
		// Two notice categories are followed, yet the notices tab's request carries only the
		// tender one; 人事招考 is fetched by the recruitment tab instead.
		guest().edit().putString("typeNoticeCategory", "招标通告,人事招考").commit();
		ActiveActivity notices = tab(R.id.tv_title_bar_finance, "Active");
		until(() -> notices.adapter.getCount() == 2);
		// Categories go out single-quoted, e.g. 招标通告 becomes '招标通告'.
		assertEquals("'招标通告'", StandInServer.lastForm("/home/app/info/notice/1").get("type"));
		assertNull(notices.findViewById(R.id.err));
		notices.adapter.getView(0, null, notices.listView).performClick();

		ActiveDetailActivity detail = open(ActiveDetailActivity.class, next(notices, ActiveDetailActivity.class));
		assertEquals("道路维修招标公告", text(detail, R.id.title));
		detail.findViewById(R.id.link).performClick();
		// The link click starts WebLinkDetailActivity with the notice's link in its link extra.
		assertEquals("http://www.portal.example/notice/1", next(detail, WebLinkDetailActivity.class).getStringExtra("link"));
		// The attachment needs a reply set before the click, because tapping urlName downloads the
		// file and only then opens it.
		StandInServer.setReply("/home/upload/tender.pdf", "%PDF-1.4 tender");
		detail.findViewById(R.id.urlName).performClick();
		// The download finishes off the main thread, so the test polls with peek, which leaves the
		// intent queued for the get that follows.
		until(() -> shadowOf(detail).peekNextStartedActivity() != null);
		Intent view = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("application/pdf", view.getType());
		// The file is saved under a folder ending in app and keeps the name tender.pdf from its
		// URL.
		assertTrue(view.getData().getPath().endsWith("app/tender.pdf"));
	}

	@Test
	public void recruitmentTabSearchesByKeyword() throws Exception {
		guest().edit().putString("typeNoticeCategory", "人事招考").commit();
		RSZKActivity jobs = tab(R.id.tv_title_bar_rszk, "rszk");
		until(() -> jobs.adapter.getCount() == 2);
		assertEquals("'人事招考'", StandInServer.lastForm("/home/app/info/notice/1").get("type"));
		((EditText) jobs.findViewById(R.id.edit)).setText("招聘");
		// The search button sends a second page-1 request that carries the typed keyword as title.
		jobs.findViewById(R.id.work_guide_but).performClick();
		// Waiting on the request count rather than on the rows ties the check to the search
		// request itself.
		until(() -> StandInServer.requests("/home/app/info/notice/1").size() == 2);
		assertEquals("招聘", StandInServer.lastForm("/home/app/info/notice/1").get("title"));
	}

	@Test
	public void previewTabListsActivityPreviews() throws Exception {
		guest().edit().putString("typeNoticeCategory", "活动预告").commit();
		HDYGActivity previews = tab(R.id.tv_title_bar_hdyg, "hdyg");
		until(() -> previews.adapter.getCount() == 1);
		assertEquals("'活动预告'", StandInServer.lastForm("/homeland/app/info/notice/1").get("type"));
	}

	@Test
	public void guestSettingsAreSavedOnThePhone() throws Exception {
		// The guest already follows 人事招考, so its box opens ticked.
		guest().edit().putString("typeNoticeCategory", "人事招考").commit();
		InforCustomizeActivity main = fromHome(0, InforCustomizeActivity.class);
		main.findViewById(R.id.btn_setting).performClick();
		InforSettings settings = open(InforSettings.class, next(main, InforSettings.class));
		assertTrue(((CheckBox) settings.findViewById(R.id.rszk)).isChecked());
		((CheckBox) settings.findViewById(R.id.yqdt)).setChecked(true);
		((CheckBox) settings.findViewById(R.id.hdyg)).setChecked(true);
		// For a guest, btn_port writes the preferences at once, so no waiting is needed before the
		// checks, unlike the signed-in case.
		settings.findViewById(R.id.btn_port).performClick();
		// Ticking yqdt sets the news flag typeSceneCategory, while hdyg adds 活动预告 to the notice
		// list.
		assertTrue(guest().getBoolean("typeSceneCategory", false));
		String saved = guest().getString("typeNoticeCategory", "");
		// contains is used because this test does not fix the order of the saved list.
		assertTrue(saved, saved.contains("人事招考") && saved.contains("活动预告"));
		assertEquals("定制成功", ShadowToast.getTextOfLatestToast());
		assertTrue(settings.isFinishing());
	}

	@Test
	public void userSettingsAreSentToTheServer() throws Exception {
		// A non-empty userName sends the settings to the server; userId and infoCustomId fill in
		// the update form.
		AppConfig.userName = "zhang";
		AppConfig.userId = "9";
		AppConfig.infoCustomId = "3";
		InforSettings settings = open(InforSettings.class, new Intent().putExtra("value", "value"));
		((CheckBox) settings.findViewById(R.id.yqdt)).setChecked(true);
		settings.findViewById(R.id.btn_port).performClick();
		// The signed-in save finishes the screen only after the server replies, so the test polls
		// for it.
		until(settings::isFinishing);
		Map<String, String> form = StandInServer.lastForm("/portalhome/infoCustom/update");
		// The news flag is sent as the string 1, and id carries infoCustomId 3.
		assertEquals("1", form.get("typeSceneCategory"));
		assertEquals("3", form.get("id"));
		assertEquals("zhang", form.get("userName"));
		assertEquals("定制成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noticeTypesAreChosenOnTheFilterScreen() throws Exception {
		InforSettings settings = open(InforSettings.class, new Intent().putExtra("value", "value"));
		settings.findViewById(R.id.tzgg).performClick();
		// Tapping tzgg starts ActiveScreenActivity, whose type list is the child activity lb.
		ActiveScreenActivity screen = open(ActiveScreenActivity.class, next(settings, ActiveScreenActivity.class));
		@SuppressWarnings("deprecation")
		ActiveScreen_Type types = (ActiveScreen_Type) screen.getLocalActivityManager().getActivity("lb");
		ListView rows = types.findViewById(R.id.lv_work_guide_left);
		((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.checkBox)).setChecked(true);
		types.findViewById(R.id.btn_port).performClick();
		// Ticking only row 0 saves exactly 招标通告, with no separator.
		assertEquals("招标通告", guest().getString("typeNoticeCategory", ""));
		assertTrue(types.isFinishing());
	}
}
