/*
 * Drives the safety screens through Robolectric, with their network calls answered by
 * StandInServer, and checks both what each screen shows and which fields it posted to the contents
 * endpoint. Each test builds an activity and waits with Waits.until while background replies reach
 * the main looper. It then reads list rows through firstTitle or inspects the Intent the screen
 * started. Paging tests count the requests StandInServer recorded and read the last posted form,
 * so setUp calls start and then reset before every test. Tests that change the reply call setReply
 * before building the activity, because the first page is fetched during setup.
 */
package com.belnoza.homeland.page.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.activity.GuanyuActivity;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.page.v2.activity.PublicActivity;
import com.belnoza.homeland.page.v2.safeness.haizhu.ActionActivity;
import com.belnoza.homeland.page.v2.safeness.haizhu.List_intentActivity;
import com.belnoza.homeland.page.v2.safeness.haizhu.MainSafenessActivity;
import com.belnoza.homeland.page.v2.safeness.haizhu.PublicWelfareActivity;
import com.belnoza.homeland.page.v2.safeness.haizhu.SeekhelpActivity;
import com.belnoza.homeland.page.v2.safeness.haizhu.SeekhelpMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The safety sub-app's lists (not linked in the running app): contents pages and an entry's text. */
@RunWith(RobolectricTestRunner.class)
public class SafenessTest {

