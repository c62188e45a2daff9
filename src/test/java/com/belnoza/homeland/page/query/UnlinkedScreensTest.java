/*
 * Runs screens that no other screen opens, each built directly with the extras its job needs, and
 * checks them against the requests StandInServer recorded. It covers the public resource query
 * with search, detail and retry of a failed page, and the school query with its tab. It also
 * covers the institution list, a studio's phone and message buttons, a policy rule's detail and
 * the fee management page. The retry test sets its own reply for page 1 so that more pages exist
 * than have loaded.
 */
package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.query.party.DpScreenActivity;
import com.belnoza.homeland.page.query.party.FeeManagementActivity;
import com.belnoza.homeland.page.query.party.PartyListActivity;
import com.belnoza.homeland.page.query.school.SchoolQueryInfoActivity;
import com.belnoza.homeland.page.query.street.PublicQueryActivity;
import com.belnoza.homeland.page.query.street.SchoolQueryActivity;
import com.belnoza.homeland.page.query.street.StudioActivity;
import com.belnoza.homeland.page.query.street.ZX_XXActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Screens no other screen opens: each one's job, run from the screen itself. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	static String shown(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void publicQueryListsSearchesAndShowsTheDetail() throws Exception {
		PublicQueryActivity screen = Robolectric.buildActivity(PublicQueryActivity.class, new Intent()
				.putExtra("categoryid", "30").putExtra("name", "派出所").putExtra("from_street_id", "2")).setup().get();
		View list = screen.findViewById(R.id.active_pull_down_view);
		Waits.until(() -> Waits.rows(list).getCount() == 2);
		// Unlike the resource list, this screen hides its right title button.
		assertEquals(View.GONE, screen.findViewById(R.id.titleRight).getVisibility());
		((EditText) screen.findViewById(R.id.edit)).setText("沙园");
		screen.findViewById(R.id.gc_info_but).performClick();
		Waits.until(() -> StandInServer.requests("/portal/app/query/myQuery/1").size() == 2);
		assertEquals("沙园", StandInServer.lastForm("/portal/app/query/myQuery/1").get("title"));
		// The search reply again gives 2 rows. Row 0 then opens a detail showing its address and a
		// visible website block.
		Waits.until(() -> Waits.rows(list).getCount() == 2);
		Waits.row(list, 0).performClick();
		QueryDetailActivity detail = Robolectric.buildActivity(QueryDetailActivity.class, Waits.started(screen)).setup().get();
		assertEquals("沙园路8号", shown(detail, R.id.address));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.website_layout).getVisibility());
	}

	/** A next page that fails to load is asked for again on the next pull. */
	@Test
	public void publicQueryAsksAgainForAPageThatFailed() throws Exception {
		// A reply of totalPages 3 leaves pages 2 and 3 to load. Only page 1 gets a reply here.
		StandInServer.setReply("/portal/app/query/myQuery/1", "{\"totalPages\":3,\"totalCount\":1,\"pageList\":[{\"id\":11,\"title\":\"沙园派出所\"}]}");
		PublicQueryActivity screen = Robolectric.buildActivity(PublicQueryActivity.class, new Intent()
				.putExtra("categoryid", "30").putExtra("name", "派出所").putExtra("from_street_id", "2")).setup().get();
		Waits.until(() -> Waits.rows(screen.findViewById(R.id.active_pull_down_view)).getCount() == 1);
		// onRefresh is called directly in place of a pull gesture. The first call asks for page 2
		// and ends in the timeout toast.
		screen.onRefresh();
		Waits.until(() -> "网络超时！".equals(ShadowToast.getTextOfLatestToast()));
		// The second pull must ask for page 2 again rather than move on. So page 2 is requested
		// twice and page 3 never is.
		screen.onRefresh();
		Waits.until(() -> StandInServer.requests("/portal/app/query/myQuery/2").size() == 2);
		assertEquals(2, StandInServer.requests("/portal/app/query/myQuery/2").size());
		assertTrue(StandInServer.requests("/portal/app/query/myQuery/3").isEmpty());
	}

	@Test
	public void olderSchoolScreenQueriesByTabValue() throws Exception {
		((MyApp) RuntimeEnvironment.getApplication()).setStreetId("2");
		SchoolQueryActivity schools = Robolectric.buildActivity(SchoolQueryActivity.class).setup().get();
		Activity tab = schools.getLocalActivityManager().getCurrentActivity();
		assertEquals(SchoolQueryInfoActivity.class, tab.getClass());
		Waits.until(() -> Waits.rows(tab.findViewById(R.id.active_pull_down_view)).getCount() == 2);
		// The first tab queries category 1 for street 2, and each row's address is shown with the
		// 地址: prefix.
		assertEquals("1", StandInServer.lastForm("/portal/app/query/myQuery/1").get("categoryid"));
		assertEquals("2", StandInServer.lastForm("/portal/app/query/myQuery/1").get("from_street_id"));
		View row = Waits.row(tab.findViewById(R.id.active_pull_down_view), 0);
		assertEquals("地址:沙园路8号", ((TextView) row.findViewById(R.id.address)).getText().toString());
	}

	@Test
	public void institutionsAtPathTwoOpenTheirParties() throws Exception {
		DpScreenActivity screen = Robolectric.buildActivity(DpScreenActivity.class).setup().get();
		View list = screen.findViewById(R.id.active_pull_down_view);
		Waits.until(() -> Waits.rows(list).getCount() == 2);
		// Row 1 opens the party list with type 4.
		Waits.row(list, 1).performClick();
		Intent next = Waits.started(screen);
		assertEquals(PartyListActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("4", next.getStringExtra("type"));
	}

	@Test
	public void studioShowsItsPhoneWhenTheServerHasOne() throws Exception {
		StudioActivity studio = Robolectric.buildActivity(StudioActivity.class, new Intent().putExtra("categoryid", "27")
				.putExtra("from_street_id", "26").putExtra("name", "党代表工作室").putExtra("policyType", "1")).setup().get();
		// The call button is hidden until the studio query returns a phone.
		Waits.until(() -> studio.findViewById(R.id.phone_call).getVisibility() == View.VISIBLE);
		assertEquals("27", StandInServer.lastForm("/communityhome/app/query/myQuery/1").get("categoryid"));
		studio.findViewById(R.id.phone_call).performClick();
		assertEquals("tel://020-84412000", Waits.started(studio).getData().toString());
		studio.findViewById(R.id.zx).performClick();
		// The message button passes the name extra on as unitName.
		assertEquals("党代表工作室", Waits.started(studio).getStringExtra("unitName"));
	}

	@Test
	public void policyRuleDetailAndFeeManagementPage() throws Exception {
		// This screen's id extra is an int, 81, not a String. Title and description appear only
		// after the reply.
		ZX_XXActivity rule = Robolectric.buildActivity(ZX_XXActivity.class, new Intent().putExtra("id", 81)).setup().get();
		Waits.until(() -> shown(rule, R.id.title).length() > 0);
		assertEquals("居住证办理政策", shown(rule, R.id.title));
		assertEquals("办理条件与材料", shown(rule, R.id.description));
		FeeManagementActivity fee = Robolectric.buildActivity(FeeManagementActivity.class).setup().get();
		// Fee management shows its fixed title without any request.
		assertEquals("党费收缴、使用和管理", shown(fee, R.id.titleText));
	}
}
