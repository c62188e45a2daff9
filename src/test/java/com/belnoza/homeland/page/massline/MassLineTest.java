package com.belnoza.homeland.page.massline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.testing.Waits;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The mass-line mailbox (no screen links it): send an opinion, list the letters, read a reply. */
@RunWith(RobolectricTestRunner.class)
public class MassLineTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// The screens read these session fields, and the tests expect them back as name, phone and
		// userName in the recorded forms.
		AppConfig.userName = "user1";
		AppConfig.mobile = "13800138000";
	}

	@Test
	public void opinionIsSentWithTheUsersDetails() throws Exception {
		MassLineActivity screen = Robolectric.buildActivity(MassLineActivity.class).setup().get();
		// Submitting with an empty text box gives only the fill-in toast; the second click, after
		// text is entered, sends the form.
		screen.findViewById(R.id.btn_port).performClick();
		assertEquals("请填写意见信息！", ShadowToast.getTextOfLatestToast());
		((EditText) screen.findViewById(R.id.yjcontext)).setText("建议增设路灯");
		screen.findViewById(R.id.btn_port).performClick();
		Waits.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
		java.util.Map<String, String> form = StandInServer.lastForm("/homeapp/app/massLine/add");
		assertEquals("建议增设路灯", form.get("content"));
		assertEquals("13800138000", form.get("phone"));
		assertEquals("user1", form.get("name"));
		// A successful send clears the text box. The failure test below shows the text is kept
		// when the send fails.
		assertEquals("", ((EditText) screen.findViewById(R.id.yjcontext)).getText().toString());
	}

	@Test
	public void failedSubmitSaysSoAndKeepsTheText() throws Exception {
		// This reply reports failure through isSuccess false.
		StandInServer.setReply("/homeapp/app/massLine/add", "{\"isSuccess\":false}");
		MassLineActivity screen = Robolectric.buildActivity(MassLineActivity.class).setup().get();
		((EditText) screen.findViewById(R.id.yjcontext)).setText("意见");
		screen.findViewById(R.id.btn_port).performClick();
		Waits.until(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
		assertEquals("意见", ((EditText) screen.findViewById(R.id.yjcontext)).getText().toString());
	}

	@Test
	public void letterListOpensTheReplyAndTheLetter() throws Exception {
		MassLineActivity screen = Robolectric.buildActivity(MassLineActivity.class).setup().get();
		screen.findViewById(R.id.button_xx).performClick();
		// The list is built from the intent the mailbox button started, as if the user had opened
		// it.
		MassLineListActivity list = Robolectric.buildActivity(MassLineListActivity.class, Waits.started(screen)).setup().get();
		View rows = list.findViewById(R.id.lv_ge_zx_policy);
		Waits.until(() -> Waits.count(rows) == 1);
		// The request for list page 1 carries the session user name.
		assertEquals("user1", StandInServer.lastForm("/homeapp/app/massLine/list/1").get("userName"));
		View row = Waits.row(rows, 0);
		assertEquals("QZ2026001", ((TextView) row.findViewById(R.id.report_left)).getText().toString());
		row.performClick();
		MassLineDetails details = Robolectric.buildActivity(MassLineDetails.class, Waits.started(list)).setup().get();
		// The reply field is filled only after the detail request is answered, so its text marks
		// when the screen is ready.
		Waits.until(() -> Waits.text(details, R.id.sxbh).length() > 0);
		assertEquals("已回复", Waits.text(details, R.id.sxbh));
		assertEquals("已安排施工", Waits.text(details, R.id.state));
		assertEquals("2026-12-03", Waits.text(details, R.id.conditions));
		details.findViewById(R.id.button_xx).performClick();
		Mass_Line_XX_Activity letter = Robolectric.buildActivity(Mass_Line_XX_Activity.class, Waits.started(details)).setup().get();
		assertEquals("王某", Waits.text(letter, R.id.txt_name));
		assertEquals("建议增设路灯", Waits.text(letter, R.id.txt_content));
		assertEquals("2026-12-01", Waits.text(letter, R.id.insertTime));
	}

	@Test
	public void emptyListShowsTheEmptyNotice() throws Exception {
		// An empty page list with zero totals.
		StandInServer.setReply("/homeapp/app/massLine/list/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		MassLineListActivity list = Robolectric.buildActivity(MassLineListActivity.class).setup().get();
		// The wait needs both conditions: the list request was made, and the empty notice is
		// visible.
		Waits.until(() -> StandInServer.lastForm("/homeapp/app/massLine/list/1") != null
				&& list.findViewById(R.id.TextView_null).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, list.findViewById(R.id.TextView_null).getVisibility());
		// Once the empty reply is handled, the loading dialog field is back to null.
		assertNull(list.loadingDialog);
	}
}
