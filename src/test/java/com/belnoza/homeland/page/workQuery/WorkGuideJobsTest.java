/*
 * Drives the resident and enterprise work-guide and progress screens under Robolectric against
 * StandInServer, checking both what each screen shows and the form fields it sent. Each test opens
 * a screen with open, reaches tab content through tab, and waits with Waits.until for lists or
 * texts that fill in after background replies. It then clicks a row, reads the Intent that screen
 * started through Waits.started, and opens the next screen from that same Intent. Requests are
 * checked by path with StandInServer.lastForm only after the screen that sends them has loaded.
 */
package com.belnoza.homeland.page.workQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.workQuery.enterprise.EnterpriseGuideInfoDetailActivity;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkDetailActivity;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideActivity_New;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideInfoDetailActivity_New;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideScreenActivity;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkQueryInfoActivity;
import com.belnoza.homeland.page.workQuery.rd.RDWorkDetailActivity;
import com.belnoza.homeland.page.workQuery.rd.RDWorkGuideScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.RDWorkQueryInfoActivity;
import com.belnoza.homeland.page.workQuery.rd.SearchRDGuideBMScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.SearchRDGuideJDScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.dp.RdWorkGuideActivity_New;
import com.belnoza.homeland.page.workQuery.street.StreetServiceItemDetailActivity;
import com.belnoza.homeland.page.workQuery.street.StreetWorkGuideActivity;
import com.belnoza.homeland.page.workQuery.street.StreetWorkItemDetailActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Work guides and application progress, from the screens the Search tab and the guide screens open. */
@RunWith(RobolectricTestRunner.class)
public class WorkGuideJobsTest {
	/**
	 * Id of the pull-down list on the office, guide and progress screens used here; the enterprise
	 * department tab uses lv_work_guide_left instead.
	 */
	static final int LIST = R.id.active_pull_down_view;

	/**
	 * Every test begins with the server started and reset, so each test's replies and recorded
	 * forms come from that test alone.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * setup() takes the activity through create, start, postCreate, resume and visible before it
	 * returns. The intent may be null for screens opened directly rather than from another screen.
	 */
	static <T extends Activity> T open(Class<T> c, Intent i) {
		return Robolectric.buildActivity(c, i).setup().get();
	}

	/**
	 * The tab screens keep their lists in the activity of the current tab, not in the TabActivity,
	 * so LIST is looked up in this activity.
	 */
	static Activity tab(TabActivity host) {
		return host.getLocalActivityManager().getCurrentActivity();
	}

	/** Job 2 (street tab) and job 3: street offices, their guide list, one item. */
	@Test
	public void residentGuidesByStreetOffice() throws Exception {
		SearchRDGuideJDScreenActivity screen = open(SearchRDGuideJDScreenActivity.class, null);
		Activity offices = tab(screen);
		// Waits.until gives up silently after about 8 s, so if the two office rows never load, the
		// failure shows in the next assertion.
		Waits.until(() -> Waits.count(offices, LIST) == 2);
		assertEquals("南华西街道办事处", ((android.widget.TextView) Waits.row(offices, LIST, 1).findViewById(R.id.text1)).getText().toString());
		// A row built by getView is not attached to the list, so the click reaches only a listener
		// the adapter set on the row itself. The started Intent is then read from the tab
		// activity.
		Waits.row(offices, LIST, 0).performClick();
		Intent next = Waits.started(offices);
		assertEquals(StreetWorkGuideActivity.class.getName(), next.getComponent().getClassName());

		// The guide screen is opened from the started Intent, so it gets whatever extras the
		// office row put there.
		StreetWorkGuideActivity guides = open(StreetWorkGuideActivity.class, next);
		Waits.until(() -> Waits.count(guides, LIST) == 2);
		// The office in row 0 is expected to reach the guide list request as its adminOrgCode.
		assertEquals("440105001", StandInServer.lastForm("/portalhome/peopleService/serviceItemlist/1").get("adminOrgCode"));
		Waits.row(guides, LIST, 1).performClick();
		StreetWorkItemDetailActivity item = open(StreetWorkItemDetailActivity.class, Waits.started(guides));
		assertEquals("独生子女证办理", Waits.text(item, R.id.name));
		assertEquals("沙园街道办事处一楼", Waits.text(item, R.id.address));
	}

