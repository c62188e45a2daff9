/*
 * Runs the enterprise policy screens under Robolectric, checking each against what StandInServer
 * recorded or replied. One flow chains screens through the intents they start: department list,
 * consultation form, success dialog, the user's consultations, and the reply screen with its
 * rating. Each screen is built from the intent captured off the one before it. Failure paths set a
 * refusing reply before the screen is built. The dealt helper recognises the success dialog by the
 * acceptance number in its message.
 */
package com.belnoza.homeland.page.ge;

import static com.belnoza.homeland.testing.Waits.row;
import static com.belnoza.homeland.testing.Waits.rows;
import static com.belnoza.homeland.testing.Waits.started;
import static com.belnoza.homeland.testing.Waits.text;
import static com.belnoza.homeland.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.ge.policyadvisory.WordsActivity;
import com.belnoza.homeland.page.ge.policyadvisory.Words_ZXQK_Activity;
import com.belnoza.homeland.page.ge.policyadvisory.ZXPolicyActivity;
import com.belnoza.homeland.page.ge.policyadvisory.ZXPolicy_XXActivity;
import com.belnoza.homeland.page.ge.zwzx.CommercialLicenseActivity;
import com.belnoza.homeland.page.ge.zwzx.Introduction;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** The enterprise hub (job 1) and the policy jobs 2-6: consult a department, follow it up, read its documents. */
@RunWith(RobolectricTestRunner.class)
public class GePolicyTest {

