/*
 * Exercises the service centre, licence and company lookups, exhibitions and reservations under
 * Robolectric against StandInServer. Each flow builds the next screen from the intent the previous
 * one started, and asserts on the posted form fields and the values shown. Some tests change a
 * reply, or an intent extra, before building a screen, to check that the screen posts what it was
 * given. The booked helper waits for the reservation dialog by the number in its message.
 */
package com.belnoza.homeland.page.ge;

import static com.belnoza.homeland.testing.Waits.row;
import static com.belnoza.homeland.testing.Waits.rows;
import static com.belnoza.homeland.testing.Waits.started;
import static com.belnoza.homeland.testing.Waits.text;
import static com.belnoza.homeland.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Business;
import com.belnoza.homeland.page.ge.gacma.DPScreenActivity;
import com.belnoza.homeland.page.ge.gacma.GACMAActivity;
import com.belnoza.homeland.page.ge.gacma.GACMARecordActivity;
import com.belnoza.homeland.page.ge.gacma.GACMARecordDetailActivity;
import com.belnoza.homeland.page.ge.gacma.GACMASubmitActivity;
import com.belnoza.homeland.page.ge.policyadvisory.Words_ZXQK_Activity;
import com.belnoza.homeland.page.ge.pz.PZDetailsActivity;
import com.belnoza.homeland.page.ge.pz.PZListActivity;
import com.belnoza.homeland.page.ge.zwzx.CommerceDetailActivity;
import com.belnoza.homeland.page.ge.zwzx.CommerceListActivity;
import com.belnoza.homeland.page.ge.zwzx.CommercialLicenseActivity;
import com.belnoza.homeland.page.ge.zwzx.CommercialLicenseDetailActivity;
import com.belnoza.homeland.page.ge.zwzx.Introduction;
import com.belnoza.homeland.page.ge.zwzx.ZWZX;
import com.belnoza.homeland.page.ge.zwzx.guide.ZWZXGuideActivity;
import com.belnoza.homeland.page.ge.zwzx.list.ZWZXDetailsActivity;
import com.belnoza.homeland.page.ge.zwzx.list.ZWZXListActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** Jobs 7-11: the government service centre, licence and company lookups, exhibitions, online reservations. */
@RunWith(RobolectricTestRunner.class)
public class GeServicesTest {

