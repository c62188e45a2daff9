/*
 * Drives the community screens under Robolectric against StandInServer, and checks both what each
 * screen posts and what it then shows. Posted forms are read back with lastForm, and requests are
 * counted with requests. Shown views are read through the Waits helpers. The Wi-Fi poll tests
 * build the vote screens from a VoteMaster parsed from wifi.json, tick rows through the list
 * adapter's own views, and follow the intent the submit starts into the results screen. The other
 * tests open screens directly, after setting statics, the app's SLID or saved preferences, and
 * then check a toast, a started intent or the URL a WebView last loaded.
 */
package com.belnoza.homeland.page.gc;

import static com.belnoza.homeland.testing.Waits.row;
import static com.belnoza.homeland.testing.Waits.rows;
import static com.belnoza.homeland.testing.Waits.text;
import static com.belnoza.homeland.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.cultural.ZhuHaiActivity;
import com.belnoza.homeland.page.gc.vote.wifi.GgWifiAutoActivity;
import com.belnoza.homeland.page.gc.vote.wifi.GgWifiContentActivity;
import com.belnoza.homeland.page.gc.vote.wifi.GgWifiMainzeActivity;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteActivity;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteCheckActivity;
import com.belnoza.homeland.page.gc.vote.wifi.WifiVoteCheckDetailActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Jobs e (the public Wi-Fi poll), f (consultation list), g (health pages) and the screens nothing links. */
@RunWith(RobolectricTestRunner.class)
public class GcVoteAndPagesTest {