	/** Job 2 (department tab) and job 3: departments, their guide list, one guide with no fee. */
	@Test
	public void residentGuidesByDepartment() throws Exception {
		SearchRDGuideBMScreenActivity screen = open(SearchRDGuideBMScreenActivity.class, null);
		Activity departments = tab(screen);
		Waits.until(() -> Waits.count(departments, LIST) == 2);
		Waits.row(departments, LIST, 0).performClick();
		Intent next = Waits.started(departments);

		RdWorkGuideActivity_New guides = open(RdWorkGuideActivity_New.class, next);
		Waits.until(() -> Waits.count(guides, LIST) == 2);
		// The department in row 0 is sent as unitName in the resident guide list request.
		assertEquals("区民政局", StandInServer.lastForm("/service/ejmgd/list/1").get("unitName"));
		Waits.row(guides, LIST, 0).performClick();
		GeWorkGuideInfoDetailActivity_New detail = open(GeWorkGuideInfoDetailActivity_New.class, Waits.started(guides));
		assertEquals("最低生活保障申请", Waits.text(detail, R.id.respectiveIssue));
		// approveAim of this guide is expected to show the no-fee text.
		assertEquals("不收费", Waits.text(detail, R.id.approveAim));
	}

	/** Job 2's guide list: after a search with no match, a search with matches shows the list again. */
	@Test
	public void residentGuideSearchAfterNoMatchShowsTheList() throws Exception {
		// The guide list is answered with an empty page, so the screen, opened with no intent,
		// should show TextView_null.
		StandInServer.setReply("/service/ejmgd/list/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		RdWorkGuideActivity_New guides = open(RdWorkGuideActivity_New.class, null);
		Waits.until(() -> guides.findViewById(R.id.TextView_null).getVisibility() == View.VISIBLE);
		// reset comes before the search so the empty reply set above no longer answers it, and two
		// rows are expected back.
		StandInServer.reset();
		((EditText) guides.findViewById(R.id.edit)).setText("低保");
		guides.findViewById(R.id.work_guide_but).performClick();
		Waits.until(() -> Waits.count(guides, LIST) == 2);
		// The list view itself must become visible again, not only hold rows.
		assertEquals(View.VISIBLE, guides.findViewById(LIST).getVisibility());
	}

	/** Job 2's search box: the street radio searches street guides by name, the department radio by keyword. */
	@Test
	public void residentSearchBoxFollowsTheRadio() throws Exception {
		RDWorkGuideScreenActivity screen = open(RDWorkGuideScreenActivity.class, null);
		((EditText) screen.findViewById(R.id.edit)).setText("居住证");
		// With the screen's default radio, a search opens the street guide list, and the text goes
		// out as serviceName.
		screen.findViewById(R.id.work_guide_but).performClick();
		Intent next = Waits.started(screen);
		assertEquals(StreetWorkGuideActivity.class.getName(), next.getComponent().getClassName());
		open(StreetWorkGuideActivity.class, next);
		// lastForm is null until the request arrives, so the test waits for it before reading a
		// field.
		Waits.until(() -> StandInServer.lastForm("/portalhome/peopleService/serviceItemlist/1") != null);
		assertEquals("居住证", StandInServer.lastForm("/portalhome/peopleService/serviceItemlist/1").get("serviceName"));

		((RadioButton) screen.findViewById(R.id.radio2)).setChecked(true);
		screen.findViewById(R.id.work_guide_but).performClick();
		// This is read at once, without waiting. With the department radio checked and the earlier
		// text still in the box, the click is expected to start no screen.
		assertEquals(null, shadowOf((Activity) screen).getNextStartedActivity());
		((EditText) screen.findViewById(R.id.edit)).setText("残疾人");
		screen.findViewById(R.id.work_guide_but).performClick();
		next = Waits.started(screen);
		assertEquals(RdWorkGuideActivity_New.class.getName(), next.getComponent().getClassName());
		open(RdWorkGuideActivity_New.class, next);
		Waits.until(() -> StandInServer.lastForm("/service/ejmgd/list/1") != null);
		// A department search sends its text as respectiveIssue rather than serviceName.
		assertEquals("残疾人", StandInServer.lastForm("/service/ejmgd/list/1").get("respectiveIssue"));
	}

	/** Job 4: both inputs are needed; the record's detail shows and the grade is sent. */
	@Test
	public void residentProgressAndRating() throws Exception {
		SearchRDGuideJDScreenActivity screen = open(SearchRDGuideJDScreenActivity.class, null);
		// work_info_zn on the street-office screen opens the resident progress query.
		screen.findViewById(R.id.work_info_zn).performClick();
		RDWorkQueryInfoActivity query = open(RDWorkQueryInfoActivity.class, Waits.started(screen));
		((EditText) query.findViewById(R.id.work_guide_edit_lsh)).setText("JM20140001");
		query.findViewById(R.id.query).performClick();
		// Only the serial is filled in, so the click is expected to be refused with this toast.
		assertEquals("请输入姓名和申办流水号！", ShadowToast.getTextOfLatestToast());
		((EditText) query.findViewById(R.id.sqrmc)).setText("张三");
		query.findViewById(R.id.query).performClick();
		Waits.until(() -> Waits.count(query, LIST) == 1);
		// With both inputs given, the list request carries the serial as sblsh and the name as
		// sqrmc.
		Map<String, String> form = StandInServer.lastForm("/home/peopleService/fwdaList/1");
		assertEquals("JM20140001", form.get("sblsh"));
		assertEquals("张三", form.get("sqrmc"));
		Waits.row(query, LIST, 0).performClick();

		RDWorkDetailActivity detail = open(RDWorkDetailActivity.class, Waits.started(query));
		// sxmc is filled only after the detail reply arrives, so the test waits on it before
		// checking the name and that the rating area fwpj shows.
		Waits.until(() -> "居住证办理".equals(Waits.text(detail, R.id.sxmc)));
		assertEquals("张三", Waits.text(detail, R.id.sqrmc));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.fwpj).getVisibility());
		((RadioButton) detail.findViewById(R.id.jbmy)).setChecked(true);
		Waits.until(() -> StandInServer.lastForm("/home/peopleService/fwdaVote") != null);
		form = StandInServer.lastForm("/home/peopleService/fwdaVote");
		assertEquals("2", form.get("voteGrade"));
		assertEquals("301", form.get("beVotedId"));
		assertEquals("JM20140001", form.get("beVotedCode"));
	}

	/** Job 5: enterprise departments, a department's guides, one guide. */
	@Test
	public void enterpriseGuidesByDepartment() throws Exception {
		GeWorkGuideScreenActivity screen = open(GeWorkGuideScreenActivity.class, null);
		Activity departments = tab(screen);
		// The enterprise department tab lists its rows in lv_work_guide_left, so count and row are
		// given that id.
		Waits.until(() -> Waits.count(departments, R.id.lv_work_guide_left) == 2);
		Waits.row(departments, R.id.lv_work_guide_left, 0).performClick();
		Intent next = Waits.started(departments);

		GeWorkGuideActivity_New guides = open(GeWorkGuideActivity_New.class, next);
		Waits.until(() -> Waits.count(guides, LIST) == 2);
		// The chosen department goes out as unitName in the enterprise guide list request.
		assertEquals("区市场监督管理局", StandInServer.lastForm("/portal/egd/list/1").get("unitName"));
		Waits.row(guides, LIST, 1).performClick();
		GeWorkGuideInfoDetailActivity_New detail = open(GeWorkGuideInfoDetailActivity_New.class, Waits.started(guides));
		assertEquals("营业执照变更登记", Waits.text(detail, R.id.respectiveIssue));
	}

	/** Job 6: a serial number finds the application; a finished one can be rated. */
	@Test
	public void enterpriseProgressAndRating() throws Exception {
		GeWorkGuideScreenActivity screen = open(GeWorkGuideScreenActivity.class, null);
		screen.findViewById(R.id.work_info_zn).performClick();
		GeWorkQueryInfoActivity query = open(GeWorkQueryInfoActivity.class, Waits.started(screen));
		((EditText) query.findViewById(R.id.work_guide_edit_lsh)).setText("QY20140088");
		// Here the serial alone is enough; the click sends it as itemCode.
		query.findViewById(R.id.work_queryinfo_but_lsh).performClick();
		Waits.until(() -> Waits.count(query, LIST) == 1);
		assertEquals("QY20140088", StandInServer.lastForm("/portal/app/work/esq/1").get("itemCode"));
		Waits.row(query, LIST, 0).performClick();

		GeWorkDetailActivity detail = open(GeWorkDetailActivity.class, Waits.started(query));
		Waits.until(() -> "食品经营许可".equals(Waits.text(detail, R.id.sxm)));
		// The detail request carries as control_seq the serial that the row's Intent passed on.
		assertEquals("QY20140088", StandInServer.lastForm("/portal/app/work/esq/detail").get("control_seq"));
		assertEquals("10工作日", Waits.text(detail, R.id.cnsx));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.fwpj).getVisibility());
		((RadioButton) detail.findViewById(R.id.bmy)).setChecked(true);
		Waits.until(() -> StandInServer.lastForm("/portal/app/work/esq/detail/edit/vote_grade") != null);
		Map<String, String> form = StandInServer.lastForm("/portal/app/work/esq/detail/edit/vote_grade");
		assertEquals("9001", form.get("id"));
		assertEquals("3", form.get("vote_grade"));
		Waits.until(() -> !detail.findViewById(R.id.fwrg).isEnabled());
		assertEquals(false, detail.findViewById(R.id.my).isEnabled());
	}

	/** Progress rules: a serial is required, no match shows the empty text, a rated or unfinished record locks or hides the rating, a failed detail says so. */
	@Test
	public void progressEmptyRatedAndFailedCases() throws Exception {
		GeWorkQueryInfoActivity query = open(GeWorkQueryInfoActivity.class, null);
		// With the serial box empty, the click is refused with a toast before any request.
		query.findViewById(R.id.work_queryinfo_but_lsh).performClick();
		assertEquals("请输入业务流水号!", ShadowToast.getTextOfLatestToast());
		// An empty page for this serial should leave TextView_null visible.
		StandInServer.setReply("/portal/app/work/esq/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		((EditText) query.findViewById(R.id.work_guide_edit_lsh)).setText("NONE");
		query.findViewById(R.id.work_queryinfo_but_lsh).performClick();
		Waits.until(() -> query.findViewById(R.id.TextView_null).getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, query.findViewById(R.id.TextView_null).getVisibility());

		// This detail reply already carries vote_grade 2, so jbmy is expected checked and bmy
		// disabled. With this crrent_link value, fwpj is expected to be gone.
		StandInServer.setReply("/portal/app/work/esq/detail", "{\"id\":\"9002\",\"approve_item\":\"变更登记\",\"vote_grade\":2}");
		GeWorkDetailActivity rated = open(GeWorkDetailActivity.class,
				new Intent().putExtra("value", "QY2").putExtra("crrent_link", "审核"));
		Waits.until(() -> "变更登记".equals(Waits.text(rated, R.id.sxm)));
		assertEquals(true, ((RadioButton) rated.findViewById(R.id.jbmy)).isChecked());
		assertEquals(false, rated.findViewById(R.id.bmy).isEnabled());
		assertEquals(View.GONE, rated.findViewById(R.id.fwpj).getVisibility());

		// For id 999 the detail ends in the failure toast and an empty sxmc. The wait is on the
		// toast because nothing else on the screen changes.
		RDWorkDetailActivity missing = open(RDWorkDetailActivity.class, new Intent().putExtra("fwdaId", 999L));
		Waits.until(() -> "网络超时！".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("网络超时！", ShadowToast.getTextOfLatestToast());
		assertEquals("", Waits.text(missing, R.id.sxmc));
	}

	/** Job 7: a saved resident item and a saved enterprise guide, fetched by id. */
	@Test
	public void savedGuidesFetchedById() throws Exception {
		// Only the id is set on the bean; each screen fetches the rest of its guide by that id.
		JMQYGuide saved = new JMQYGuide();
		saved.setId(5L);
		StreetServiceItemDetailActivity item = open(StreetServiceItemDetailActivity.class,
				new Intent().putExtra("info", saved));
		Waits.until(() -> "临时救助申请".equals(Waits.text(item, R.id.name)));
		assertEquals("南华西街道办事处", Waits.text(item, R.id.adminOrg));

		// The same bean is reused with id 7 after the first screen has loaded. The recorded path
		// ending in 7 shows the id went into the request path.
		saved.setId(7L);
		EnterpriseGuideInfoDetailActivity guide = open(EnterpriseGuideInfoDetailActivity.class,
				new Intent().putExtra("info", saved));
		Waits.until(() -> "酒类零售许可".equals(Waits.text(guide, R.id.respectiveIssue)));
		assertNotNull(StandInServer.lastForm("/portal/app/guideqy/7"));
	}
}
