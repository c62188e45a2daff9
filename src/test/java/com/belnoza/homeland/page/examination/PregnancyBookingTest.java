/*
 * Covers the pre-pregnancy booking for a household that the server reports as type 2. The card
 * screen posts the ID numbers. The residence-permit screen takes a permit photo, a date and a
 * promise. The complete screen picks a time and posts the booking. setUp fixes the householdType
 * reply to type 2 with a current date, so residenceStep reaches PregnanExaminationActivity; the
 * rules test swaps in type 3 to reach the not-registered tip. photo is shared with
 * OldBookingScreensTest.
 */
package com.belnoza.homeland.page.examination;

import static com.belnoza.homeland.page.examination.PremaritalBookingTest.ID;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.SPOUSE_ID;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.fillCard;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.next;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.AppConfig;
import com.library.takepicture.ChoosePicActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Pre-pregnancy checkup (孕前检查): card, residence permit step for a non-local household, then the booking. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyBookingTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "9";
		AppConfig.userName = "zhang";
		AppConfig.mobile = "13800138000";
		// The reply also carries curDate 2026-12-15. The permit date 2026-01-10 used below is more
		// than six months before it and 2026-09-01 is not; only the later date is sent to the tip
		// screen.
		StandInServer.setReply("/home/app/mch/householdType", "{\"householdType\":\"2\",\"curDate\":\"2026-12-15\"}");
	}

	/**
	 * Writes three bytes into a new temporary .jpg and returns its absolute path, which screens
	 * receive as the album extra.
	 */
	static String photo(String name) throws Exception {
		File f = File.createTempFile(name, ".jpg");
		Files.write(f.toPath(), new byte[] { 1, 2, 3 });
		return f.getAbsolutePath();
	}

	/**
	 * Opens the pregnancy card with type 2, waits for the community spinner's two entries, fills
	 * both ID numbers and submits. The householdType query posts the spouse ID, and the type 2
	 * reply starts the residence-permit screen.
	 */
	private PregnanExaminationActivity residenceStep() throws Exception {
		PregnantExaminationCardActivity card = open(PregnantExaminationCardActivity.class, new Intent().putExtra("type", "2"));
		Waits.until(() -> ((Spinner) card.findViewById(R.id.community)).getCount() == 2);
		fillCard(card, ID, SPOUSE_ID);
		card.findViewById(R.id.submit_btn).performClick();
		Waits.until(() -> shadowOf(card).peekNextStartedActivity() != null);
		assertEquals(SPOUSE_ID, StandInServer.lastForm("/home/app/mch/householdType").get("spouseIdCard"));
		return open(PregnanExaminationActivity.class, next(card, PregnanExaminationActivity.class));
	}

	@Test
	public void residencePermitThenDateAndTimeBookTheCheckup() throws Exception {
		PregnanExaminationActivity residence = residenceStep();
		residence.findViewById(R.id.addImageJuzhu).performClick();
		// The dialog's negative option starts ChoosePicActivity, and the album result returns the
		// permit photo.
		PremaritalBookingTest.press(DialogInterface.BUTTON_NEGATIVE);
		Intent album = next(residence, ChoosePicActivity.class);
		String juzhu = photo("juzhu");
		shadowOf(residence).receiveResult(album, Activity.RESULT_OK, new Intent().putExtra("album", juzhu));
		// Request code 116 is delivered straight to onActivityResult with a second photo, without
		// going through the picker screen.
		residence.onActivityResult(116, Activity.RESULT_OK, new Intent().putExtra("album", photo("hunyu")));
		((EditText) residence.findViewById(R.id.reserveDate)).setText("2026-01-10");
		// The promise box must be ticked; the rules test shows the submit button disabled until it
		// is.
		residence.findViewById(R.id.promise_cb).performClick();
		residence.findViewById(R.id.submit_btn).performClick();
		Intent toComplete = next(residence, ExaminationYjCompleteActivity.class);
		// The typed permit date travels to the complete screen inside the Examination extra.
		assertEquals("2026-01-10", ((Examination) toComplete.getSerializableExtra("info")).getJuzhuPermitDate());

		ExaminationYjCompleteActivity complete = open(ExaminationYjCompleteActivity.class, toComplete);
		// Delivers a picked date directly, using result code 1 as the calendar results do in the
		// other tests. The screen then requests periods for type 2 and shows 5 remaining.
		complete.onActivityResult(1, 1, new Intent().putExtra("date", "2026-12-21"));
		Waits.until(() -> "5".equals(((TextView) complete.findViewById(R.id.remaining_tickets)).getText().toString()));
		assertEquals("2", StandInServer.lastForm("/servicehome//app/mch/examinationPeriod").get("type"));
		complete.findViewById(R.id.submit_btn).performClick();
		Waits.until(() -> shadowOf(complete).peekNextStartedActivity() != null);
		Map<String, String> booking = StandInServer.lastForm("/servicehome/app/mch/postExamination");
		assertEquals("08:00-09:00", booking.get("appointmentTime"));
		// householdType 2 from the setUp reply, the permit photo's file name and the typed permit
		// date all reach the booking form.
		assertEquals("2", booking.get("householdType"));
		assertEquals(new File(juzhu).getName(), booking.get("imageJuzhuName"));
		assertEquals("2026-01-10", booking.get("juzhuPermitDate"));
		assertTrue(booking.containsKey("imageJuzhu"));
		assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
		next(complete, ExaminationYjDetailActivity.class);
	}

	@Test
	public void permitRulesPromiseAndSixMonthsOfResidence() throws Exception {
		PregnanExaminationActivity residence = residenceStep();
		// Submit stays disabled until the promise box is ticked. Pressing it then, with no photo
		// attached, gives the front-image prompt.
		assertFalse(residence.findViewById(R.id.submit_btn).isEnabled());
		residence.findViewById(R.id.promise_cb).performClick();
		residence.findViewById(R.id.submit_btn).performClick();
		assertEquals("请选择居住证正面图片", ShadowToast.getTextOfLatestToast());
		// Request code 111 attaches a photo through onActivityResult directly, and the later date
		// then fails the six-month rule.
		residence.onActivityResult(111, Activity.RESULT_OK, new Intent().putExtra("album", photo("juzhu")));
		((EditText) residence.findViewById(R.id.reserveDate)).setText("2026-09-01");
		residence.findViewById(R.id.submit_btn).performClick();
		assertEquals("您居住未满六个月，请到社区居委人工审核！", next(residence, HoboTipActivity.class).getStringExtra("tip"));

		// With a household type of 3 and no curDate, the card screen starts the tip screen with
		// the not-registered message instead of the residence step.
		StandInServer.setReply("/home/app/mch/householdType", "{\"householdType\":\"3\"}");
		PregnantExaminationCardActivity card = open(PregnantExaminationCardActivity.class, new Intent().putExtra("type", "2"));
		Waits.until(() -> ((Spinner) card.findViewById(R.id.community)).getCount() == 2);
		fillCard(card, ID, SPOUSE_ID);
		card.findViewById(R.id.submit_btn).performClick();
		Waits.until(() -> shadowOf(card).peekNextStartedActivity() != null);
		assertEquals("未查到您的登记信息，请到社区居委进行人工审核！", next(card, HoboTipActivity.class).getStringExtra("tip"));
	}
}
