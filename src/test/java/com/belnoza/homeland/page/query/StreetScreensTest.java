/*
 * Runs the street's introduction and the deputies' studio message flow straight from their own
 * screens. The introduction mixes text stored in the no-login preferences with phone and address
 * fetched for the stored street. The studio test first checks that an empty form is refused. It
 * then submits a filled form and reads the confirmation dialog, follows it to the list of
 * submissions for that unit, opens one submission and casts a vote. Each step takes the next
 * screen's Intent from the one before it, so ids and unit names flow through just as the app
 * passes them.
 */
package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.street.StreetIntorActivity;
import com.belnoza.homeland.page.query.street.StreetWordsActivity;
import com.belnoza.homeland.page.query.street.StreetWordsListActivity;
import com.belnoza.homeland.page.query.street.Street_Words_XX_Activity;
import com.belnoza.homeland.page.query.street.Street_Words_ZXQK_Activity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Jobs 10 and 14-16: the street's introduction; writing to a deputies' studio, the submissions, the vote. */
@RunWith(RobolectricTestRunner.class)
public class StreetScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// Clears the login session so the submission runs as a visitor without login.
		AppConfig.clearSession();
	}

	/**
	 * Reads the text currently shown in a TextView of the given activity.
	 */
	static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void introShowsTheStoredTextAndTheOffice() throws Exception {
		// item_content is shown as the introduction text. The office phone and address come from a
		// request sent with the stored streetId.
		org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", 0).edit()
				.putString("streetId", "26").putString("item_content", "东华街道办事处简介").commit();
		StreetIntorActivity intro = Robolectric.buildActivity(StreetIntorActivity.class).setup().get();
		// Phone, address and the recorded form exist only after the reply, so the test waits on
		// the phone text.
		Waits.until(() -> shown(intro, R.id.phone).length() > 0);
		assertEquals("东华街道办事处简介", shown(intro, R.id.tv_company_info));
		assertEquals("020-84411000", shown(intro, R.id.phone));
		assertEquals("东华路1号", shown(intro, R.id.address));
		assertEquals("26", StandInServer.lastForm("/communityhome/app/areaResources/street/office").get("from_street_id"));
	}

	@Test
	public void writeToAStudioThenFollowTheSubmissionAndVote() throws Exception {
		org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", 0).edit()
				.putString("streetName", "东华街道").commit();
		StreetWordsActivity words = Robolectric.buildActivity(StreetWordsActivity.class, new Intent()
				.putExtra("unitName", "党代表工作室").putExtra("from_street_id", "26").putExtra("policyType", "1")).setup().get();
		// The unit name shown is the stored streetName followed by the unitName extra: 东华街道 plus
		// 党代表工作室.
		assertEquals("东华街道党代表工作室", shown(words, R.id.unitName));
		words.findViewById(R.id.btn_port).performClick();
		// With the fields empty, submitting only shows this toast.
		assertEquals("请认真填写信息！", ShadowToast.getTextOfLatestToast());

		((EditText) words.findViewById(R.id.nickName)).setText("张三");
		((EditText) words.findViewById(R.id.mobile)).setText("13800138071");
		((EditText) words.findViewById(R.id.context)).setText("小区路灯不亮");
		words.findViewById(R.id.btn_port).performClick();
		// ProgressDialog is a subclass of AlertDialog, so the wait skips it and stops at the
		// dialog shown once the reply arrives.
		Waits.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		java.util.Map<String, String> form = StandInServer.lastForm("/districthome/app/policyadvisory/add/");
		assertEquals("张三", form.get("name"));
		assertEquals("13800138071", form.get("phone"));
		assertEquals("东华街道党代表工作室", form.get("unitName"));
		assertEquals("1", form.get("policyType"));
		assertEquals("26", form.get("streetId"));
		// The device code is only checked for presence, not for a value.
		assertNotNull(form.get("imeiCode"));
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		// The confirmation message must contain the submission number from the server reply.
		assertTrue(org.robolectric.Shadows.shadowOf(alert).getMessage().toString().contains("ZC20261215001"));
		// Confirming the dialog leads to the list of submissions for the same unit.
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent next = Waits.started(words);
		assertEquals(StreetWordsListActivity.class.getName(), next.getComponent().getClassName());

		StreetWordsListActivity list = Robolectric.buildActivity(StreetWordsListActivity.class, next).setup().get();
		View listView = list.findViewById(R.id.lv_ge_zx_policy);
		Waits.until(() -> Waits.rows(listView).getCount() == 2);
		assertEquals("东华街道党代表工作室", StandInServer.lastForm("/districthome/app/policyadvisory/list_unitname/1").get("unitName"));
		// The second row, 72, shows the number and reply state. Tapping it passes the id as a
		// String extra.
		View row = Waits.row(listView, 1);
		assertEquals("ZC20261201002", ((TextView) row.findViewById(R.id.report_left)).getText().toString());
		assertEquals("已回复", ((TextView) row.findViewById(R.id.report_r)).getText().toString());
		row.performClick();
		next = Waits.started(list);
		assertEquals("72", next.getStringExtra("id"));

		Street_Words_ZXQK_Activity detail = Robolectric.buildActivity(Street_Words_ZXQK_Activity.class, next).setup().get();
		Waits.until(() -> shown(detail, R.id.sxm).length() > 0);
		assertEquals("垃圾清运", shown(detail, R.id.sxm));
		assertEquals("已回复", shown(detail, R.id.sxbh));
		assertEquals("2026-12-03", shown(detail, R.id.conditions));
		// The rating block is visible for this submission, which is shown as replied.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.fwpj).getVisibility());
		((RadioButton) detail.findViewById(R.id.jbmy)).setChecked(true);
		Waits.until(() -> !detail.findViewById(R.id.my).isEnabled());
		assertEquals("2", StandInServer.lastForm("/portal/app/policyadvisory/updataPa/app/72").get("voteGrade"));
		assertFalse(detail.findViewById(R.id.bmy).isEnabled());
		// Opens the submitter's base info, where the name shows 匿名.
		detail.findViewById(R.id.button_xx).performClick();
		next = Waits.started(detail);
		Street_Words_XX_Activity base = Robolectric.buildActivity(Street_Words_XX_Activity.class, next).setup().get();
		assertEquals("匿名", shown(base, R.id.txt_name));
	}
}
