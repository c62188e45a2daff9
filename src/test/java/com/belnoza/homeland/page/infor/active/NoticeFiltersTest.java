/*
 * Checks the street and department filter screens. Each screen loads its options from a baseInfo
 * path with its own item_type and pre-ticks what was saved. On btn_port it keeps a guest's choice
 * in preferences, or sends a signed-in user's choice to infoCustom/update and also stores it in
 * AppConfig.
 */
package com.belnoza.homeland.page.infor.active;

import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** The street and department filters of the notices (ActiveScreen_JD, ActiveScreen_Dp): screens nothing links. */
@RunWith(RobolectricTestRunner.class)
public class NoticeFiltersTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userName = "";
		// typeNoticeStreet is static too, and it is cleared so that a value left by an earlier
		// test can't pre-tick a street.
		AppConfig.typeNoticeStreet = "";
	}

	/**
	 * Ticks the checkbox in a row the adapter builds fresh for that position, not in one shown in
	 * the list.
	 */
	private static void tick(ListView rows, int row) {
		((CheckBox) rows.getAdapter().getView(row, null, rows).findViewById(R.id.checkBox)).setChecked(true);
	}

	@Test
	public void guestStreetChoiceIsKeptOnThePhone() throws Exception {
		RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE).edit()
				.putString("typeNoticeStreet", "3").commit();
		ActiveScreen_JD streets = open(ActiveScreen_JD.class);
		until(() -> streets.adapter.getCount() == 3);
		// item_type 2 asks for streets; the departments test expects 1.
		assertEquals("2", StandInServer.lastForm("/home/app/baseInfo").get("item_type"));
		assertTrue(streets.adapter.isCheckedMap.get("3"));
		// Row 0 holds street 1, so with 3 kept ticked the saved choice has 1 and 3 but not 2.
		tick(streets.findViewById(R.id.active_pull_down_view), 0);
		streets.findViewById(R.id.btn_port).performClick();
		String saved = RuntimeEnvironment.getApplication().getSharedPreferences("No_Login_user_info", Context.MODE_PRIVATE)
				.getString("typeNoticeStreet", "");
		assertTrue(saved, saved.contains("1") && saved.contains("3") && !saved.contains("2"));
		// The guest toast differs from the signed-in one, which is 定制成功.
		assertEquals("成功定制...!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void userDepartmentChoiceIsSentToTheServer() throws Exception {
		AppConfig.userName = "zhang";
		AppConfig.userId = "9";
		ActiveScreen_Dp units = open(ActiveScreen_Dp.class);
		until(() -> units.adapter.getCount() == 2);
		assertEquals("1", StandInServer.lastForm("/homeland/app/baseInfo").get("item_type"));
		tick(units.findViewById(R.id.lv_work_guide_left), 1);
		units.findViewById(R.id.btn_port).performClick();
		// The signed-in save waits on the server, so the test polls for its toast.
		until(() -> "定制成功".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> form = StandInServer.lastForm("/homeland/infoCustom/update");
		assertEquals("12", form.get("typeNoticeUnit"));
		assertEquals("zhang", form.get("userName"));
		// The unit id 12 that was sent is also kept in AppConfig.typeNoticeUnit.
		assertEquals("12", AppConfig.typeNoticeUnit);
	}
}
