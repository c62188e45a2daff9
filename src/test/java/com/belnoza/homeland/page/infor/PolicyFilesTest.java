/*
 * Checks the policy-file list and the policy-type choice, as a guest and as a signed-in user,
 * against StandInServer. The list reads the guest's typeRuleCategory preference, sends it as the
 * type of its page-1 request, and opens NewPolicyFileDetailActivity on a row click. The type
 * screen pre-ticks the saved types. On btn_port it either rewrites that preference or posts the
 * choice to infoCustom/update.
 */
package com.belnoza.homeland.page.infor;

import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyFile;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** Policy files (a tab of the enterprise service's policy screen) and the policy-type choice (a screen nothing links). */
@RunWith(RobolectricTestRunner.class)
public class PolicyFilesTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// Cleared because the last test signs in by setting this static field.
		AppConfig.userName = "";
	}

	/**
	 * Stores the guest's types as a comma-separated list, the form that both the list and the type
	 * screen read.
	 */
	private static void saveGuestTypes(String types) {
		RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE).edit()
				.putString("typeRuleCategory", types).commit();
	}

	@Test
	public void listsTheChosenTypesAndOpensAFile() throws Exception {
		saveGuestTypes("区政府文件,规范性文件");
		PolicyActivity list = open(PolicyActivity.class);
		until(() -> list.adapter.getCount() > 0);
		Map<String, String> form = StandInServer.lastForm("/portalhome/app/info/policyFile/1");
		// Worked example: 区政府文件,规范性文件 goes out as '区政府文件', '规范性文件', each entry quoted and joined
		// by a comma and a space.
		assertEquals("'区政府文件', '规范性文件'", form.get("type"));
		assertEquals(View.VISIBLE, list.listView.getVisibility());

		list.adapter.getView(0, null, list.listView).performClick();
		NewPolicyFileDetailActivity detail = open(NewPolicyFileDetailActivity.class, next(list, NewPolicyFileDetailActivity.class));
		// Waits on the document number, which appears only once the detail reply has been applied.
		until(() -> "海府〔2026〕3号".equals(((TextView) detail.findViewById(R.id.indexNum)).getText().toString()));
		assertEquals("海珠区营商环境若干措施", ((TextView) detail.findViewById(R.id.title)).getText().toString());
		assertEquals("区政府办公室", ((TextView) detail.findViewById(R.id.department)).getText().toString());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.notice_webView).getVisibility());
	}

	@Test
	public void noFilesShowsTheEmptyNotice() throws Exception {
		// An empty page list: the status view must show and the adapter must stay empty.
		StandInServer.setReply("/portalhome/app/info/policyFile/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		saveGuestTypes("区政府文件");
		PolicyActivity list = open(PolicyActivity.class);
		until(() -> list.statusView.getVisibility() == View.VISIBLE);
		assertEquals(0, list.adapter.getCount());
	}

	@Test
	public void typeChoiceIsSavedForAGuestAndSentForAUser() throws Exception {
		saveGuestTypes("规范性文件");
		PolicyTypeActivity guest = open(PolicyTypeActivity.class);
		ListView rows = guest.findViewById(R.id.list);
		CheckBox first = guest.adapter.getView(0, null, rows).findViewById(R.id.checkBox);
		// The saved type is pre-ticked from the preference.
		assertTrue(guest.adapter.isCheckedMap.get("规范性文件"));
		// Row 0 is the one whose type 区政府文件 appears in the saved list below; 区政府办文件 stays
		// unticked.
		first.setChecked(true);
		guest.findViewById(R.id.btn_port).performClick();
		String saved = RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE)
				.getString("typeRuleCategory", "");
		assertTrue(saved, saved.contains("区政府文件") && saved.contains("规范性文件") && !saved.contains("区政府办文件"));
		assertEquals("定制成功", ShadowToast.getTextOfLatestToast());

		// Signing in through AppConfig makes btn_port post the choice and finish after the reply,
		// instead of writing preferences.
		AppConfig.userName = "zhang";
		AppConfig.userId = "9";
		PolicyTypeActivity user = open(PolicyTypeActivity.class);
		user.findViewById(R.id.btn_port).performClick();
		until(() -> user.isFinishing());
		assertTrue(user.isFinishing());
		Map<String, String> form = StandInServer.lastForm("/homeapp/infoCustom/update");
		assertEquals("zhang", form.get("userName"));
		// The form carries the screen's select field exactly as it is.
		assertEquals(user.select, form.get("typeRuleCategory"));
	}
}
