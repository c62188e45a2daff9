/*
 * Opens workQuery screens directly from hand-built Intents, or none at all, and checks that each
 * loads and hands on its data. Screens are built through WorkGuideJobsTest.open. Each test waits
 * with Waits until a list reaches the expected row count, clicks a row, builds the next screen
 * from the started Intent, and checks request form fields and the text shown. LIST and LEFT name
 * the two list views that these screens use.
 */
package com.belnoza.homeland.page.workQuery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.EnterpriseGuideDetail;
import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.page.workQuery.enterprise.GEWorkDPGuideActivity;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideActivity;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkGuideInfoDetailActivity;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkScreen_JD;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkScreen_Type;
import com.belnoza.homeland.page.workQuery.enterprise.GeWorkScreen_X;
import com.belnoza.homeland.page.workQuery.rd.DPGuideListActivity;
import com.belnoza.homeland.page.workQuery.rd.DPScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.GuideScreenActivity;
import com.belnoza.homeland.page.workQuery.rd.RDGuideInfo;
import com.belnoza.homeland.page.workQuery.rd.RDWorkGuideActivity;
import com.belnoza.homeland.page.workQuery.rd.RDWorkScreen_X;
import com.belnoza.homeland.page.workQuery.street.StreetWorkGuideInfoDetailActivity;
import com.belnoza.homeland.page.workQuery.street.StreetWorkGuideScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StandInServer;

