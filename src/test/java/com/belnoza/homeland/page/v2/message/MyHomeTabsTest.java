/*
 * Exercises the mine page of the main screen as a logged-in user: the message list, long-press
 * delete, the settings tab and the feedback form, with replies from StandInServer. setUp sets the
 * session fields, opens the main screen through HomeTestSupport and switches to the mine tab. It
 * keeps that page's view in mine so every lookup with find is scoped to it. Each test calls
 * messageList first so the page has finished its first load before anything is clicked. Tests
 * check both the views and the forms posted, read back with lastForm.
 */
package com.belnoza.homeland.page.v2.message;

import static com.belnoza.homeland.testing.HomeTestSupport.clearStarted;
import static com.belnoza.homeland.testing.HomeTestSupport.find;
import static com.belnoza.homeland.testing.HomeTestSupport.idleUntil;
import static com.belnoza.homeland.testing.HomeTestSupport.openMain;
import static com.belnoza.homeland.testing.HomeTestSupport.page;
import static com.belnoza.homeland.testing.HomeTestSupport.row;
import static com.belnoza.homeland.testing.HomeTestSupport.started;
import static com.belnoza.homeland.testing.HomeTestSupport.waitRequest;
import static com.belnoza.homeland.testing.HomeTestSupport.waitStarted;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Feelback;
import com.belnoza.homeland.page.myhome.FeedbackDetails;
import com.belnoza.homeland.page.myhome.setting.MyDataActivity;
import com.belnoza.homeland.page.myhome.setting.UpdatePwdActivity;
import com.belnoza.homeland.page.register.CheckPhoneActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.page.v2.MyHomeFragment;
import com.belnoza.homeland.page.v2.SearchFragment;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Page 3 of the main screen for a logged-in user: messages, settings and feedback tabs. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeTabsTest {
	private MainIndicatorActivity main;
	/** The "mine" page's own area. */
	private View mine;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// The user fields are set after clearSession so it does not wipe them. userName is what
		// the message request posts, and mobile is what the phone check and feedback post.
		AppConfig.clearSession();
		AppConfig.userName = "zhangsan";
		AppConfig.mobile = "13812345678";
		AppConfig.pageIndex = 1;
		main = openMain();
		main.findViewById(R.id.id_tab_bottom_my).performClick();
		// Lookups go through mine rather than main because the pager can hold other pages' views
		// at the same time, which eachPageShowsItsOwnContent relies on.
		mine = page(main, MyHomeFragment.class);
	}

	private ListView messageList() throws Exception {
		idleUntil(() -> {
			// The list is found by its adapter type and counts as ready only once all five
			// messages are in.
			ListView list = find(mine, v -> v instanceof ListView && ((ListView) v).getAdapter() instanceof MessageListFragment$MyAdapter);
			return list != null && list.getAdapter().getCount() == 5;
		});
		// The list is looked up again after the wait because the lambda's local cannot be
		// returned. The assertion reports a list that never appeared.
		ListView list = find(mine, v -> v instanceof ListView && ((ListView) v).getAdapter() instanceof MessageListFragment$MyAdapter);
		assertNotNull("message list shown in the mine page", list);
		return list;
	}

	private void openTab(int radioId) throws Exception {
		// isShown skips a view with a matching id that is not on screen.
		View radio = find(mine, v -> v.getId() == radioId && v.isShown());
		radio.performClick();
		// Idling the main looper runs the work the tab switch posted before the test looks for
		// that tab's views.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void eachPageShowsItsOwnContent() throws Exception {
		messageList();
		View search = page(main, SearchFragment.class);
		GridView grid = find(search, v -> v instanceof GridView && ((GridView) v).getAdapter() instanceof SearchResourcesFragment$ImageAdapter);
		assertNotNull("resource grid shown in the search page", grid);
		// The search page holds the 16 resource tiles and no message list.
		assertEquals(16, grid.getAdapter().getCount());
		assertNull(find(search, v -> v instanceof ListView && ((ListView) v).getAdapter() instanceof MessageListFragment$MyAdapter));
	}

	@Test
	public void readMessagesThenOpenAFeedbackReply() throws Exception {
		ListView list = messageList();
		assertEquals("zhangsan", StandInServer.lastForm("/homeapp/appmessage/allMessageNew").get("userName"));
		MessageListFragment$MyAdapter adapter = (MessageListFragment$MyAdapter) list.getAdapter();
		View unread = adapter.getView(0, null, list);
		// An unread message's title is styled text, so a plain String here would mean it was shown
		// as read.
		assertTrue("unread title is coloured", ((TextView) unread.findViewById(R.id.title)).getText() instanceof Spanned);
		assertEquals("路灯损坏的投诉已受理", ((TextView) adapter.getView(1, null, list).findViewById(R.id.title)).getText().toString());

		// Clearing started screens first lets waitStarted see only what this click starts.
		clearStarted();
		adapter.getView(2, null, list).performClick();
		Intent detail = waitStarted(FeedbackDetails.class);
		assertNotNull(detail);
		assertEquals("已采纳，谢谢。", ((Feelback) detail.getSerializableExtra("bean")).getReplyContent());
		Map<String, String> read = StandInServer.lastForm("/portal/appmessage/messageread");
		// Opening a feedback reply also marks it read, as type yjfk with id 13.
		assertEquals("yjfk", read.get("messageType"));
		assertEquals("13", read.get("id"));
	}

	@Test
	public void longPressOffersDeleteOnlyForDeletableTypes() throws Exception {
		ListView list = messageList();
		MessageListFragment$MyAdapter adapter = (MessageListFragment$MyAdapter) list.getAdapter();
		View complaint = row(list, 1);
		complaint.performLongClick();
		// The complaint row offers no delete button after a long press.
		assertEquals(View.GONE, complaint.findViewById(R.id.del).getVisibility());

		View notice = row(list, 0);
		notice.performLongClick();
		assertEquals(View.VISIBLE, notice.findViewById(R.id.del).getVisibility());
		notice.findViewById(R.id.del).performClick();
		// Deleting the notice calls its delete endpoint with id 11 and drops the row, so the
		// former second row moves up to index 0.
		idleUntil(() -> adapter.getCount() == 4);
		assertEquals(1, StandInServer.requests("/homeapp/appmessage/noticeUserRelation/delete/11").size());
		assertEquals(4, adapter.getCount());
		assertEquals("路灯损坏的投诉已受理", ((TextView) adapter.getView(0, null, list).findViewById(R.id.title)).getText().toString());
	}

	@Test
	public void refusedDeleteKeepsTheRow() throws Exception {
		// A reply of isSuccess false for this feedback's delete must leave all five rows in place.
		StandInServer.setReply("/homeapp/appmessage/feelback/delete/13", "{\"isSuccess\":false}");
		ListView list = messageList();
		MessageListFragment$MyAdapter adapter = (MessageListFragment$MyAdapter) list.getAdapter();
		View row = row(list, 2);
		row.performLongClick();
		row.findViewById(R.id.del).performClick();
		waitRequest("/homeapp/appmessage/feelback/delete/13");
		assertEquals(5, adapter.getCount());
	}

	@Test
	public void settingsCheckTheMobileAndOpenMyData() throws Exception {
		messageList();
		openTab(R.id.radio_setting);
		View valiMobile = find(mine, v -> v.getId() == R.id.valiMobile);
		assertEquals(View.VISIBLE, valiMobile.getVisibility());
		clearStarted();
		// The first check posts the session mobile and opens the phone check screen.
		valiMobile.performClick();
		assertNotNull(waitStarted(CheckPhoneActivity.class));
		assertEquals("13812345678", StandInServer.lastForm("/home/appsm/chenckIsVali").get("mobile"));

		// Once the check answers isSuccess true, the same button shows the already-verified toast
		// and starts no screen.
		StandInServer.setReply("/home/appsm/chenckIsVali", "{\"isSuccess\":true}");
		valiMobile.performClick();
		idleUntil(() -> "手机号码已验证，不用再重复验证".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("手机号码已验证，不用再重复验证", ShadowToast.getTextOfLatestToast());
		assertNull(started(CheckPhoneActivity.class));

		// My data and change password each open their own screen.
		find(mine, v -> v.getId() == R.id.myData).performClick();
		assertNotNull(started(MyDataActivity.class));
		find(mine, v -> v.getId() == R.id.updatePwd).performClick();
		assertNotNull(started(UpdatePwdActivity.class));
	}

	@Test
	public void sendFeedback() throws Exception {
		messageList();
		openTab(R.id.radio_fk);
		EditText text = find(mine, v -> v.getId() == R.id.jycontext);
		View submit = find(mine, v -> v.getId() == R.id.btn_port && v.isShown());
		// An empty text is refused with a prompt before anything is sent.
		submit.performClick();
		assertEquals("请输入反馈意见", ShadowToast.getTextOfLatestToast());

		text.setText("希望增加夜间办事指南");
		((RatingBar) find(mine, v -> v.getId() == R.id.rb_practicability)).setRating(5);
		((RatingBar) find(mine, v -> v.getId() == R.id.rb_usability)).setRating(2);
		submit.performClick();
		idleUntil(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		Map<String, String> form = StandInServer.lastForm("/homeapp/feelback/add");
		assertEquals("希望增加夜间办事指南", form.get("content"));
		// The ratings go out as whole numbers, practicability as practicality and usability as
		// easeUse, with the session mobile as phone.
		assertEquals("5", form.get("practicality"));
		assertEquals("2", form.get("easeUse"));
		assertEquals("13812345678", form.get("phone"));
		// After a successful send the text is cleared and the practicability rating returns to 3.
		assertEquals("", text.getText().toString());
		assertEquals(3f, ((RatingBar) find(mine, v -> v.getId() == R.id.rb_practicability)).getRating(), 0f);

		// A bare false reply makes the next send report failure.
		StandInServer.setReply("/homeapp/feelback/add", "false");
		text.setText("再提一条");
		submit.performClick();
		idleUntil(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
	}
}
