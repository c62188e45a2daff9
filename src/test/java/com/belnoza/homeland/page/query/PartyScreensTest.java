package com.belnoza.homeland.page.query;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PartyInstitution;
import com.belnoza.homeland.page.query.party.FeeCalculatorActivity;
import com.belnoza.homeland.page.query.party.JDScreenActivity;
import com.belnoza.homeland.page.query.party.JDScreenTwoActivity;
import com.belnoza.homeland.page.query.party.PartyDetailActivity;
import com.belnoza.homeland.page.query.party.PartyListActivity;
import com.belnoza.homeland.page.query.party.PartyListActivity2;
import com.belnoza.homeland.page.query.party.StreetPartyDetailActivity;
import com.belnoza.homeland.page.query.street.StreetPartyScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Jobs 7, 12 and 13: party organisations, the street's party committee, the fee calculator. */
@RunWith(RobolectricTestRunner.class)
public class PartyScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * Reads the text of the TextView with the given id anywhere under v, such as a window's decor
	 * view.
	 */
	static String shown(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	/**
	 * Every list screen tested here uses this id for its pull-down list, so one helper serves all
	 * of them.
	 */
	static View list(Activity a) {
		return a.findViewById(R.id.active_pull_down_view);
	}

	@Test
	public void institutionsPartiesAndSubParties() throws Exception {
		JDScreenActivity institutions = Robolectric.buildActivity(JDScreenActivity.class).setup().get();
		Waits.until(() -> Waits.rows(list(institutions)).getCount() == 2);
		Waits.row(list(institutions), 0).performClick();
		Intent next = Waits.started(institutions);
		JDScreenTwoActivity menu = Robolectric.buildActivity(JDScreenTwoActivity.class, next).setup().get();
		// The menu's title comes from the chosen institution, and the menu shows four entries.
		Waits.until(() -> Waits.rows(list(menu)).getCount() == 4);
		assertEquals("沙园街党工委", shown(menu.getWindow().getDecorView(), R.id.common_title));
		Waits.row(list(menu), 0).performClick();
		assertEquals(StreetPartyDetailActivity.class.getName(), Waits.started(menu).getComponent().getClassName());
		// Entry 0 opens the street party detail. Entry 2 opens the party list with type "2", which
		// the list sends as partyCategory.
		Waits.row(list(menu), 2).performClick();
		next = Waits.started(menu);
		assertEquals("2", next.getStringExtra("type"));

		PartyListActivity parties = Robolectric.buildActivity(PartyListActivity.class, next).setup().get();
		Waits.until(() -> Waits.rows(list(parties)).getCount() == 2);
		// The first page request carries the chosen institution's id 31 and partyParentId 0, which
		// asks for top-level parties only.
		java.util.Map<String, String> form = StandInServer.lastForm("/portal/appparty/party/1");
		assertEquals("31", form.get("institutionId"));
		assertEquals("2", form.get("partyCategory"));
		assertEquals("0", form.get("partyParentId"));
		// The second party row hides its call button while the first row is clickable.
		assertEquals(View.GONE, Waits.row(list(parties), 1).findViewById(R.id.phone_call).getVisibility());
		Waits.row(list(parties), 0).performClick();
		next = Waits.started(parties);

		PartyDetailActivity detail = Robolectric.buildActivity(PartyDetailActivity.class, next).setup().get();
		assertEquals("沙园社区党总支", shown(detail.getWindow().getDecorView(), R.id.title));
		// The detail shows a right button that opens the sub-parties. Their request carries
		// partyParentId 41, the id of the party that was opened.
		assertEquals(View.VISIBLE, detail.findViewById(R.id.rightBtn).getVisibility());
		detail.findViewById(R.id.rightBtn).performClick();
		next = Waits.started(detail);
		PartyListActivity2 children = Robolectric.buildActivity(PartyListActivity2.class, next).setup().get();
		Waits.until(() -> Waits.rows(list(children)).getCount() == 2);
		assertEquals("41", StandInServer.lastForm("/portal/appparty/party/1").get("partyParentId"));

		((EditText) parties.findViewById(R.id.edit)).setText("退休");
		// The search runs on the earlier party list screen, which is still alive. The wait checks
		// the partyName field because the request count has already grown from the sub-party list.
		parties.findViewById(R.id.work_guide_but).performClick();
		Waits.until(() -> "退休".equals(StandInServer.lastForm("/portal/appparty/party/1").get("partyName")));
		assertEquals("退休", StandInServer.lastForm("/portal/appparty/party/1").get("partyName"));
	}

	@Test
	public void streetPartyCommitteeShowsItsDetail() throws Exception {
		StreetPartyScreenActivity screen = Robolectric.buildActivity(StreetPartyScreenActivity.class, new Intent()
				.putExtra("streetName", "东华街").putExtra("from_street_id", "26")).setup().get();
		Waits.until(() -> Waits.rows(list(screen)).getCount() == 4);
		// The street id 26 from the intent goes into the institution address, and exactly one
		// request is made.
		assertEquals(1, StandInServer.requests("/homeapp/appparty/institutionone/26").size());
		Waits.row(list(screen), 0).performClick();
		Intent next = Waits.started(screen);
		// The row passes its PartyInstitution as a serializable extra, and the detail screen shows
		// that object's description and phone.
		assertEquals("街道党工委", ((PartyInstitution) next.getSerializableExtra("info")).getInstitutionName());
		StreetPartyDetailActivity detail = Robolectric.buildActivity(StreetPartyDetailActivity.class, next).setup().get();
		assertEquals("街道党的工作委员会，负责辖区党建工作", shown(detail.getWindow().getDecorView(), R.id.content));
		assertEquals("020-84412600", shown(detail.getWindow().getDecorView(), R.id.phone));
	}

	@Test
	public void feeCalculatorRatesByTypeAndPeriod() throws Exception {
		FeeCalculatorActivity fee = Robolectric.buildActivity(FeeCalculatorActivity.class).setup().get();
		fee.findViewById(R.id.submit_btn).performClick();
		// Idling runs the queued main-thread work so the refusal toast is posted before it is
		// read.
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("请输入税后收入", ShadowToast.getTextOfLatestToast());
		((EditText) fee.findViewById(R.id.income)).setText("4000");
		((Spinner) fee.findViewById(R.id.income_category_spinner)).setSelection(1);
		fee.findViewById(R.id.submit_btn).performClick();
		assertEquals("120.00元", shown(fee.getWindow().getDecorView(), R.id.result_fee));
		((Spinner) fee.findViewById(R.id.party_category_spinner)).setSelection(2);
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals(View.GONE, fee.findViewById(R.id.income_linear).getVisibility());
		fee.findViewById(R.id.submit_btn).performClick();
		assertEquals("0.6元－3元", shown(fee.getWindow().getDecorView(), R.id.result_fee));
	}

	@Test
	public void feeCalculatorAsksAgainForAnIncomeThatIsNoNumber() throws Exception {
		FeeCalculatorActivity fee = Robolectric.buildActivity(FeeCalculatorActivity.class).setup().get();
		((EditText) fee.findViewById(R.id.income)).setText(".");
		fee.findViewById(R.id.submit_btn).performClick();
		org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
		assertEquals("请输入税后收入", ShadowToast.getTextOfLatestToast());
	}
}
