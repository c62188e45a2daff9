package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.belnoza.homeland.page.query.street.StreetWordsActivity;
import com.belnoza.homeland.page.query.street.Street_Words_ZXQK_Activity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** The rules and error paths the query jobs rest on: empty lists, the last page, refusals, lost replies. */
@RunWith(RobolectricTestRunner.class)
public class QueryRulesTest {

	/**
	 * The session is cleared as well, so no login left by another test changes what these screens
	 * send.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
	}

	static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void resourceListEndsAfterTheLastPageAndShowsWhenEmpty() throws Exception {
		ResourceQueryActivity screen = Robolectric.buildActivity(ResourceQueryActivity.class,
				new Intent().putExtra("categoryid", "4").putExtra("name", "社区医院")).setup().get();
		View list = screen.findViewById(R.id.active_pull_down_view);
		// The first page holds two rows and reports no further page. The refresh must therefore
		// only toast "no more data" and leave the request count at one.
		Waits.until(() -> Waits.rows(list).getCount() == 2);
		screen.onRefresh();
		Waits.until(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("没有更多的数据", ShadowToast.getTextOfLatestToast());
		assertEquals(1, StandInServer.requests("/portal/app/query/myQuery/1").size());

		// An empty page with zero totals must hide the list contents and show the empty-result
		// view.
		StandInServer.setReply("/portal/app/query/myQuery/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		((EditText) screen.findViewById(R.id.edit)).setText("无此医院");
		screen.findViewById(R.id.gc_info_but).performClick();
		Waits.until(() -> screen.findViewById(R.id.TextView_null).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, screen.findViewById(R.id.TextView_null).getVisibility());
		assertEquals(0, Waits.rows(list).getCount());
	}

	@Test
	public void refusedSubmissionAndRefusedVoteAreTold() throws Exception {
		// A reply with isSuccess false must end in the failure toast rather than being taken as
		// sent.
		StandInServer.setReply("/districthome/app/policyadvisory/add/", "{\"isSuccess\":false}");
		StreetWordsActivity words = Robolectric.buildActivity(StreetWordsActivity.class, new Intent()
				.putExtra("unitName", "政协委员工作室").putExtra("from_street_id", "26").putExtra("policyType", "3")).setup().get();
		((EditText) words.findViewById(R.id.context)).setText("建议增加公交班次");
		words.findViewById(R.id.btn_port).performClick();
		Waits.until(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("提交失败", ShadowToast.getTextOfLatestToast());

		// A bare false reply to the vote is treated as a refusal.
		StandInServer.setReply("/portal/app/policyadvisory/updataPa/app/72", "false");
		Street_Words_ZXQK_Activity detail = Robolectric.buildActivity(Street_Words_ZXQK_Activity.class,
				new Intent().putExtra("id", "72")).setup().get();
		Waits.until(() -> shown(detail, R.id.sxm).length() > 0);
		((RadioButton) detail.findViewById(R.id.bmy)).setChecked(true);
		// Both conditions are needed, because a toast starting with 评价 can only be trusted once
		// the vote form has actually been recorded.
		Waits.until(() -> StandInServer.lastForm("/portal/app/policyadvisory/updataPa/app/72") != null
				&& ShadowToast.getTextOfLatestToast().startsWith("评价"));
		assertEquals("3", StandInServer.lastForm("/portal/app/policyadvisory/updataPa/app/72").get("voteGrade"));
		assertEquals("评价失败，请再次评价..", ShadowToast.getTextOfLatestToast());
		assertEquals(true, detail.findViewById(R.id.my).isEnabled());
	}

	@Test
	public void unansweredSubmissionHidesTheVoteAndALostOneTimesOut() throws Exception {
		Street_Words_ZXQK_Activity open = Robolectric.buildActivity(Street_Words_ZXQK_Activity.class,
				new Intent().putExtra("id", "71")).setup().get();
		// Submission 71 is unanswered, so its status reads 未回复 and the vote area fwpj is removed
		// from the layout.
		Waits.until(() -> shown(open, R.id.sxm).length() > 0);
		assertEquals("未回复", shown(open, R.id.sxbh));
		assertEquals(View.GONE, open.findViewById(R.id.fwpj).getVisibility());

		// Submission 99 gets no usable reply, and the screen must fall back to the network-timeout
		// toast.
		Robolectric.buildActivity(Street_Words_ZXQK_Activity.class, new Intent().putExtra("id", "99")).setup();
		Waits.until(() -> "网络超时！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("网络超时！", ShadowToast.getTextOfLatestToast());
	}
}
