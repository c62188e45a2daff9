/*
 * Runs screens of the my-home package directly rather than by navigating to them. These are the
 * older MyHomeActivity tab host with its MessageActivity kind index and AllMessageListActivity,
 * five per-category message lists, and HelpActivity2. Each test builds its screen with
 * Robolectric, waits for the list to fill from the local server, and checks row text, started
 * intents and recorded requests. rowText builds an unattached row view for a position and reads
 * its text field, so rows can be read without scrolling.
 */
package com.belnoza.homeland.page.myhome;

import static com.belnoza.homeland.testing.HomeTestSupport.clearStarted;
import static com.belnoza.homeland.testing.HomeTestSupport.idleUntil;
import static com.belnoza.homeland.testing.HomeTestSupport.started;
import static com.belnoza.homeland.testing.HomeTestSupport.waitStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;
import com.belnoza.homeland.page.myhome.message.all.AllMessageListActivity;
import com.belnoza.homeland.page.myhome.message.qzxx.QZXX;
import com.belnoza.homeland.page.myhome.message.supervise.ISupervise;
import com.belnoza.homeland.page.myhome.message.tzgg.TZGG;
import com.belnoza.homeland.page.myhome.message.zczx.ZCZX;
import com.belnoza.homeland.page.myhome.message.zwzxwsyy.ZWZXWSYY;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;
import com.belnoza.homeland.testing.HomeTestSupport;