	/**
	 * The user is stored in static AppConfig fields, so every test sets it again before building
	 * any screen.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "7";
		AppConfig.userName = "张三";
	}

	@Test
	public void hubTilesAndSearchOpenTheirScreensAndItsTabListsExhibitions() throws Exception {
		EnterpriseService hub = Robolectric.buildActivity(EnterpriseService.class).setup().get();
		// Opening the hub fetches exhibitions page 1, and the yearMonth it posts must be exactly
		// six digits.
		until(() -> !StandInServer.requests("/home/exhibition/list/1").isEmpty());
		assertTrue(StandInServer.lastForm("/home/exhibition/list/1").get("yearMonth").matches("\\d{6}"));
		GridView tiles = (GridView) hub.findViewById(R.id.gridview_geinteraction);
		Class<?>[] screens = { GEConsulting.class, PolicyScreenActivity.class, Introduction.class, CommercialLicenseActivity.class };
		// getNextStartedActivity hands back launched intents in order, so each tile click is
		// checked straight away: grid position i must open screens[i] for all four positions.
		for (int i = 0; i < screens.length; i++) {
			tiles.performItemClick(null, i, i);
			assertEquals(screens[i].getName(), shadowOf((Activity) hub).getNextStartedActivity().getComponent().getClassName());
		}
		((EditText) hub.findViewById(R.id.query_keyword)).setText("JY14401050001");
		// The typed keyword must reach the started search screen unchanged as the "zch" extra.
		hub.findViewById(R.id.btn_query_list).performClick();
		assertEquals("JY14401050001", shadowOf((Activity) hub).getNextStartedActivity().getStringExtra("zch"));
	}

	@Test
	public void consultationIsWrittenToADepartmentThenFollowedUpAndRated() throws Exception {
		GEConsulting units = Robolectric.buildActivity(GEConsulting.class).setup().get();
		View list = units.findViewById(R.id.active_pull_down_view);
		until(() -> rows(list).getCount() == 2);
		View unit = row(list, 0);
		assertEquals("区商务局", text(unit, R.id.ge_left));
		unit.findViewById(R.id.ge_linearlayout).performClick();
		assertEquals("tel://020-84000001", shadowOf(units).getNextStartedActivity().getDataString());
		unit.findViewById(R.id.ge_words).performClick();
		Intent write = shadowOf(units).getNextStartedActivity();
		assertEquals(WordsActivity.class.getName(), write.getComponent().getClassName());

		WordsActivity words = Robolectric.buildActivity(WordsActivity.class, write).setup().get();
		// Submitting with every field empty is refused with a toast before anything is posted.
		words.findViewById(R.id.btn_port).performClick();
		assertEquals("请认真填写信息！", ShadowToast.getTextOfLatestToast());
		((EditText) words.findViewById(R.id.zx)).setText("外贸补贴");
		((EditText) words.findViewById(R.id.context)).setText("如何申请外贸补贴？");
		((EditText) words.findViewById(R.id.mobile)).setText("13800000000");
		words.findViewById(R.id.btn_port).performClick();
		// The success dialog is matched by the acceptance number that the add reply carries, not
		// merely by a dialog being shown.
		until(() -> dealt(ShadowAlertDialog.getLatestAlertDialog()));
		Map<String, String> sent = StandInServer.lastForm("/home/app/policyadvisory/add/");
		assertEquals("外贸补贴", sent.get("title"));
		// unitName is never typed: it comes from the extra the department row put on the intent,
		// and policyType is sent as "0".
		assertEquals("区商务局", sent.get("unitName"));
		assertEquals("0", sent.get("policyType"));
		// The positive button starts the list of this user's consultations for the same
		// department.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent mine = started(words);
		assertEquals(GeWordsListActivity.class.getName(), mine.getComponent().getClassName());

		GeWordsListActivity asked = Robolectric.buildActivity(GeWordsListActivity.class, mine).setup().get();
		View asks = asked.findViewById(R.id.lv_ge_zx_policy);
		until(() -> rows(asks).getCount() == 1);
		assertEquals("区商务局", StandInServer.lastForm("/home/app/policyadvisory/list_unitname/1").get("unitName"));
		assertEquals("咨询列表", text(asked.getWindow().getDecorView(), R.id.title));
		row(asks, 0).performClick();
		Intent detail = shadowOf(asked).getNextStartedActivity();
		// The consultation id travels as the String "61", whereas policy rules later travel as an
		// int extra.
		assertEquals("61", detail.getStringExtra("id"));
		Words_ZXQK_Activity reply = Robolectric.buildActivity(Words_ZXQK_Activity.class, detail).setup().get();
		// The rating area fwpj turns visible only once the loaded consultation has been answered.
		until(() -> reply.findViewById(R.id.fwpj).getVisibility() == View.VISIBLE);
		assertEquals("外贸补贴", text(reply.getWindow().getDecorView(), R.id.sxm));
		// The my button posts voteGrade 1, and in the refused-rating test jbmy posts 2.
		reply.findViewById(R.id.my).performClick();
		until(() -> !StandInServer.requests("/home/app/policyadvisory/updataPa/app/61").isEmpty());
		assertEquals("1", StandInServer.lastForm("/home/app/policyadvisory/updataPa/app/61").get("voteGrade"));
	}

	@Test
	public void consultationTheServerRefusesIsReportedAsFailed() throws Exception {
		// An isSuccess of false must produce the failure toast. dealt then returns false,
		// including when no dialog was ever shown.
		StandInServer.setReply("/home/app/policyadvisory/add/", "{\"isSuccess\":false}");
		WordsActivity words = Robolectric.buildActivity(WordsActivity.class, new Intent().putExtra("unitName", "区商务局")).setup().get();
		((EditText) words.findViewById(R.id.zx)).setText("外贸补贴");
		((EditText) words.findViewById(R.id.context)).setText("如何申请外贸补贴？");
		((EditText) words.findViewById(R.id.mobile)).setText("13800000000");
		words.findViewById(R.id.btn_port).performClick();
		until(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
		assertFalse(dealt(ShadowAlertDialog.getLatestAlertDialog()));
	}

	@Test
	public void aRefusedRatingCanBeGivenAgain() throws Exception {
		// A reply of "false" refuses the rating. The buttons stay usable, so the second click
		// makes a second request (two in total) and carries grade 2.
		StandInServer.setReply("/home/app/policyadvisory/updataPa/app/61", "false");
		Words_ZXQK_Activity reply = Robolectric.buildActivity(Words_ZXQK_Activity.class, new Intent().putExtra("id", "61")).setup().get();
		until(() -> reply.findViewById(R.id.fwpj).getVisibility() == View.VISIBLE);
		reply.findViewById(R.id.my).performClick();
		until(() -> "评价失败，请再次评价..".equals(ShadowToast.getTextOfLatestToast()));
		reply.findViewById(R.id.jbmy).performClick();
		until(() -> StandInServer.requests("/home/app/policyadvisory/updataPa/app/61").size() == 2);
		assertEquals("2", StandInServer.lastForm("/home/app/policyadvisory/updataPa/app/61").get("voteGrade"));
	}

	/**
	 * Null-safe on both the dialog and its message, because getLatestAlertDialog returns null
	 * until some dialog has been shown.
	 */
	private static boolean dealt(AlertDialog dialog) {
		return dialog != null && shadowOf(dialog).getMessage() != null
				&& shadowOf(dialog).getMessage().toString().contains("ZC20261215001");
	}

