package com.belnoza.homeland.page.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.util.AppConfig;

import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Screens nothing links: the three-type supervision menu and its report and record screens, the old dirty report. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedReportScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.userName = "tester";
		AppConfig.userId = "5";
	}

	/**
	 * Polls at most 100 times. Each round advances the main looper's clock by 100 ms and sleeps 50
	 * ms of real time, so network threads can finish and post back. It gives up after roughly five
	 * real seconds without failing, so a timeout shows up as the failure of the assertion that
	 * follows.
	 */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
	}

	/** The menu's second tile opens the city-environment report, which posts a text-only report. */
	@Test
	public void superviseMenuReportIsPosted() throws Exception {
		PeopleSuperviseActivity menu = Robolectric.buildActivity(PeopleSuperviseActivity.class).setup().get();
		GridView grid = (GridView) menu.findViewById(R.id.gridview_people);
		assertEquals(3, grid.getAdapter().getCount());
		// Position 1 is the menu's second tile, and the started intent must carry complainType 1
		// to the report screen.
		grid.performItemClick(null, 1, 0);
		Intent next = shadowOf(menu).getNextStartedActivity();
		assertEquals(DoReportActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(1, next.getIntExtra("complainType", -1));

		DoReportActivity report = Robolectric.buildActivity(DoReportActivity.class, next).setup().get();
		// Submitting with every field empty must be refused with the fill-in toast before any
		// request is made.
		report.findViewById(R.id.btn_port).performClick();
		assertEquals("请认真填写信息!", ShadowToast.getTextOfLatestToast());
		((EditText) report.findViewById(R.id.title)).setText("垃圾");
		((EditText) report.findViewById(R.id.context)).setText("路边垃圾");
		((EditText) report.findViewById(R.id.mobile)).setText("123");
		// Title and content are now filled in, but "123" is too short for a phone number, so the
		// phone check refuses it with its own toast.
		report.findViewById(R.id.btn_port).performClick();
		assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
		((EditText) report.findViewById(R.id.mobile)).setText("13800138000");
		report.findViewById(R.id.btn_port).performClick();
		// Success shows up as an alert dialog rather than a toast, so the wait continues until the
		// latest dialog's message contains the deal code JD042.
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("JD042"));
		// The posted text-only form must carry the complaint type from the intent, the fixed
		// organisation name and the corrected phone number.
		Map<String, String> form = StandInServer.lastForm("/homeapp/consume/add/text");
		assertEquals("1", form.get("complainType"));
		assertEquals("区环保局", form.get("serviceOrgName"));
		assertEquals("13800138000", form.get("phone"));
	}

	/** The supervision records list, and a row that fetches the complaint and opens its reply. */
	@Test
	public void superviseRecordsOpenTheReply() throws Exception {
		PeopleSuperviseActivity menu = Robolectric.buildActivity(PeopleSuperviseActivity.class).setup().get();
		menu.findViewById(R.id.report_list).performClick();
		Intent next = shadowOf(menu).getNextStartedActivity();
		// The reply is set before the screen is built, so its first load sees it. totalPages 2
		// with a single row leaves a second page for the refresh to request.
		StandInServer.setReply("/homeapi/consume/list/1", "{\"totalPages\": 2, \"totalCount\": 1, \"pageList\": [{\"id\": 41, \"dealCode\": \"JD041\", \"dealStatus\": \"1\"}]}");
		PeopleActivity records = Robolectric.buildActivity(PeopleActivity.class, next).setup().get();
		until(() -> records.adapter.getCount() == 1);
		// The list request asks for all three complaint types at once through type "0,1,2".
		assertEquals("0,1,2", StandInServer.lastForm("/homeapi/consume/list/1").get("type"));
		// One refresh must request page 2 exactly once, because page 1 reported two pages.
		records.onRefresh();
		until(() -> !StandInServer.requests("/homeapi/consume/list/2").isEmpty());
		assertEquals(1, StandInServer.requests("/homeapi/consume/list/2").size());
		// getView with no view to reuse builds a fresh row. Clicking it fetches the complaint
		// before opening the reply screen. The list row carries no title, so the expected title
		// can only come from that fetch.
		records.adapter.getView(0, null, records.listView).performClick();
		until(() -> shadowOf(records).peekNextStartedActivity() != null);
		Intent reply = shadowOf(records).getNextStartedActivity();
		assertEquals(ReportDetailNextActivity.class.getName(), reply.getComponent().getClassName());
		assertEquals("占道经营", ((Complain) reply.getSerializableExtra("info")).getTitle());
	}

	/** The old dirty report: streets load, the report is posted to the old address. */
	@Test
	public void oldDirtyReportIsPosted() throws Exception {
		// The old screen loads its streets as soon as it starts, and nothing can be selected until
		// the two rows arrive.
		DirtyAndMessyDoReportActivity report = Robolectric.buildActivity(DirtyAndMessyDoReportActivity.class).setup().get();
		until(() -> report.streetAdapter.getCount() == 2);
		((EditText) report.findViewById(R.id.title)).setText("垃圾");
		((EditText) report.findViewById(R.id.context)).setText("路边垃圾");
		((EditText) report.findViewById(R.id.happenFormattedAddress)).setText("南华西路1号");
		Spinner street = (Spinner) report.findViewById(R.id.street);
		// The selection listener is called directly with position 0, so the screen records the
		// first street. Its code becomes the serviceOrgCode checked below.
		street.getOnItemSelectedListener().onItemSelected(street, null, 0, 0);
		report.findViewById(R.id.btn_port).performClick();
		// The wait requires both a request to the old address and a dialog showing the expected
		// code. Either one alone could come from a half-finished post.
		until(() -> !StandInServer.requests("/homeapp/consume/add").isEmpty()
				&& String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("ZLC20261215001"));
		Map<String, String> form = StandInServer.lastForm("/homeapp/consume/add");
		assertEquals("路边垃圾", form.get("complainContent"));
		assertEquals("440105001", form.get("serviceOrgCode"));
		// Only the presence of the title field is checked, not its value.
		assertTrue(form.containsKey("title"));
	}
}
