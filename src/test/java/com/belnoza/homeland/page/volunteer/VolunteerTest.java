/*
 * Follows the volunteer screens reached from VolunteerServiceActivity's grid, building each next
 * screen from the Intent the previous click started. open() clicks a menu cell and returns the
 * Intent it launched, which is used to build the next screen. The first test edits the category
 * reply to claim a second page, refreshes to fetch it, then goes from category to institutions to
 * detail. The second test opens the guide and the notices, then follows a notice to its detail and
 * its link.
 */
package com.belnoza.homeland.page.volunteer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.testing.Waits;
import com.belnoza.homeland.page.query.VolunteerServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Volunteers, from the query part's 志愿者服务 menu: organisations by category, the guide, the latest notices. */
@RunWith(RobolectricTestRunner.class)
public class VolunteerTest {

	@Before
	public void setUp() throws Exception {
		// Resetting before each test stops a reply set by setReply in one test from answering
		// requests in another.
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * Passes the cell's real view from getView instead of null, so a listener that reads the
	 * clicked view still works; positions 0, 1 and 2 open categories, guide and notices.
	 */
	private static Intent open(VolunteerServiceActivity menu, int position) throws Exception {
		GridView grid = (GridView) menu.findViewById(R.id.gridview_my_query);
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
		return Waits.started(menu);
	}

	@Test
	public void organisationCategoryListsItsOrganisations() throws Exception {
		VolunteerServiceActivity menu = Robolectric.buildActivity(VolunteerServiceActivity.class).setup().get();
		// Reads the stored page-1 reply and changes totalPages from 1 to 2, so the screen believes
		// a second page exists and onRefresh asks for screen/2.
		StandInServer.setReply("/communityhome/app/volunteer/vinstitution/screen/1", new String(java.nio.file.Files.readAllBytes(
				java.nio.file.Paths.get("stubs/server/data/communityhome/app/volunteer/vinstitution/screen/1.json")), "UTF-8").replace("\"totalPages\": 1", "\"totalPages\": 2"));
		LeftVinstitutionActivity categories = Robolectric.buildActivity(LeftVinstitutionActivity.class, open(menu, 0)).setup().get();
		View list = categories.findViewById(R.id.active_pull_down_view);
		// Two rows mean page 1 is shown before the refresh is triggered.
		Waits.until(() -> Waits.count(list) == 2);
		categories.onRefresh();
		Waits.until(() -> !StandInServer.requests("/communityhome/app/volunteer/vinstitution/screen/2").isEmpty());
		// Exactly one request for page 2, so the refresh does not fetch it twice.
		assertEquals(1, StandInServer.requests("/communityhome/app/volunteer/vinstitution/screen/2").size());
		View row = Waits.row(list, 1);
		assertEquals("社区志愿服务站", ((TextView) row.findViewById(R.id.text1)).getText().toString());
		row.performClick();
		Intent next = Waits.started(categories);
		// The row click stores the category ids in MyApp's val, and the institutions screen sends
		// that same string as categoryid to myQuery/1.
		assertEquals("'19','21','22','23'", ((MyApp) RuntimeEnvironment.getApplication()).getVal());
		VInstitutionActivity institutions = Robolectric.buildActivity(VInstitutionActivity.class, next).setup().get();
		View found = institutions.findViewById(R.id.active_pull_down_view);
		Waits.until(() -> Waits.count(found) == 1);
		assertEquals("'19','21','22','23'", StandInServer.lastForm("/communityhome/app/query/myQuery/1").get("categoryid"));
		Waits.row(found, 0).performClick();
		VInstitutionDetailActivity detail = Robolectric.buildActivity(VInstitutionDetailActivity.class, Waits.started(institutions)).setup().get();
		assertEquals("党代表工作室", Waits.text(detail, R.id.title));
	}

	@Test
	public void guideAndLatestNoticeWithItsLink() throws Exception {
		VolunteerServiceActivity menu = Robolectric.buildActivity(VolunteerServiceActivity.class).setup().get();
		VRegisterActivity guide = Robolectric.buildActivity(VRegisterActivity.class, open(menu, 1)).setup().get();
		// Only the opening of the guide text is checked, so later wording can change freely.
		assertTrue(Waits.text(guide, R.id.tj).startsWith("1、年满16周岁"));
		VNovelActivity notices = Robolectric.buildActivity(VNovelActivity.class, open(menu, 2)).setup().get();
		View list = notices.findViewById(R.id.active_pull_down_view);
		Waits.until(() -> Waits.count(list) == 1);
		Waits.row(list, 0).performClick();
		VNovelDetailActivity detail = Robolectric.buildActivity(VNovelDetailActivity.class, Waits.started(notices)).setup().get();
		assertEquals("陈老师", Waits.text(detail, R.id.lxr));
		assertEquals("2026-12-10", Waits.text(detail, R.id.ssrq));
		detail.findViewById(R.id.link).performClick();
		// The link click starts an ACTION_VIEW Intent whose data is the notice's address, meaning
		// the address is handed to whatever app shows web pages.
		Intent browser = shadowOf(detail).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, browser.getAction());
		assertEquals("http://www.example.com/notice/1", browser.getDataString());
	}
}
