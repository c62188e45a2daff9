/*
 * Runs two list screens straight from their own screens. One is the grid-staff tab host, which
 * loads rows by an item type that depends on the checked radio button. The other is the policy
 * list, which filters by department and then by a keyword. Every check is made on the form fields
 * StandInServer recorded, counting requests to tell the first load apart from the one the action
 * caused.
 */
package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.communication.CommunicationActivity;
import com.belnoza.homeland.page.query.communication.CommunicationScreen;
import com.belnoza.homeland.page.query.communication.ScreenActivity;
import com.belnoza.homeland.page.query.street.ZXActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Unlinked list screens: the grid-staff tab host and the policy list, each run from itself. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedListScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	@Test
	public void gridStaffTabsByStreetAndByDepartment() throws Exception {
		CommunicationScreen screen = Robolectric.buildActivity(CommunicationScreen.class,
				new Intent().putExtra("categoryid", "32")).setup().get();
		// CommunicationScreen hosts its tabs as child activities, and its first tab is
		// ScreenActivity.
		Activity tab = screen.getLocalActivityManager().getCurrentActivity();
		assertEquals(ScreenActivity.class, tab.getClass());
		// lastForm is null until a request to that path is recorded, so this waits for the first
		// load.
		Waits.until(() -> StandInServer.lastForm("/home/app/baseInfo") != null);
		assertEquals("2", StandInServer.lastForm("/home/app/baseInfo").get("item_type"));
		((RadioButton) screen.findViewById(R.id.radio2)).setChecked(true);
		Waits.until(() -> StandInServer.requests("/home/app/baseInfo").size() == 2);
		assertEquals("1", StandInServer.lastForm("/home/app/baseInfo").get("item_type"));
		((EditText) screen.findViewById(R.id.edit)).setText("龙凤");
		// The search button starts the staff list with the typed text as its title extra.
		screen.findViewById(R.id.work_guide_but).performClick();
		Intent next = Waits.started(screen);
		assertEquals(CommunicationActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("龙凤", next.getStringExtra("title"));
	}

	@Test
	public void policyListSearchesByKeyword() throws Exception {
		// The id extra is sent as fromDept. The first load must give exactly one row, and the
		// search then sends a second request with the keyword as title.
		ZXActivity policies = Robolectric.buildActivity(ZXActivity.class, new Intent().putExtra("id", "民政局")).setup().get();
		View list = policies.findViewById(R.id.lv_ge_zx_policy);
		Waits.until(() -> Waits.rows(list).getCount() == 1);
		assertEquals("民政局", StandInServer.lastForm("/portal/policyRule/list").get("fromDept"));
		((EditText) policies.findViewById(R.id.edit)).setText("居住证");
		policies.findViewById(R.id.work_guide_but).performClick();
		Waits.until(() -> StandInServer.requests("/portal/policyRule/list").size() == 2);
		assertEquals("居住证", StandInServer.lastForm("/portal/policyRule/list").get("title"));
	}
}