	@Before
	public void setUp() throws Exception {
		// start runs first so the server is listening before reset. Running reset before each test
		// keeps request counts such as the size 1 below limited to this test's own calls.
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * Returns the first data row's text, or null while the list has no adapter or holds only
	 * header and footer rows, so Waits.until can poll it to see whether the list has loaded yet.
	 */
	private static String firstTitle(ListView list) {
		ListAdapter adapter = list.getAdapter();
		if (adapter == null || adapter.getCount() <= list.getHeaderViewsCount() + list.getFooterViewsCount()) {
			return null;
		}
		// getAdapter returns the header-wrapped adapter, so the first data row sits at index
		// getHeaderViewsCount. Passing null as convertView builds a fresh row on each call.
		View row = adapter.getView(list.getHeaderViewsCount(), null, list);
		return ((TextView) row.findViewById(R.id.list_text)).getText().toString();
	}

	@Test
	public void aboutListLoadsFirstPageAndRowOpensEntryText() throws Exception {
		GuanyuActivity activity = Robolectric.buildActivity(GuanyuActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.action_home_item_list);
		// Waits.until returns silently after 100 rounds, so a load that never finishes shows up as
		// the assertEquals below failing, not as a timeout.
		Waits.until(() -> firstTitle(list) != null);
		assertEquals("平安海珠通知", firstTitle(list));
		// The first load asks for page 0 with 10 rows per page.
		assertEquals("0", StandInServer.lastForm("/Tools/contents.ashx").get("currentpage"));
		assertEquals("10", StandInServer.lastForm("/Tools/contents.ashx").get("Pagesize"));

		// The position counts in the wrapped adapter, so the header count selects the first entry,
		// whose id 501 goes to the detail screen as the id extra.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(List_intentActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("501", next.getStringExtra("id"));

		// The detail screen is built from the very Intent the list started, so it loads the entry
		// named by that id.
		List_intentActivity detail = Robolectric.buildActivity(List_intentActivity.class, next).setup().get();
		TextView content = (TextView) detail.findViewById(R.id.tv_content);
		Waits.until(() -> content.getText().toString().contains("正文"));
		assertEquals("平安海珠正文", content.getText().toString().trim());
		assertEquals("2026-12-01", ((TextView) detail.findViewById(R.id.intent_time)).getText().toString());
		assertEquals("关于我们", ((TextView) detail.findViewById(R.id.ge_title)).getText().toString());
	}

	@Test
	public void publicListPullUpAsksNextPageOnlyWhileThereIsOne() throws Exception {
		PublicActivity activity = Robolectric.buildActivity(PublicActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.action_home_item_list);
		Waits.until(() -> firstTitle(list) != null);
		assertEquals("平安海珠通知", firstTitle(list));
		assertEquals(1, StandInServer.requests("/Tools/contents.ashx").size());
		// totalnum 2 gives 0 full pages: the pull up asks nothing and says so
		((XListView) list).startLoadMore();
		assertEquals("没有更多数据了！！！", ShadowToast.getTextOfLatestToast());
		// The sleep gives any background request time to reach StandInServer before the count is
		// confirmed to still be 1.
		Thread.sleep(300);
		assertEquals(1, StandInServer.requests("/Tools/contents.ashx").size());
	}

	@Test
	public void aboutListPullUpAsksNextPageAndPullDownPageZero() throws Exception {
		// A totalnum of 30 leaves later pages to fetch, unlike the default reply, so here the pull
		// up does send a request.
		StandInServer.setReply("/Tools/contents.ashx", "{\"date\":{\"totalnum\":\"30\",\"list\":[{\"id\":\"501\",\"title\":\"平安海珠通知\",\"addTime\":\"2026-12-01 09:00:00\",\"pic\":\"\"}]}}");
		GuanyuActivity activity = Robolectric.buildActivity(GuanyuActivity.class).setup().get();
		ListView list = (ListView) activity.findViewById(R.id.action_home_item_list);
		Waits.until(() -> firstTitle(list) != null);
		((XListView) list).startLoadMore();
		Waits.until(() -> StandInServer.requests("/Tools/contents.ashx").size() == 2);
		assertEquals("1", StandInServer.lastForm("/Tools/contents.ashx").get("currentpage"));
		// onRefresh, the pull-down handler, is called directly and goes back to page 0.
		activity.onRefresh();
		Waits.until(() -> StandInServer.requests("/Tools/contents.ashx").size() == 3);
		assertEquals("0", StandInServer.lastForm("/Tools/contents.ashx").get("currentpage"));
		((XListView) list).startLoadMore();
		Waits.until(() -> StandInServer.requests("/Tools/contents.ashx").size() == 4);
		assertEquals("1", StandInServer.lastForm("/Tools/contents.ashx").get("currentpage"));
	}

	@Test
	public void actionListPullUpAsksNextPageAndPullDownPageZero() throws Exception {
		// The action list pages the same way as the about list, and its onRefresh likewise returns
		// to page 0.
		StandInServer.setReply("/Tools/contents.ashx", "{\"date\":{\"totalnum\":\"30\",\"list\":[{\"id\":\"501\",\"title\":\"平安海珠通知\",\"addTime\":\"2026-12-01 09:00:00\",\"pic\":\"\"}]}}");
		ActionActivity activity = Robolectric.buildActivity(ActionActivity.class).setup().get();
		XListView list = (XListView) activity.findViewById(R.id.action_home_item_list);
		Waits.until(() -> firstTitle(list) != null);
		list.startLoadMore();
		Waits.until(() -> StandInServer.requests("/Tools/contents.ashx").size() == 2);
		assertEquals("1", StandInServer.lastForm("/Tools/contents.ashx").get("currentpage"));
		activity.onRefresh();
		Waits.until(() -> StandInServer.requests("/Tools/contents.ashx").size() == 3);
		assertEquals("0", StandInServer.lastForm("/Tools/contents.ashx").get("currentpage"));
	}

	@Test
	public void welfareWithNoEntriesSaysSo() throws Exception {
		// An empty list with totalnum 0 is handled as a failed load: the failure toast shows and
		// the title stays empty.
		StandInServer.setReply("/Tools/contents.ashx", "{\"date\":{\"totalnum\":\"0\",\"list\":[]}}");
		PublicWelfareActivity activity = Robolectric.buildActivity(PublicWelfareActivity.class).setup().get();
		Waits.until(() -> "获取数据失败！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("获取数据失败！", ShadowToast.getTextOfLatestToast());
		assertEquals("", ((TextView) activity.findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void welfareShowsTheFirstEntryAndItsTextThenMore() throws Exception {
		PublicWelfareActivity activity = Robolectric.buildActivity(PublicWelfareActivity.class).setup().get();
		TextView title = (TextView) activity.findViewById(R.id.title);
		TextView text = (TextView) activity.findViewById(R.id.text);
		Waits.until(() -> text.getText().toString().contains("正文"));
		assertEquals("平安海珠通知", title.getText().toString());
		assertEquals("2026-12-01", ((TextView) activity.findViewById(R.id.time)).getText().toString());
		// get(0) reads the first request this screen sent, which asks for 11 rows rather than the
		// lists' 10.
		assertEquals("11", StandInServer.requests("/Tools/contents.ashx").get(0).form.get("Pagesize"));
		// The more button opens the full public list. The entry area ll opens the shown entry with
		// id 501 and a token of 3.
		activity.findViewById(R.id.btn_more).performClick();
		assertEquals(PublicActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.ll).performClick();
		Intent entry = shadowOf(activity).getNextStartedActivity();
		assertEquals("501", entry.getStringExtra("id"));
		assertEquals(3, entry.getIntExtra("token", 0));
	}

	@Test
	public void helpSeekingOpensTheLocationHelpScreen() throws Exception {
		SeekhelpMainActivity activity = Robolectric.buildActivity(SeekhelpMainActivity.class).setup().get();
		// The click handler is called directly with a null View, which works only while location
		// does not use its argument.
		activity.location(null);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(SeekhelpActivity.class.getName(), next.getComponent().getClassName());
		// Building the started screen checks only that it sets up without throwing.
		Robolectric.buildActivity(SeekhelpActivity.class, next).setup();
	}

	@Test
	public void safetyHomeListsNoticesCachesThemAndItsGridOpensTheLists() throws Exception {
		MainSafenessActivity activity = Robolectric.buildActivity(MainSafenessActivity.class).setup().get();
		ListView notices = (ListView) activity.findViewById(R.id.home_item_list1);
		Waits.until(() -> notices.getAdapter().getCount() == 2);
		assertEquals("平安海珠通知", firstTitle(notices));
		// The home notice list comes from the contents endpoint with ClassId 51.
		assertEquals("51", StandInServer.lastForm("/Tools/contents.ashx").get("ClassId"));
		// The loaded notices are also written to the default preferences file under the key
		// default.
		assertTrue(activity.getSharedPreferences("default", android.content.Context.MODE_PRIVATE)
				.getString("default", "").contains("社区平安动态"));
		android.widget.GridView grid = (android.widget.GridView) activity.findViewById(R.id.home_item_grid2);
		// Grid position 0 opens the about list and position 1 opens help seeking.
		grid.performItemClick(null, 0, 0);
		assertEquals(GuanyuActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		grid.performItemClick(null, 1, 1);
		assertEquals(SeekhelpMainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}
}