	/**
	 * Only userName is set here; the reservation record list posts it as its userName field.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userName = "张三";
	}

	@Test
	public void serviceCentreLeadsToADepartmentsGuidesAndWindows() throws Exception {
		Introduction intro = Robolectric.buildActivity(Introduction.class).setup().get();
		// The right-hand button on Introduction opens the ZWZX department grid.
		intro.findViewById(R.id.btn_right).performClick();
		Intent floors = shadowOf(intro).getNextStartedActivity();
		assertEquals(ZWZX.class.getName(), floors.getComponent().getClassName());
		ZWZX centre = Robolectric.buildActivity(ZWZX.class, floors).setup().get();
		GridView departments = (GridView) centre.findViewById(R.id.gridview4);
		// Grid position 1 must pass its department's name in the unitName extra.
		departments.performItemClick(null, 1, 1);
		Intent guides = shadowOf(centre).getNextStartedActivity();
		assertEquals("区食品药品监管局", guides.getStringExtra("unitName"));

		ZWZXGuideActivity guide = Robolectric.buildActivity(ZWZXGuideActivity.class, guides).setup().get();
		View list = guide.findViewById(R.id.active_pull_down_view);
		until(() -> rows(list).getCount() == 2);
		// The posted unitName differs from the extra the guide screen was opened with, so the
		// screen does not post that extra as it stands.
		assertEquals("区食品药品监督管理局", StandInServer.lastForm("/app/egd/list/1").get("unitName"));
		guide.findViewById(R.id.titleRight).performClick();
		Intent windows = shadowOf(guide).getNextStartedActivity();
		assertEquals(ZWZXListActivity.class.getName(), windows.getComponent().getClassName());

		// The unitName extra is replaced before building, so the posted value shows that
		// ZWZXListActivity sends whatever its intent carries.
		ZWZXListActivity staff = Robolectric.buildActivity(ZWZXListActivity.class, windows.putExtra("unitName", "区卫生局")).setup().get();
		View people = staff.findViewById(R.id.active_pull_down_view);
		until(() -> rows(people).getCount() == 1);
		assertEquals("区卫生局", StandInServer.lastForm("/home/app/getGovernmentAffairsList").get("unitName"));
		row(people, 0).performClick();
		Intent one = shadowOf(staff).getNextStartedActivity();
		ZWZXDetailsActivity detail = Robolectric.buildActivity(ZWZXDetailsActivity.class, one).setup().get();
		assertEquals("王五", text(detail.getWindow().getDecorView(), R.id.name));
	}

	@Test
	public void licenceAndCompanyLookupsShowTheirRecords() throws Exception {
		CommercialLicenseActivity licences = Robolectric.buildActivity(CommercialLicenseActivity.class,
				new Intent().putExtra("zch", "JY14401050001")).setup().get();
		View list = licences.findViewById(R.id.active_pull_down_view);
		until(() -> rows(list).getCount() == 1);
		// The zch extra drives the licence query and must be posted unchanged.
		assertEquals("JY14401050001", StandInServer.lastForm("/app/appsszt/querySsxk").get("zch"));
		row(list, 0).performClick();
		Intent licence = shadowOf(licences).getNextStartedActivity();
		assertEquals(CommercialLicenseDetailActivity.class.getName(), licence.getComponent().getClassName());
		CommercialLicenseDetailActivity detail = Robolectric.buildActivity(CommercialLicenseDetailActivity.class, licence).setup().get();
		// The detail screen shows the expiry date from the record passed in its intent.
		assertEquals("2031-01-01", text(detail.getWindow().getDecorView(), R.id.tv_xkzjzqx));

		CommerceListActivity companies = Robolectric.buildActivity(CommerceListActivity.class).setup().get();
		((EditText) companies.findViewById(R.id.edit)).setText("440105000000001");
		// The typed registration number is posted as zch when the search button is clicked.
		companies.findViewById(R.id.work_guide_but).performClick();
		View found = companies.findViewById(R.id.active_pull_down_view);
		until(() -> rows(found).getCount() == 1);
		assertEquals("440105000000001", StandInServer.lastForm("/app/appsszt/querySszt").get("zch"));
		row(found, 0).performClick();
		Intent company = shadowOf(companies).getNextStartedActivity();
		assertEquals(CommerceDetailActivity.class.getName(), company.getComponent().getClassName());
		CommerceDetailActivity shown = Robolectric.buildActivity(CommerceDetailActivity.class, company).setup().get();
		assertEquals("示例贸易有限公司", text(shown.getWindow().getDecorView(), R.id.tv_mc));
	}

	@Test
	public void exhibitionsAreListedByTheChosenMonth() throws Exception {
		PZListActivity expos = Robolectric.buildActivity(PZListActivity.class).setup().get();
		View list = expos.findViewById(R.id.lv_pz);
		until(() -> rows(list).getCount() == 2);
		expos.findViewById(R.id.pz_month_button).performClick();
		AlertDialog months = ShadowAlertDialog.getLatestAlertDialog();
		// Month items start at index 0 for month 1, so index i means month i+1. The pick must
		// differ from the month first loaded. For example, if the first yearMonth ends in 03,
		// other is 4, the reload must end in "05", and the label reads 5 followed by the month
		// character.
		int other = "03".equals(StandInServer.lastForm("/home/exhibition/list/1").get("yearMonth").substring(4)) ? 4 : 2;
		shadowOf(months).clickOnItem(other);
		// Two requests in total: the first load plus the reload for the chosen month.
		until(() -> StandInServer.requests("/home/exhibition/list/1").size() == 2);
		assertTrue(StandInServer.lastForm("/home/exhibition/list/1").get("yearMonth").endsWith("0" + (other + 1)));
		assertEquals((other + 1) + "月", text(expos.getWindow().getDecorView(), R.id.pz_month_text));
		// Waits for the reloaded rows before clicking row 0, so the click hits the new list.
		until(() -> rows(list).getCount() == 2);
		row(list, 0).performClick();
		Intent one = shadowOf(expos).getNextStartedActivity();
		PZDetailsActivity detail = Robolectric.buildActivity(PZDetailsActivity.class, one).setup().get();
		assertEquals("国际家具博览会", text(detail.getWindow().getDecorView(), R.id.tj));
	}

	@Test
	public void reservationIsBookedThenFoundAndRated() throws Exception {
		DPScreenActivity departments = Robolectric.buildActivity(DPScreenActivity.class).setup().get();
		View list = departments.findViewById(R.id.active_pull_down_view);
		until(() -> rows(list).getCount() == 2);
		row(list, 0).performClick();
		Intent business = shadowOf(departments).getNextStartedActivity();
		assertEquals("SJJ", business.getStringExtra("unitCode"));

		GACMAActivity items = Robolectric.buildActivity(GACMAActivity.class, business).setup().get();
		View itemList = items.findViewById(R.id.active_pull_down_view);
		until(() -> rows(itemList).getCount() == 1);
		assertEquals("SJJ", StandInServer.lastForm("/home/business/allQuery/1").get("unitCode"));
		row(itemList, 0).findViewById(R.id.tv_work_centre).performClick();
		Intent book = shadowOf(items).getNextStartedActivity();

		GACMASubmitActivity form = Robolectric.buildActivity(GACMASubmitActivity.class, book).setup().get();
		String[][] fields = { { "name", "李四" }, { "mobileNum", "13800000000" }, { "identity", "440105199001010011" },
				{ "reserveDate", "2026-12-20" }, { "reserveStime", "9:00" }, { "reserveEtime", "10:00" } };
		// Each EditText id has the same name as its field, so getIdentifier finds it from the
		// name.
		for (String[] f : fields) {
			((EditText) form.findViewById(form.getResources().getIdentifier(f[0], "id", form.getPackageName()))).setText(f[1]);
		}
		form.findViewById(R.id.btn_port).performClick();
		// A progress dialog must already be showing right after the click, before the reply
		// arrives.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		until(() -> booked(ShadowAlertDialog.getLatestAlertDialog()));
		Map<String, String> sent = StandInServer.lastForm("/portal/reserve/add");
		// businessCode B001 comes from the item carried in the intent, and the identity field is
		// posted as idcardNum.
		assertEquals("B001", sent.get("businessCode"));
		assertEquals("2026-12-20", sent.get("reserveDate"));
		assertEquals("440105199001010011", sent.get("idcardNum"));
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Intent records = started(form);
		assertEquals(GACMARecordActivity.class.getName(), records.getComponent().getClassName());

		// Serves page 1 with totalPages changed from 1 to 2, so the refresh below has a second
		// page to request.
		StandInServer.setReply("/portal/reserve/list/1", new String(java.nio.file.Files.readAllBytes(
				java.nio.file.Paths.get("stubs/server/data/portal/reserve/list/1.json")), "UTF-8").replace("\"totalPages\":1", "\"totalPages\":2"));
		GACMARecordActivity mine = Robolectric.buildActivity(GACMARecordActivity.class, records).setup().get();
		View recordList = mine.findViewById(R.id.active_pull_down_view);
		until(() -> rows(recordList).getCount() == 1);
		assertEquals("张三", StandInServer.lastForm("/portal/reserve/list/1").get("userName"));
		mine.onRefresh();
		until(() -> !StandInServer.requests("/portal/reserve/list/2").isEmpty());
		// onRefresh must fetch page 2 exactly once.
		assertEquals(1, StandInServer.requests("/portal/reserve/list/2").size());
		row(recordList, 0).performClick();
		Intent one = shadowOf(mine).getNextStartedActivity();
		GACMARecordDetailActivity detail = Robolectric.buildActivity(GACMARecordDetailActivity.class, one).setup().get();
		assertEquals("已受理", text(detail.getWindow().getDecorView(), R.id.reserveStatus));
		// The my button on the record detail posts the record's id 41 with voteGrade 1.
		detail.findViewById(R.id.my).performClick();
		until(() -> !StandInServer.requests("/portal/reserve/update").isEmpty());
		assertEquals("41", StandInServer.lastForm("/portal/reserve/update").get("id"));
		assertEquals("1", StandInServer.lastForm("/portal/reserve/update").get("voteGrade"));
	}

	/**
	 * Null-safe like the matching helper for consultations: there is no dialog, or no message,
	 * until the reply is handled.
	 */
	private static boolean booked(AlertDialog dialog) {
		return dialog != null && shadowOf(dialog).getMessage() != null
				&& shadowOf(dialog).getMessage().toString().contains("YY20261215001");
	}