	/**
	 * AppConfig holds the signed-in user in static fields, so every test sets them again. The
	 * userId 7 is the value the consultation list test expects to find in its posted form.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "7";
		AppConfig.userName = "张三";
	}

	@Test
	public void wifiPollSendsTheTickedItemsAndShowsTheResults() throws Exception {
		// The poll goes in as the "info" extra. The screen builds its two rows for it, and the
		// submit must carry the poll's id 5 as voteMasterID.
		VoteMaster poll = com.belnoza.homeland.util.JsonUtils.parseObject(new String(java.nio.file.Files.readAllBytes(
				java.nio.file.Paths.get("stubs/server/data/homeapp/app/vote/master/wifi.json")), "UTF-8"), VoteMaster.class);
		WifiVoteCheckActivity vote = Robolectric.buildActivity(WifiVoteCheckActivity.class,
				new Intent().putExtra("info", poll)).setup().get();
		ListView items = (ListView) vote.findViewById(R.id.vote_item_list);
		// The adapter can still be null before the item reply arrives, so the condition checks for
		// null before reading the count.
		until(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2);
		// getView builds row 0 on its own. Ticking its CheckBox makes it the only choice, so
		// voteItemIDs comes out as "51,", with each picked id followed by a comma.
		View first = items.getAdapter().getView(0, null, items);
		((CheckBox) first.findViewById(R.id.selected)).setChecked(true);
		vote.findViewById(R.id.submit_vote_btn).performClick();
		until(() -> !StandInServer.requests("/community/app/vote/submitWifiVote").isEmpty());
		java.util.Map<String, String> sent = StandInServer.lastForm("/community/app/vote/submitWifiVote");
		assertEquals("51,", sent.get("voteItemIDs"));
		assertEquals("5", sent.get("voteMasterID"));
		// opinionItemId 53 is posted although nothing ticked it, because the opinion item is kept
		// apart from the two list rows.
		assertEquals("53", sent.get("opinionItemId"));
		assertEquals(((MyApp) RuntimeEnvironment.getApplication()).getAppId(), sent.get("appId"));
		// started returns the intent the vote screen launched after the submit, and that intent is
		// then used to build the results screen.
		Intent results = Waits.started(vote);
		assertEquals(WifiVoteCheckDetailActivity.class.getName(), results.getComponent().getClassName());

		WifiVoteCheckDetailActivity detail = Robolectric.buildActivity(WifiVoteCheckDetailActivity.class, results).setup().get();
		until(() -> !StandInServer.requests("/portal/app/vote/item/wifiDetail/5").isEmpty());
		// Exactly one detail request is expected, so a second fetch during setup would fail this
		// check.
		assertTrue(StandInServer.requests("/portal/app/vote/item/wifiDetail/5").size() == 1);
		assertEquals("公共WiFi满意度", text(detail.getWindow().getDecorView(), R.id.voteTitle));
		ListView shown = (ListView) detail.findViewById(R.id.vote_item_detail_list);
		until(() -> shown.getAdapter() != null);
		assertEquals(2, shown.getAdapter().getCount());
	}

	@Test
	public void wifiVoteSendsTheTickedChoiceWhenTheOpinionItemComesFirst() throws Exception {
		VoteMaster poll = com.belnoza.homeland.util.JsonUtils.parseObject(new String(java.nio.file.Files.readAllBytes(
				java.nio.file.Paths.get("stubs/server/data/homeapp/app/vote/master/wifi.json")), "UTF-8"), VoteMaster.class);
		// The served list has the detailsType 2 item (id 53) first. Only the two detailsType 1
		// items become rows, so row 1 is id 52 and the post must be "52,", not 51, which sits at
		// position 1 of the raw list.
		StandInServer.setReply("/community/app/vote/item/wifi/5", "{\"voteItemList\":[{\"id\":53,\"detailsType\":2},"
				+ "{\"id\":51,\"detailsType\":1},{\"id\":52,\"detailsType\":1}]}");
		WifiVoteActivity vote = Robolectric.buildActivity(WifiVoteActivity.class, new Intent().putExtra("info", poll)).setup().get();
		ListView items = (ListView) vote.findViewById(R.id.vote_item_list);
		until(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2);
		items.getAdapter().getView(0, null, items); // each row is bound as the list shows it
		items.getAdapter().getView(1, null, items).findViewById(R.id.radio_btn).performClick();
		vote.findViewById(R.id.submit_vote_btn).performClick();
		until(() -> !StandInServer.requests("/community/app/vote/submitWifiVote").isEmpty());
		assertEquals("52,", StandInServer.lastForm("/community/app/vote/submitWifiVote").get("voteItemIDs"));
	}

	@Test
	public void consultationListShowsTheAskersName() throws Exception {
		// listType is static, so it is set before the activity is built, and it stays 1 for any
		// later test in the same process.
		GcWordsListActivity.listType = 1;
		GcWordsListActivity words = Robolectric.buildActivity(GcWordsListActivity.class).setup().get();
		View list = words.findViewById(R.id.lv_ge_zx_policy);
		until(() -> rows(list).getCount() == 1);
		assertEquals("咨询列表", text(words.getWindow().getDecorView(), R.id.title));
		// The userId here is the one setUp put in AppConfig. Row 0 must show the asker's name
		// taken from the served list.
		assertEquals("7", StandInServer.lastForm("/homeportal/app/policyadvisory/list_unitname/1").get("userId"));
		assertEquals("李四", text(row(list, 0), R.id.policyFile_context));
	}

	@Test
	public void healthPageOpensItsLinkInTheWebView() throws Exception {
		MCHActivity mch = Robolectric.buildActivity(MCHActivity.class).setup().get();
		View list = mch.findViewById(R.id.active_pull_down_view);
		row(list, 0).performClick();
		// Clicking row 0 queues the intent. Building MCHDetailActivity from it makes the WebView
		// load that row's page, which is checked against the last loaded URL.
		Intent page = shadowOf(mch).getNextStartedActivity();
		MCHDetailActivity detail = Robolectric.buildActivity(MCHDetailActivity.class, page).setup().get();
		WebView web = (WebView) detail.findViewById(R.id.detail);
		assertEquals("http://portal.example:8080/home/views/womenAndchildren/premaritalHealth.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void unlinkedScreensRunTheirJobsWhenOpened() throws Exception {
		((MyApp) RuntimeEnvironment.getApplication()).setSlid("XF20261215001");
		// The SLID set on MyApp just before is what the transfer list must post in its SLID field.
		GCInteractionDetailActivity transfers = Robolectric.buildActivity(GCInteractionDetailActivity.class).setup().get();
		ListView list = (ListView) transfers.findViewById(R.id.lv_gcinteraction);
		until(() -> list.getAdapter().getCount() == 1);
		assertEquals("XF20261215001", StandInServer.lastForm("/districthome/app/info/XFTraninfoListBySLID").get("SLID"));

		GgWifiMainzeActivity terms = Robolectric.buildActivity(GgWifiMainzeActivity.class).setup().get();
		assertEquals("http://gov-portal.example:8080/portalhome/views/wifi/mianze.jsp",
				shadowOf((WebView) terms.findViewById(R.id.detail)).getLastLoadedUrl());
		// not on the district's free Wi-Fi: the tip and the refresh button show instead of the page
		GgWifiAutoActivity auto = Robolectric.buildActivity(GgWifiAutoActivity.class).setup().get();
		assertEquals(View.VISIBLE, auto.findViewById(R.id.gg_wifi_tip).getVisibility());
		assertEquals(View.GONE, auto.findViewById(R.id.detail).getVisibility());
		// the page is handed the saved login as one string of JSON, whatever quotes the password holds
		RuntimeEnvironment.getApplication().getSharedPreferences("login_info", 0).edit()
				.putString("userName", "张三").putString("pwd", "a'b\"c\\d").commit();
		// getUserInfo reads the login_info preferences and loads a
		// javascript:autoLoginCallback(...) call into the hidden WebView.
		auto.getUserInfo();
		String script = shadowOf((WebView) auto.findViewById(R.id.detail)).getLastLoadedUrl();
		// Strips the call prefix and the closing bracket. The argument is a JSON string literal:
		// nextValue unescapes it into JSON object text, which is parsed again. The password must
		// survive both decodings, so a single quote, a double quote and a backslash each have to
		// come through intact.
		String argument = script.substring("javascript:autoLoginCallback(".length(), script.length() - 1);
		assertEquals("a'b\"c\\d", new org.json.JSONObject((String) new org.json.JSONTokener(argument).nextValue())
				.getString("pwd"));
		// the Wi-Fi login sends the same saved account
		GgWifiContentActivity content = Robolectric.buildActivity(GgWifiContentActivity.class).setup().get();
		// loginWifiUser is called directly and posts the account from the same saved preferences.
		content.loginWifiUser();
		until(() -> !StandInServer.requests("/portalhome/app/wifi/loginWifiUser").isEmpty());
		assertEquals("张三", StandInServer.lastForm("/portalhome/app/wifi/loginWifiUser").get("userName"));
		assertEquals("a'b\"c\\d", StandInServer.lastForm("/portalhome/app/wifi/loginWifiUser").get("password"));

		SNGActivity palace = Robolectric.buildActivity(SNGActivity.class).setup().get();
		GridView tiles = (GridView) palace.findViewById(R.id.gridview_tourism);
		// Grid position 1, with no view, must open ZhuHaiActivity with that tile's name in the
		// "name" extra.
		tiles.performItemClick(null, 1, 1);
		Intent open = shadowOf(palace).getNextStartedActivity();
		assertEquals(ZhuHaiActivity.class.getName(), open.getComponent().getClassName());
		assertEquals("培训报名", open.getStringExtra("name"));
	}

	@Test
	public void incompleteFormsAreRefusedAndAnEmptyLookupSaysSo() throws Exception {
		// Only the context field is filled. The click must end in the refusal toast and no
		// writeXFinfo request, and both are checked right after the click without waiting.
		GCComplainActivity letter = Robolectric.buildActivity(GCComplainActivity.class).setup().get();
		((EditText) letter.findViewById(R.id.context)).setText("示例路路灯损坏");
		letter.findViewById(R.id.btn_port).performClick();
		assertEquals("请认真填写信息!", ShadowToast.getTextOfLatestToast());
		assertTrue(StandInServer.requests("/districthome/app/info/writeXFinfo").isEmpty());

		// A hand-built poll with only an id, isEnd and an image still loads two rows for id 5.
		// Submitting with nothing ticked gives a toast and no post.
		VoteMaster poll = new VoteMaster();
		poll.setId(5L);
		poll.setIsEnd(1);
		poll.setVoteImage("wifi.jpg");
		WifiVoteCheckActivity vote = Robolectric.buildActivity(WifiVoteCheckActivity.class,
				new Intent().putExtra("info", poll)).setup().get();
		ListView items = (ListView) vote.findViewById(R.id.vote_item_list);
		until(() -> items.getAdapter() != null && items.getAdapter().getCount() == 2);
		vote.findViewById(R.id.submit_vote_btn).performClick();
		assertEquals("没有选中任何记录", ShadowToast.getTextOfLatestToast());
		assertTrue(StandInServer.requests("/community/app/vote/submitWifiVote").isEmpty());

		// Zero pages and an empty pageList must turn on the TextView_null message.
		StandInServer.setReply("/homeportal/app/query/myQuery/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		GcSfsQueryActivity lookup = Robolectric.buildActivity(GcSfsQueryActivity.class,
				new Intent().putExtra("categoryid", "1").putExtra("name", "部门咨询").putExtra("shotName", "部门")).setup().get();
		until(() -> lookup.findViewById(R.id.TextView_null).getVisibility() == View.VISIBLE);
	}
}
