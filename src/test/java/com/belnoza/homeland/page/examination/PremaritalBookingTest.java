/*
 * Robolectric tests that walk the premarital checkup booking from the card form to the booking
 * detail, with StandInServer answering each request. The screens are chained by hand: open builds
 * an activity and settles it, and next takes the intent the previous screen started, checks its
 * target class and hands it back so it can be passed to open. Server replies arrive
 * asynchronously, so each assertion on a view or on a form the server received is preceded by
 * Waits.until on a condition that shows the reply has been handled. setUp starts the server,
 * clears it and sets the static AppConfig user before every test, so replies set with setReply and
 * recorded forms do not leak between tests. The identity numbers and helpers are package-visible
 * statics because RecordsAndLearningTest imports them.
 */
package com.belnoza.homeland.page.examination;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Premarital checkup (婚前检查): from the guide's start, the card form, the date, time and tickets, then the booking. */
@RunWith(RobolectricTestRunner.class)
public class PremaritalBookingTest {

	/**
	 * Applicant identity number that the card accepts; cardRulesAndServerVerdicts shows that a
	 * copy differing only in its last digit is rejected.
	 */
	static final String ID = "440105199003071235";
	/**
	 * Must differ from ID, otherwise the card stops on its rule that both parties' numbers are the
	 * same.
	 */
	static final String SPOUSE_ID = "440105199208154560";

	@Before
	public void setUp() throws Exception {
		// start comes before reset so that reset acts on a running server; reset then drops
		// replies and recorded forms left by an earlier test, such as the householdType reply that
		// cardRulesAndServerVerdicts overrides.
		StandInServer.start();
		StandInServer.reset();
		// AppConfig fields are static and outlive a single activity, so they are set again for
		// every test; screens that send the user id pick up this value.
		AppConfig.userId = "9";
		AppConfig.userName = "zhang";
		AppConfig.mobile = "13800138000";
	}

