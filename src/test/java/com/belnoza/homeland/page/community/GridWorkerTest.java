/*
 * Covers the grid-worker screens: the worker detail with call, consult and rate buttons; the
 * consult form and the list of answers; the monthly rating screen; and two worker lists. Loading
 * is awaited either through visible views or by reading package-visible fields (waiter,
 * loadingDialog, adapter.mData) until the reply has been applied. Posted forms are read with
 * StandInServer.lastForm, which setUp clears with reset before every test, along with reassigning
 * the static AppConfig user fields.
 */
package com.belnoza.homeland.page.community;

import static com.belnoza.homeland.testing.Waits.relation;
import static com.belnoza.homeland.testing.Waits.row;
import static com.belnoza.homeland.testing.Waits.rows;
import static com.belnoza.homeland.testing.Waits.started;
import static com.belnoza.homeland.testing.Waits.text;
import static com.belnoza.homeland.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** Jobs g, h, i: my grid worker, consulting and rating; and the unlinked worker lists. */
@RunWith(RobolectricTestRunner.class)
public class GridWorkerTest {

	/**
	 * The user name and mobile set here reappear in the consult form without being typed.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "7";
		AppConfig.userName = "张三";
		AppConfig.mobile = "13800138000";
	}

	@Test
	public void workerDetailThenConsultAndReadTheAnswers() throws Exception {
		Intent in = new Intent().putExtra("info", relation());
		GridMembersDetailActivity detail = Robolectric.buildActivity(GridMembersDetailActivity.class, in).setup().get();
		View screen = detail.getWindow().getDecorView();
		// bottom_linear becomes visible once the worker is loaded, so the name and phone can be
		// checked after it.
		until(() -> detail.findViewById(R.id.bottom_linear).getVisibility() == View.VISIBLE);
		assertEquals("李四", text(screen, R.id.name));
		assertEquals("电话：13800138000", text(screen, R.id.phone));

		detail.findViewById(R.id.btnPhone).performClick();
		assertEquals("tel://13800138000", started(detail).getData().toString());
		detail.findViewById(R.id.btnConsult).performClick();
		Intent next = started(detail);
		// The consult button passes the worker's id, "9", as uid.
		assertEquals("9", next.getStringExtra("uid"));

		GridMembersWordsActivity words = Robolectric.buildActivity(GridMembersWordsActivity.class, next).setup().get();
		words.findViewById(R.id.btn_port).performClick();
		// Empty title and content give the fill-in toast, and nothing is posted.
		assertEquals("请认真填写信息！", ShadowToast.getTextOfLatestToast());
		((EditText) words.findViewById(R.id.zx)).setText("办证");
		((EditText) words.findViewById(R.id.context)).setText("如何办理居住证？");
		words.findViewById(R.id.btn_port).performClick();
		String path = "/home/appCommunitWaiter/communityWaiterConsultAdd/";
		// The form is read only after the success toast, when the post has surely reached the
		// server.
		until(() -> "提交成功，等待处理".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> form = StandInServer.lastForm(path);
		assertEquals("办证", form.get("title"));
		// Phone and name were never typed here; they match the AppConfig values from setUp.
		assertEquals("13800138000", form.get("phone"));
		assertEquals("张三", form.get("name"));
		assertEquals("9", form.get("uid"));

		// button_xx opens the consultations sent to this worker, requested by uid "9".
		words.findViewById(R.id.button_xx).performClick();
		GridMembersWordsListActivity list = Robolectric.buildActivity(GridMembersWordsListActivity.class, started(words)).setup().get();
		View lv = list.findViewById(R.id.list);
		until(() -> rows(lv).getCount() == 2);
		assertEquals("9", StandInServer.lastForm("/portal/appCommunitWaiter/getPagesCommunityWaiterConsult/1").get("uid"));
		// Row 1 has no reply and shows "未回复".
		assertEquals("未回复", text(row(lv, 1), R.id.report_r));
		row(lv, 0).performClick();
		GridMembersWordsListInfo info = Robolectric.buildActivity(GridMembersWordsListInfo.class, started(list)).setup().get();
		// Row 0's detail shows the worker's answer in R.id.content.
		assertEquals("带身份证到社区服务站", text(info.getWindow().getDecorView(), R.id.content));
	}

	@Test
	public void rateTheWorkerThisMonth() throws Exception {
		GridMembersDetailActivity detail = Robolectric.buildActivity(GridMembersDetailActivity.class,
				new Intent().putExtra("info", relation())).setup().get();
		// The evaluate button needs the loaded worker, so the test waits for the waiter field
		// first.
		until(() -> detail.waiter != null);
		detail.findViewById(R.id.btnEvaluate).performClick();
		GridMembersEvaluateActivity rate = Robolectric.buildActivity(GridMembersEvaluateActivity.class, started(detail)).setup().get();
		View lv = rate.findViewById(R.id.myList);
		until(() -> rows(lv).getCount() == 1);
		// Rows can appear before loading ends, so the test also waits for loadingDialog to be
		// cleared.
		until(() -> rate.loadingDialog == null);
		assertEquals("9", StandInServer.lastForm("/portal/appCommunitWaiter/evaluateYearWeekByUser/1").get("uid"));
		assertEquals(View.VISIBLE, rate.findViewById(R.id.postBtn).getVisibility());

		// Content is required: nothing is sent without it.
		rate.findViewById(R.id.postBtn).performClick();
		// Pressing submit with empty content posts nothing; lastForm stays null because setUp
		// reset the server.
		assertNull(StandInServer.lastForm("/portal/appCommunitWaiter/communityWaiterEvaluateAdd"));
		((RadioGroup) rate.findViewById(R.id.radioGroup)).check(R.id.jbmy);
		((EditText) rate.findViewById(R.id.content)).setText("还不错");
		rate.findViewById(R.id.postBtn).performClick();
		until(() -> rows(lv).getCount() == 1);
		Map<String, String> form = StandInServer.lastForm("/portal/appCommunitWaiter/communityWaiterEvaluateAdd");
		assertEquals("1", form.get("evaluate"));
		assertEquals("还不错", form.get("content"));
		assertEquals("基本满意", text(row(lv, 0), R.id.satisfaction));
		// Once submitted, the form locks: the button is hidden and the content field is disabled.
		assertEquals(View.GONE, rate.findViewById(R.id.postBtn).getVisibility());
		assertFalse(rate.findViewById(R.id.content).isEnabled());

		rate.findViewById(R.id.moreTextView).performClick();
		GridMembersEvaluateMoreListActivity more = Robolectric.buildActivity(GridMembersEvaluateMoreListActivity.class, started(rate)).setup().get();
		View ml = more.findViewById(R.id.list);
		until(() -> rows(ml).getCount() == 2);
		// The "more" list loads two ratings; row 1 reads "不满意".
		assertEquals("不满意", text(row(ml, 1), R.id.satisfaction));
	}

	@Test
	public void alreadyRatedShowsTheRatingReadOnly() throws Exception {
		// A reply with isSubmit true and a saved bean puts the screen straight into read-only
		// mode. Evaluate 2 checks bmy, and the saved content fills the field.
		StandInServer.setReply("/portal/appCommunitWaiter/evaluateYearWeekByUser/1",
				"{\"isSubmit\":true,\"bean\":{\"evaluate\":2,\"content\":\"太慢\"},\"list\":["
						+ "{\"evaluate\":2,\"content\":\"太慢\",\"userName\":\"张三\"},{\"evaluate\":0,\"content\":\"好\",\"userName\":\"王五\"}]}");
		// Opened with uid and name extras directly, without going through the detail screen.
		GridMembersEvaluateActivity rate = Robolectric.buildActivity(GridMembersEvaluateActivity.class,
				new Intent().putExtra("uid", "9").putExtra("name", "李四")).setup().get();
		until(() -> ((RadioGroup) rate.findViewById(R.id.radioGroup)).getCheckedRadioButtonId() == R.id.bmy);
		assertEquals("太慢", ((EditText) rate.findViewById(R.id.content)).getText().toString());
		assertEquals(View.GONE, rate.findViewById(R.id.postBtn).getVisibility());
		assertEquals(2, rows(rate.findViewById(R.id.myList)).getCount());
		// With two ratings in the list, the "more" link is shown.
		assertEquals(View.VISIBLE, rate.findViewById(R.id.moreTextView).getVisibility());
	}

	@Test
	public void unlinkedWorkerListsLoad() throws Exception {
		Intent in = new Intent().putExtra("info", relation());
		GridMembersActivity list = Robolectric.buildActivity(GridMembersActivity.class, in).setup().get();
		View lv = list.findViewById(R.id.active_pull_down_view);
		// rows(lv) is checked for null because the list has no adapter until the first reply
		// arrives.
		until(() -> rows(lv) != null && rows(lv).getCount() == 2);
		assertEquals("李四", text(row(lv, 0), R.id.ge_left));

		GridMembersActivity2 grid = Robolectric.buildActivity(GridMembersActivity2.class, in).setup().get();
		// The grid variant is awaited through its adapter's mData field; it posts community 21 to
		// the /homeapp path.
		until(() -> grid.adapter.mData.size() == 2);
		assertEquals("21", StandInServer.lastForm("/homeapp/appCommunitWaiter/getPagesCommunityWaiter/1").get("communityId"));
	}
}
