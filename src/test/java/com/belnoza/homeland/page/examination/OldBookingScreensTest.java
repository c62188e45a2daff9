/*
 * Opens the page.gc.mch booking screens directly with intents and drives a full booking. The steps
 * are picking a day in the real calendar, reading the remaining count, attaching three photos and
 * posting. Other tests cover resubmitting a returned booking and the household and time pickers
 * that answer their callers. Bookings start from RecordsAndLearningTest.booking with party 1.
 * Photos are temporary files made by PregnancyBookingTest.photo and handed back as album results.
 * Each test logs in user 9 through AppConfig and resets StandInServer, and the forms it records
 * show what each screen posted.
 */
package com.belnoza.homeland.page.examination;

import static com.belnoza.homeland.page.examination.PregnancyBookingTest.photo;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.next;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.open;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.page.gc.mch.CalendarActivity;
import com.belnoza.homeland.page.gc.mch.CheckupsContentActivity;
import com.belnoza.homeland.page.gc.mch.ExaminationBackCompleteActivity;
import com.belnoza.homeland.page.gc.mch.ExaminationCompleteActivity;
import com.belnoza.homeland.page.gc.mch.ExaminationDetailActivity;
import com.belnoza.homeland.page.gc.mch.ExaminationTimeActivity;
import com.belnoza.homeland.util.AppConfig;
import com.library.takepicture.ChoosePicActivity;