	@Test
	public void blankInputsAreRefusedAndEmptyOrUnansweredRepliesShown() throws Exception {
		CommerceListActivity companies = Robolectric.buildActivity(CommerceListActivity.class).setup().get();
		// With an empty registration field the search shows a prompt toast and posts nothing.
		companies.findViewById(R.id.work_guide_but).performClick();
		until(() -> "请输入注册查询".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(StandInServer.requests("/app/appsszt/querySszt").isEmpty());

		Business item = new Business();
		item.setBusinessName("食品经营许可");
		// A Business carrying only a name, with only the name field filled, is refused with a
		// toast and no reserve post.
		GACMASubmitActivity form = Robolectric.buildActivity(GACMASubmitActivity.class, new Intent().putExtra("info", item)).setup().get();
		((EditText) form.findViewById(R.id.name)).setText("李四");
		form.findViewById(R.id.btn_port).performClick();
		assertEquals("请认真填写预约信息！", ShadowToast.getTextOfLatestToast());
		assertTrue(StandInServer.requests("/portal/reserve/add").isEmpty());

		// a consultation not yet answered cannot be rated
		StandInServer.setReply("/home/app/policyadvisory/getbyid/61", "{\"id\":\"61\",\"title\":\"外贸补贴\",\"replyStatus\":\"0\","
				+ "\"voteGrade\":\"0\",\"name\":\"\"}");
		Words_ZXQK_Activity reply = Robolectric.buildActivity(Words_ZXQK_Activity.class, new Intent().putExtra("id", "61")).setup().get();
		// Waits for the title so the unanswered record has been applied before fwpj is checked.
		// Its GONE state must follow from replyStatus 0, not from the state before loading.
		until(() -> "外贸补贴".equals(text(reply.getWindow().getDecorView(), R.id.sxm)));
		assertEquals(View.GONE, reply.findViewById(R.id.fwpj).getVisibility());

		// An empty first page must show TextView_null and set the list to INVISIBLE rather than
		// GONE.
		StandInServer.setReply("/home/exhibition/list/1", "{\"totalPages\":0,\"totalCount\":0,\"pageList\":[]}");
		PZListActivity expos = Robolectric.buildActivity(PZListActivity.class).setup().get();
		until(() -> expos.findViewById(R.id.TextView_null).getVisibility() == View.VISIBLE);
		assertEquals(View.INVISIBLE, expos.findViewById(R.id.lv_pz).getVisibility());
	}
}