	@Test
	public void attachmentWithoutExtensionIsDownloaded() throws Exception {
		// The fileUrl ends in rule91 with no extension. Clicking urlName must still download it: a
		// completion toast and exactly one request for the file.
		StandInServer.setReply("/home/policyRule/id/91", "{\"id\":91,\"title\":\"外贸企业扶持办法\",\"content\":\"扶持条件与标准\",\"fileUrl\":\"http://portal.example:8080/home/upload/rule91\"}");
		StandInServer.setReply("/home/upload/rule91", "file");
		ZXPolicy_XXActivity rule = Robolectric.buildActivity(ZXPolicy_XXActivity.class, new Intent().putExtra("id", 91)).setup().get();
		until(() -> "扶持条件与标准".equals(text(rule.getWindow().getDecorView(), R.id.description)));
		rule.findViewById(R.id.urlName).performClick();
		until(() -> "文件下载完成".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(1, StandInServer.requests("/home/upload/rule91").size());
	}

	@Test
	public void departmentDocumentsOpenTheirDetailWithTheAttachment() throws Exception {
		PFScreenActivity departments = Robolectric.buildActivity(PFScreenActivity.class).setup().get();
		View list = departments.findViewById(R.id.active_pull_down_view);
		// Two departments are listed. Row 0 opens ZXPolicyActivity, whose rule list posts that
		// department as fromDept.
		until(() -> rows(list).getCount() == 2);
		row(list, 0).performClick();
		Intent docs = shadowOf(departments).getNextStartedActivity();
		assertEquals(ZXPolicyActivity.class.getName(), docs.getComponent().getClassName());

		ZXPolicyActivity rules = Robolectric.buildActivity(ZXPolicyActivity.class, docs).setup().get();
		View ruleList = rules.findViewById(R.id.lv_ge_zx_policy);
		until(() -> rows(ruleList).getCount() == 1);
		assertEquals("区商务局", StandInServer.lastForm("/home/policyRule/list").get("fromDept"));
		row(ruleList, 0).performClick();
		Intent one = shadowOf(rules).getNextStartedActivity();
		// The rule id is an int extra read with a default of 0, so a missing id would read as 0
		// rather than 91.
		assertEquals(91, one.getIntExtra("id", 0));
		ZXPolicy_XXActivity rule = Robolectric.buildActivity(ZXPolicy_XXActivity.class, one).setup().get();
		until(() -> "扶持条件与标准".equals(text(rule.getWindow().getDecorView(), R.id.description)));
		// The detail screen must fetch its rule once only.
		assertEquals(1, StandInServer.requests("/home/policyRule/id/91").size());
	}
}