	static <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
		// setup() in Robolectric drives the activity through create, start and resume, so any
		// loading started in those callbacks has already been issued when Waits.settle runs.
		T activity = Robolectric.buildActivity(type, intent).setup().get();
		Waits.settle();
		return activity;
	}

	/**
	 * getNextStartedActivity removes the intent from the shadow's queue, so a second call returns
	 * the following intent or null; this is why the tests wait with peekNextStartedActivity and
	 * consume only here. If nothing was started, the null intent makes this throw instead of
	 * failing an assertion.
	 */
	static Intent next(Activity from, Class<?> expected) {
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return next;
	}

	/** Presses a button of the dialog on screen; its click reaches the listener through the main looper. */
	static void press(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		// Idling the main looper runs the work the click posted, so the caller's next assertion
		// sees the listener's effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Writes all six card fields, so calling it again after changing one field, as
	 * cardRulesAndServerVerdicts does with the phone, restores every field except the identity
	 * numbers passed in.
	 */
	static void fillCard(Activity card, String id, String spouseId) {
		((EditText) card.findViewById(R.id.name)).setText("张三");
		((EditText) card.findViewById(R.id.spouse)).setText("李四");
		((EditText) card.findViewById(R.id.phone)).setText("13800138000");
		((EditText) card.findViewById(R.id.idCard)).setText(id);
		((EditText) card.findViewById(R.id.spouseIdCard)).setText(spouseId);
		((EditText) card.findViewById(R.id.presentAddress)).setText("江南西路1号");
	}

	@Test
	public void cardThenDateTimeAndTicketsBookTheCheckup() throws Exception {
		// The intent's type and householdType extras are what later appear in the date request's
		// type and in the Examination handed to the complete screen.
		PremaritalExaminationCardActivity card = open(PremaritalExaminationCardActivity.class,
				new Intent().putExtra("type", "1").putExtra("householdType", "1"));
		Spinner street = (Spinner) card.findViewById(R.id.street);
		// The community spinner is filled only after the street list has loaded and a street is
		// selected, so waiting for its two entries also covers the street request; the streetId of
		// "1" checked below shows that the first street was used.
		Waits.until(() -> ((Spinner) card.findViewById(R.id.community)).getCount() == 2);
		assertEquals(2, street.getCount());
		assertEquals("1", StandInServer.lastForm("/home/appCommunityExamine/findCommunityByStreetId").get("streetId"));
		fillCard(card, ID, SPOUSE_ID);
		card.findViewById(R.id.submit_btn).performClick();
		Waits.until(() -> shadowOf(card).peekNextStartedActivity() != null);
		// The householdType check is the request the card sends on submit, and its form carries
		// the typed identity number and spouse name.
		Map<String, String> check = StandInServer.lastForm("/home/app/mch/householdType");
		assertEquals(ID, check.get("idCard"));
		assertEquals("李四", check.get("spouse"));
		Intent toComplete = next(card, ExaminationHjCompleteActivity.class);
		// The info extra is an Examination whose householdType matches the value the card was
		// opened with.
		assertEquals("1", ((Examination) toComplete.getSerializableExtra("info")).getHouseholdType());

		ExaminationHjCompleteActivity complete = open(ExaminationHjCompleteActivity.class, toComplete);
		assertEquals("张三", ((TextView) complete.findViewById(R.id.name)).getText().toString());
		complete.findViewById(R.id.select_date).performClick();
		// The date screen is opened from this exact intent, so its result can later be matched
		// back to the request.
		Intent toDate = shadowOf(complete).getNextStartedActivity();
		ExaminationDateActivity dates = open(ExaminationDateActivity.class, toDate);
		ListView list = (ListView) dates.findViewById(R.id.listview3);
		Waits.until(() -> list.getAdapter().getCount() == 2);
		// The path is matched exactly as the app sends it, including its double slash; the form's
		// type of "1" has travelled from the card's intent.
		assertEquals("1", StandInServer.lastForm("/homeland//app/mch/examinationDate").get("type"));
		shadowOf(list).performItemClick(0);
		// Picking the first date, which has tickets, finishes the date screen at once with a
		// result.
		assertTrue(dates.isFinishing());
		// receiveResult feeds the date screen's result intent back to the complete screen with
		// result code 1, the same code that other tests pass straight to onActivityResult.
		shadowOf(complete).receiveResult(toDate, 1, shadowOf(dates).getResultIntent());
		// Choosing a date loads the time slots and then queries the remaining tickets for the
		// selected slot; both must have happened before the ticket count is checked.
		Waits.until(() -> ((Spinner) complete.findViewById(R.id.select_time)).getCount() == 2
				&& !StandInServer.requests("/homeapp/app/mch/remainingTickets").isEmpty());
		Waits.until(() -> "5".equals(((TextView) complete.findViewById(R.id.remaining_tickets)).getText().toString()));
		assertEquals("2026年12月21日", ((TextView) complete.findViewById(R.id.select_date)).getText().toString());
		// The ticket query uses the first slot, which means that the spinner's default selection
		// is what drives it.
		assertEquals("08:00-09:00", StandInServer.lastForm("/homeapp/app/mch/remainingTickets").get("appointmentTime"));

		complete.findViewById(R.id.submit_btn).performClick();
		// Submitting posts the booking and, on success, starts the detail screen; waiting on the
		// started intent ensures the booking form has been recorded.
		Waits.until(() -> shadowOf(complete).peekNextStartedActivity() != null);
		Map<String, String> booking = StandInServer.lastForm("/homeapp/app/mch/postExamination");
		assertEquals("2026-12-21", booking.get("appointmentDate"));
		assertEquals("08:00-09:00", booking.get("appointmentTime"));
		// isJieHun and certificateStreetName come from the card and from the street selected
		// there, not from the complete screen.
		assertEquals("1", booking.get("isJieHun"));
		assertEquals("南华西街", booking.get("certificateStreetName"));
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
		ExaminationHjDetailActivity detail = open(ExaminationHjDetailActivity.class, next(complete, ExaminationHjDetailActivity.class));
		assertEquals("2026-12-21", ((TextView) detail.findViewById(R.id.date_tv)).getText().toString());
	}

	@Test
	public void cardRulesAndServerVerdicts() throws Exception {
		PremaritalExaminationCardActivity card = open(PremaritalExaminationCardActivity.class,
				new Intent().putExtra("type", "1").putExtra("householdType", "1"));
		// The card must finish loading its communities before submitting; otherwise the checks
		// below could race with that request.
		Waits.until(() -> ((Spinner) card.findViewById(R.id.community)).getCount() == 2);
		fillCard(card, ID, SPOUSE_ID);
		((EditText) card.findViewById(R.id.phone)).setText("1380013");
		card.findViewById(R.id.submit_btn).performClick();
		assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
		// fillCard restores a valid phone; the only change is the last digit of the applicant's
		// number, which the card rejects locally.
		fillCard(card, "440105199003071236", SPOUSE_ID);
		card.findViewById(R.id.submit_btn).performClick();
		assertEquals("请输入正确身份证号！", ShadowToast.getTextOfLatestToast());
		// Both numbers are made equal, so the card stops on its same-number rule.
		fillCard(card, ID, ID);
		card.findViewById(R.id.submit_btn).performClick();
		assertEquals("双方身份证相同，请重新输入！", ShadowToast.getTextOfLatestToast());
		// Settling before the check gives any request that the three rejected submissions might
		// have started time to reach the server; the empty list shows all three rules run before
		// anything is sent.
		Waits.settle();
		assertTrue(StandInServer.requests("/home/app/mch/householdType").isEmpty());

		// With this reply to the householdType check, the card opens HoboTipActivity instead of
		// the complete screen and passes the mismatch message as its tip.
		StandInServer.setReply("/home/app/mch/householdType", "{\"householdType\":\"5\",\"curDate\":\"2026-12-15\"}");
		fillCard(card, ID, SPOUSE_ID);
		card.findViewById(R.id.submit_btn).performClick();
		Waits.until(() -> shadowOf(card).peekNextStartedActivity() != null);
		assertEquals("配偶姓名与身份证号不匹配！", next(card, HoboTipActivity.class).getStringExtra("tip"));
	}

	/** A row that showed the sold-out date in grey, bound again for the date with tickets, is no longer grey. */
	@Test
	public void recycledSoldOutRowShowsAnOpenDateInItsOwnColour() throws Exception {
		// The date screen is opened on its own; only the type extra is needed for it to request
		// dates.
		ExaminationDateActivity dates = open(ExaminationDateActivity.class, new Intent().putExtra("type", "1"));
		ListView list = (ListView) dates.findViewById(R.id.listview3);
		Waits.until(() -> list.getAdapter().getCount() == 2);
		// A row bound fresh for the open date at position 0 gives the reference colour.
		int open = ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.tv_date)).getCurrentTextColor();
		// Position 1 is the sold-out date, so this view is bound grey first.
		View row = list.getAdapter().getView(1, null, list);
		// Passing that view back as convertView makes the adapter rebind it for the open date;
		// unless the adapter sets the colour for open dates too, the grey would stay.
		row = list.getAdapter().getView(0, row, list);
		assertEquals("2026-12-21", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
		assertEquals(open, ((TextView) row.findViewById(R.id.tv_date)).getCurrentTextColor());
		assertEquals(open, ((TextView) row.findViewById(R.id.tv_rq)).getCurrentTextColor());
	}

	@Test
	public void soldOutDateCannotBePickedAndNoTicketsBlockSubmit() throws Exception {
		ExaminationDateActivity dates = open(ExaminationDateActivity.class, new Intent().putExtra("type", "1"));
		ListView list = (ListView) dates.findViewById(R.id.listview3);
		Waits.until(() -> list.getAdapter().getCount() == 2);
		// Clicking the sold-out date must neither return a result nor finish the screen.
		shadowOf(list).performItemClick(1);
		assertFalse(dates.isFinishing());

		// A remaining-ticket count of zero makes the complete screen show the sold-out text and
		// lock submitting.
		StandInServer.setReply("/homeapp/app/mch/remainingTickets", "{\"isSuccess\":true,\"remainingTickets\":\"0\"}");
		Examination info = new Examination();
		info.setType("1");
		// With party set to "1" the spouse identity row is hidden, as the next assertion checks;
		// the booking built in RecordsAndLearningTest uses "2".
		info.setParty("1");
		info.setName("张三");
		ExaminationHjCompleteActivity complete = open(ExaminationHjCompleteActivity.class,
				new Intent().putExtra("info", info).putExtra("type", "1"));
		assertEquals(android.view.View.GONE, complete.findViewById(R.id.spouseIdCard_layout).getVisibility());
		complete.findViewById(R.id.submit_btn).performClick();
		// Submitting before a date is chosen only shows a toast and sends nothing.
		assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
		// Calling onActivityResult directly with request and result code 1 stands for a return
		// from the date screen without opening it.
		complete.onActivityResult(1, 1, new Intent().putExtra("date", "2026-12-21"));
		Waits.until(() -> "已预约完".equals(((TextView) complete.findViewById(R.id.remaining_tickets)).getText().toString()));
		assertFalse(complete.findViewById(R.id.submit_btn).isEnabled());
		// lastForm returns null for a path that never received a request, so this shows that no
		// booking was posted.
		assertNull(StandInServer.lastForm("/homeapp/app/mch/postExamination"));
	}
}