/** Screens of this part that nothing links (the old tab host and its message pages), each run from its own screen. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

	/**
	 * Uses the same reset as the other screen tests: a fresh server record, an anonymous session
	 * with the IMEI set, and page index 0.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		HomeTestSupport.setImei();
		AppConfig.pageIndex = 0;
	}

	private static String rowText(ListView list, int position) {
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.text)).getText().toString();
	}

	@Test
	public void oldTabHostCountsMessagesAndListsThemByKind() throws Exception {
		// The host is opened as a tab screen so its badge views exist. The kind index is built
		// separately as its own activity.
		MyHomeActivity home = HomeTestSupport.openTabScreen(MyHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class));
		MessageActivity index = Robolectric.buildActivity(MessageActivity.class).setup().get();
		ListView kinds = (ListView) index.findViewById(R.id.lv_department);
		idleUntil(() -> kinds.getAdapter().getCount() == 1);
		assertEquals(1, kinds.getAdapter().getCount());
		// The host's badge shows a count of 3, and its new-message icon is visible.
		assertEquals("3", ((TextView) home.findViewById(R.id.new_count)).getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.new_icon).getVisibility());

		clearStarted();
		// The single kind row opens AllMessageListActivity, and that intent is built by hand into
		// the next screen.
		kinds.getAdapter().getView(0, null, kinds).performClick();
		AllMessageListActivity all = Robolectric.buildActivity(AllMessageListActivity.class, started(AllMessageListActivity.class)).setup().get();
		ListView list = (ListView) all.findViewById(R.id.listView);
		idleUntil(() -> list.getAdapter().getCount() == 3);
		// The three merged rows come in this order: the notice, the supervision report, then the
		// feedback.
		assertEquals("停水通知", rowText(list, 0));
		assertEquals("路灯损坏", rowText(list, 1));
		assertEquals("意见反馈", rowText(list, 2));
		// The feedback row hands its Feelback bean straight to FeedbackDetails in the "bean"
		// extra, with the reply text already inside.
		list.getAdapter().getView(2, null, list).performClick();
		assertEquals("已采纳，谢谢。", ((Feelback) started(FeedbackDetails.class).getSerializableExtra("bean")).getReplyContent());
		// The notice row requests notice 501 from apphome/notice/get and opens
		// ActiveDetailActivity with the Notice in the "info" extra.
		list.getAdapter().getView(0, null, list).performClick();
		assertEquals("停水通知", ((Notice) waitStarted(ActiveDetailActivity.class).getSerializableExtra("info")).getTitle());
		assertEquals("501", StandInServer.lastForm("/apphome/notice/get").get("id"));
	}

	@Test
	public void allMessagesShowFeedbackWhenItIsTheOnlyKind() throws Exception {
		// The reply is replaced with one where every kind except Feelback is an empty array, so
		// the merged list should hold only the feedback item.
		StandInServer.setReply("/apphome/appmessage/allMessage", "{\"NoticeUserRelation\":[],\"ComplainShow\":[],\"ReceiveXFinfo\":[],\"PolicyAdvisory\":[],"
				+ "\"Feelback\":[{\"id\":13,\"title\":\"意见反馈\",\"content\":\"希望增加夜间办事指南。\",\"replyContent\":\"已采纳，谢谢。\"}]}");
		HomeTestSupport.openTabScreen(MyHomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyHomeActivity.class));
		MessageActivity index = Robolectric.buildActivity(MessageActivity.class).setup().get();
		ListView kinds = (ListView) index.findViewById(R.id.lv_department);
		idleUntil(() -> kinds.getAdapter().getCount() == 1);
		clearStarted();
		kinds.getAdapter().getView(0, null, kinds).performClick();
		AllMessageListActivity all = Robolectric.buildActivity(AllMessageListActivity.class, started(AllMessageListActivity.class)).setup().get();
		ListView list = (ListView) all.findViewById(R.id.listView);
		idleUntil(() -> list.getAdapter().getCount() == 1);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("意见反馈", rowText(list, 0));
	}

	@Test
	public void categoryListsShowTheirMessages() throws Exception {
		// Each entry holds the screen class, the endpoint it loads from and the text of its one
		// expected row. The class name serves as the failure message.
		Object[][] screens = {
				{ TZGG.class, "/homeportal/appmessage/tzgglist", "停水通知" },
				{ ISupervise.class, "/homeportal/appmessage/wyjdlist", "路灯损坏" },
				{ QZXX.class, "/home/appmessage/qzxxlist", "夜间施工噪音扰民。" },
				{ ZCZX.class, "/portal/appmessage/qyzczxlist", "创业补贴政策" },
				{ ZWZXWSYY.class, "/portal/appmessage/qyzwzswsyy", "营业执照办理" } };
		for (Object[] screen : screens) {
			Activity activity = (Activity) Robolectric.buildActivity((Class<? extends Activity>) screen[0]).setup().get();
			ListView list = (ListView) activity.findViewById(R.id.list_view);
			idleUntil(() -> list.getAdapter().getCount() == 1);
			assertEquals(screen[0].toString(), screen[2], rowText(list, 0));
			// Exactly one request per endpoint shows that each screen loads once during setup.
			assertEquals(1, StandInServer.requests((String) screen[1]).size());
		}
		// The IMEI set in setUp travels with the category requests as imeiCode.
		assertEquals(HomeTestSupport.IMEI, StandInServer.lastForm("/homeportal/appmessage/tzgglist").get("imeiCode"));
		TZGG notices = Robolectric.buildActivity(TZGG.class).setup().get();
		ListView list = (ListView) notices.findViewById(R.id.list_view);
		idleUntil(() -> list.getAdapter().getCount() == 1);
		clearStarted();
		// A TZGG row fetches its notice through the homeportal path, not the apphome path that the
		// old message list used, and then opens the detail screen.
		list.getAdapter().getView(0, null, list).performClick();
		assertNotNull(waitStarted(ActiveDetailActivity.class));
		assertEquals("501", StandInServer.lastForm("/homeportal/notice/get").get("id"));
	}

	@Test
	public void oldHelpPageOpensAboutAndHelp() throws Exception {
		HelpActivity2 help = Robolectric.buildActivity(HelpActivity2.class).setup().get();
		clearStarted();
		// The about row and the help row each start their own screen. clearStarted beforehand
		// keeps started() from returning an earlier intent.
		help.findViewById(R.id.rlat_about).performClick();
		assertNotNull(started(Help_AboutActivity.class));
		help.findViewById(R.id.rlat_help).performClick();
		assertNotNull(started(Help_HelpActivity.class));
	}
}