/** Screens nothing links: each runs its job when opened. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedWorkScreensTest {
	/**
	 * LIST is the pull-down result list of the guide screens; LEFT is the left-hand category list
	 * of the filter screens.
	 */
	static final int LIST = R.id.active_pull_down_view;
	static final int LEFT = R.id.lv_work_guide_left;

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * Delegates so these screens are built the same way as in WorkGuideJobsTest; the tests also
	 * pass a null Intent.
	 */
	static <T extends Activity> T open(Class<T> c, Intent i) {
		return WorkGuideJobsTest.open(c, i);
	}

	/** Online approval items (wxzw): the list, then one item's materials and time limits. */
	@Test
	public void onlineApprovalListAndDetail() throws Exception {
		// Without an Intent the screen loads getUniteList/1, which gives 2 rows.
		WXlistActivity list = open(WXlistActivity.class, null);
		Waits.until(() -> Waits.count(list, R.id.wxlist) == 2);
		assertTrue(StandInServer.requests("/homeapp/app/wxzw/getUniteList/1").size() > 0);
		Waits.row(list, R.id.wxlist, 1).performClick();
		WxDeatilActivity detail = open(WxDeatilActivity.class, Waits.started(list));
		assertEquals("临时建设工程规划许可", Waits.text(detail, R.id.name));
		assertEquals("5个工作日", Waits.text(detail, R.id.banlitime));
		// Each required document is followed by two newlines, including the last one.
		assertEquals("1.申请表 (原件)\n\n2.营业执照 (复印件)\n\n", Waits.text(detail, R.id.submitDocuments));

		// An itemid extra of 12 switches the screen to getUniteInfo/1, with the int sent as the
		// string "12".
		WXlistActivity unit = open(WXlistActivity.class, new Intent().putExtra("itemid", 12));
		Waits.until(() -> Waits.count(unit, R.id.wxlist) == 1);
		assertEquals("12", StandInServer.lastForm("/homeapp/app/wxzw/getUniteInfo/1").get("id"));
	}

	/** Filter tabs: subject types lead to the old enterprise guide list and its detail. */
	@Test
	public void enterpriseTypeFilterGuideListAndDetail() throws Exception {
		// parentCode "1" goes into the guideType request, and the clicked type's name is passed on
		// as ztsxfl.
		GeWorkScreen_X types = open(GeWorkScreen_X.class, new Intent().putExtra("parentCode", "1").putExtra("category", "1"));
		Waits.until(() -> Waits.count(types, LEFT) == 2);
		assertEquals("1", StandInServer.lastForm("/home/guideService/guideType").get("parentCode"));
		Waits.row(types, LEFT, 0).performClick();
		Intent next = Waits.started(types);
		assertEquals("设立登记", next.getStringExtra("ztsxfl"));
		GeWorkGuideActivity guides = open(GeWorkGuideActivity.class, next);
		Waits.until(() -> Waits.count(guides, LIST) == 1);
		Waits.row(guides, LIST, 0).performClick();
		GeWorkGuideInfoDetailActivity detail = open(GeWorkGuideInfoDetailActivity.class, Waits.started(guides));
		assertEquals("公司设立登记", Waits.text(detail, R.id.title));
		assertEquals("GS001", Waits.text(detail, R.id.sxbm));

		// The same filter-to-list flow for the rd screens, with parentCode 4, category 2 and the
		// second row.
		RDWorkScreen_X rdTypes = open(RDWorkScreen_X.class, new Intent().putExtra("parentCode", "4").putExtra("category", "2"));
		Waits.until(() -> Waits.count(rdTypes, LEFT) == 2);
		Waits.row(rdTypes, LEFT, 1).performClick();
		RDWorkGuideActivity rdGuides = open(RDWorkGuideActivity.class, Waits.started(rdTypes));
		Waits.until(() -> Waits.count(rdGuides, LIST) == 1);
	}

	/** Street and type filters list their entries from the server. */
	@Test
	public void streetAndTypeFilters() throws Exception {
		// The street, type and item screens need no extras and load 3, 2 and 1 rows.
		GeWorkScreen_JD streets = open(GeWorkScreen_JD.class, null);
		Waits.until(() -> Waits.count(streets, LEFT) == 3);
		assertEquals("南华西街", ((TextView) Waits.row(streets, LEFT, 1).findViewById(R.id.text1)).getText().toString());
		GeWorkScreen_Type kinds = open(GeWorkScreen_Type.class, null);
		Waits.until(() -> Waits.count(kinds, LEFT) == 2);
		GEWorkDPGuideActivity items = open(GEWorkDPGuideActivity.class, null);
		Waits.until(() -> Waits.count(items, LIST) == 1);
	}

	/** The resident department chain: departments, their services, one service as HTML. */
	@Test
	public void residentDepartmentServicesAsHtml() throws Exception {
		DPScreenActivity departments = open(DPScreenActivity.class, null);
		Waits.until(() -> Waits.count(departments, LIST) == 2);
		Waits.row(departments, LIST, 0).performClick();
		Intent next = Waits.started(departments);
		// Clicking a department stores its id "31" as MyApp's unitId, and the services screen
		// sends that id as orgId.
		assertEquals("31", ((MyApp) RuntimeEnvironment.getApplication()).getUnitId());
		DPGuideListActivity services = open(DPGuideListActivity.class, next);
		Waits.until(() -> Waits.count(services, LIST) == 1);
		assertEquals("31", StandInServer.lastForm("/home/app/jmfw/orgservice/1").get("orgId"));
		Waits.row(services, LIST, 0).performClick();
		RDGuideInfo info = open(RDGuideInfo.class, Waits.started(services));
		assertEquals("预防接种", Waits.text(info, R.id.title));
		// The service is shown through loadDataWithBaseURL, so the HTML handed to the WebView is
		// checked rather than a URL.
		assertTrue(shadowOf((WebView) info.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("预防接种服务"));
	}

	/** The pager version of the guide screens, the tab-less street screen and a guide shown from its data. */
	@Test
	public void pagerTablessAndLocalDetailScreens() throws Exception {
		GuideScreenActivity pager = open(GuideScreenActivity.class, null);
		// Clicking the text2 tab moves the pager to page index 1.
		pager.findViewById(R.id.text2).performClick();
		assertEquals(1, ((android.support.v4.view.ViewPager) pager.findViewById(R.id.vPager)).getCurrentItem());
		// The street screen is only opened, so the test checks that it starts without an
		// exception.
		open(StreetWorkGuideScreenActivity.class, null);

		// The detail is built locally with no server reply, and its fields come straight from the
		// "info" extra.
		EnterpriseGuideDetail d = new EnterpriseGuideDetail();
		d.setRespectiveIssue("居住证办理");
		d.setUnitName("沙园街道办事处");
		StreetWorkGuideInfoDetailActivity detail = open(StreetWorkGuideInfoDetailActivity.class, new Intent().putExtra("info", d));
		assertEquals("居住证办理", Waits.text(detail, R.id.respectiveIssue));
		assertEquals("沙园街道办事处", Waits.text(detail, R.id.unitName));
	}
}