import java.io.File;
import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** The older booking screens of page.gc.mch, which nothing links: each is run from its own screen. */
@RunWith(RobolectricTestRunner.class)
public class OldBookingScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "9";
		AppConfig.userName = "zhang";
		AppConfig.mobile = "13800138000";
	}

	/**
	 * Takes the shared booking fixture and sets party to 1; the posted forms below are checked
	 * against this applicant.
	 */
	private static Examination applicant() {
		Examination e = RecordsAndLearningTest.booking();
		e.setParty("1");
		return e;
	}

	/**
	 * Clicks an add-photo button and picks the dialog's negative option, which starts
	 * ChoosePicActivity. It returns a new temporary photo to the screen as that request's
	 * RESULT_OK result with an album extra. The path is returned so that the posted file name can
	 * be checked.
	 */
	private static String pick(Activity screen, int addButton) throws Exception {
		screen.findViewById(addButton).performClick();
		press(DialogInterface.BUTTON_NEGATIVE);
		String path = photo("doc");
		shadowOf(screen).receiveResult(next(screen, ChoosePicActivity.class), Activity.RESULT_OK,
				new Intent().putExtra("album", path));
		return path;
	}

	@Test
	public void calendarDateCountAndPhotosBookTheCheckup() throws Exception {
		ExaminationCompleteActivity complete = open(ExaminationCompleteActivity.class, new Intent().putExtra("info", applicant()));
		complete.findViewById(R.id.select_date).performClick();
		Intent toCalendar = next(complete, CalendarActivity.class);
		// Unlike pickDate in the wetland tests, this opens and clicks the calendar screen itself
		// and passes its own result intent back.
		CalendarActivity calendar = open(CalendarActivity.class, toCalendar);
		ListView month = (ListView) calendar.findViewById(R.id.listView1);
		// Today's cell is found by its day number. Only a cell drawn in black is clicked, so a
		// cell with the same number in another colour is skipped.
		String today = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
		// The loop stops once the calendar finishes, which clicking a selectable day causes. The
		// assertion after the loop fails if no such cell was found.
		for (int row = 0; row < month.getAdapter().getCount() && !calendar.isFinishing(); row++) {
			ViewGroup week = (ViewGroup) month.getAdapter().getView(row, null, month);
			for (int i = 0; i < 7; i++) {
				TextView cell = (TextView) week.getChildAt(i);
				if (today.equals(cell.getText().toString()) && cell.getCurrentTextColor() == android.graphics.Color.BLACK) {
					cell.performClick();
				}
			}
		}
		assertTrue(calendar.isFinishing());
		// Result code 1 with the calendar's result intent delivers the picked date. The screen
		// then asks for the remaining count, which shows as 3.
		shadowOf(complete).receiveResult(toCalendar, 1, shadowOf(calendar).getResultIntent());
		Waits.until(() -> "3".equals(((TextView) complete.findViewById(R.id.remaining_tickets)).getText().toString()));
		Map<String, String> count = StandInServer.lastForm("/homeapp/app/mch/remainingCount");
		// The count request carries the slot 08:00-09:00. Its date is later compared with the date
		// posted on submit.
		assertEquals("08:00-09:00", count.get("appointmentTime"));

		complete.findViewById(R.id.submit_btn).performClick();
		// Submitting before any photo is chosen stops with the ID card prompt.
		assertEquals("请选择身份证图片", ShadowToast.getTextOfLatestToast());
		String idCard = pick(complete, R.id.addImageIdCard);
		pick(complete, R.id.addImageHukou);
		pick(complete, R.id.addImageJiehun);
		complete.findViewById(R.id.submit_btn).performClick();
		Waits.until(() -> shadowOf(complete).peekNextStartedActivity() != null);
		Map<String, String> form = StandInServer.lastForm("/homeapp/app/mch/postExamination");
		assertEquals(count.get("appointmentDate"), form.get("appointmentDate"));
		assertEquals(new File(idCard).getName(), form.get("imageIdCardName"));
		// Three photos were attached: ID card, household register and marriage. The form has file
		// parts for them and none for the spouse ID card.
		assertTrue(form.containsKey("imageIdCard") && form.containsKey("imageJiehun"));
		assertFalse(form.containsKey("imageSpouseIdCard"));
		ExaminationDetailActivity detail = open(ExaminationDetailActivity.class, next(complete, ExaminationDetailActivity.class));
		assertEquals("08:00-09:00", ((TextView) detail.findViewById(R.id.time_tv)).getText().toString());
		// The detail screen's button finishes it.
		detail.findViewById(R.id.submit_btn).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void returnedBookingKeepsItsServerPhotos() throws Exception {
		// The returned booking gets a new slot. Submitting without choosing photos posts the
		// fixture's id 7 and its stored image name a.jpg, with no image file part.
		Examination returned = applicant();
		returned.setAppointmentTime("09:00-10:00");
		ExaminationBackCompleteActivity back = open(ExaminationBackCompleteActivity.class, new Intent().putExtra("info", returned));
		back.findViewById(R.id.submit_btn).performClick();
		Waits.until(() -> shadowOf(back).peekNextStartedActivity() != null);
		Map<String, String> form = StandInServer.lastForm("/homeapp/app/mch/postBackExamination");
		assertEquals("7", form.get("id"));
		assertEquals("09:00-10:00", form.get("appointmentTime"));
		assertEquals("a.jpg", form.get("imageIdCardName"));
		assertFalse(form.containsKey("imageIdCard"));
		assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
		next(back, ExaminationDetailActivity.class);
	}

	@Test
	public void householdChoiceAndTimeListAnswerTheirCallers() throws Exception {
		CheckupsContentActivity content = open(CheckupsContentActivity.class, new Intent().putExtra("type", "1"));
		// Submit starts disabled. Choosing householdAll enables it and puts householdType 3 on the
		// card intent, and the content screen finishes after starting the card.
		assertFalse(content.findViewById(R.id.submit_btn).isEnabled());
		content.findViewById(R.id.householdAll).performClick();
		content.findViewById(R.id.submit_btn).performClick();
		assertEquals("3", next(content, PremaritalExaminationCardActivity.class).getStringExtra("householdType"));
		assertTrue(content.isFinishing());

		ExaminationTimeActivity times = open(ExaminationTimeActivity.class,
				new Intent().putExtra("type", "1").putExtra("date", "2026-12-21"));
		ListView list = (ListView) times.findViewById(R.id.listview);
		// The time list fills from a period request for the date passed in. The test waits for two
		// slots, and the empty-list text stays hidden.
		Waits.until(() -> list.getAdapter().getCount() == 2);
		assertEquals("2026-12-21", StandInServer.lastForm("/portal//app/mch/examinationPeriod").get("appointmentDate"));
		assertEquals(View.GONE, times.findViewById(R.id.tv_null).getVisibility());
		// Clicking row 1 puts that row's slot, 09:00-10:00, into the time extra of the result
		// intent.
		shadowOf(list).performItemClick(1);
		assertEquals("09:00-10:00", shadowOf(times).getResultIntent().getStringExtra("time"));
	}
}
