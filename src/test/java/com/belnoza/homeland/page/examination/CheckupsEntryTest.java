/*
 * Starts MainIndicatorActivity with mch set and a type. It checks that type 1 forwards to the
 * premarital content screen and type 2 to the pregnancy content screen, whose buttons then start
 * the matching card screen with type and household extras. A third test walks through the hospital
 * page's buttons. The navigation helpers come from PremaritalBookingTest, and each test begins
 * with a logged-in user and a reset StandInServer.
 */
package com.belnoza.homeland.page.examination;

import static com.belnoza.homeland.page.examination.PremaritalBookingTest.next;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.open;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.press;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The way in from the app's start: the guide's enter button opens the main screen with mch=true and a type. */
@RunWith(RobolectricTestRunner.class)
public class CheckupsEntryTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userName = "zhang";
		AppConfig.mobile = "13800138000";
	}

	@Test
	public void premaritalEntryOpensTheCardAfterTheNotice() throws Exception {
		MainIndicatorActivity main = open(MainIndicatorActivity.class,
				new Intent().putExtra("mch", true).putExtra("type", "1"));
		CheckupsHjContentActivity content = open(CheckupsHjContentActivity.class, next(main, CheckupsHjContentActivity.class));
		// Choosing noHzHousehold and accepting the notice gives householdType 2 on the card
		// intent, alongside the type 1 passed in at the start.
		content.findViewById(R.id.noHzHousehold).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		Intent card = next(content, PremaritalExaminationCardActivity.class);
		assertEquals("1", card.getStringExtra("type"));
		assertEquals("2", card.getStringExtra("householdType"));
	}

	@Test
	public void pregnancyEntryOpensItsCard() throws Exception {
		MainIndicatorActivity main = open(MainIndicatorActivity.class,
				new Intent().putExtra("mch", true).putExtra("type", "2"));
		CheckupsYjContentActivity content = open(CheckupsYjContentActivity.class, next(main, CheckupsYjContentActivity.class));
		content.findViewById(R.id.submit_btn).performClick();
		assertEquals("2", next(content, PregnantExaminationCardActivity.class).getStringExtra("type"));
	}

	@Test
	public void hospitalPageLeadsToItsServicesAndAsksAGuestToRegister() throws Exception {
		HealthHospitalActivity hospital = open(HealthHospitalActivity.class, new Intent());
		// The address shown is checked against an exact string.
		assertEquals("广州市海珠区江南西路杏园大街15号", ((TextView) hospital.findViewById(R.id.address)).getText().toString());
		hospital.findViewById(R.id.main_hunjian).performClick();
		assertEquals("1", next(hospital, CheckupsHjContentActivity.class).getStringExtra("type"));
		hospital.findViewById(R.id.btn_list).performClick();
		next(hospital, ExaminationRecordActivity.class);
		// Clearing userName mid-test turns the user into a guest. The topics button still opens
		// its screen, while the pregnancy button shows a notice whose positive button leads to
		// registration.
		AppConfig.userName = "";
		hospital.findViewById(R.id.main_zhuantizhishi).performClick();
		next(hospital, ThematicKnowledgeActivity.class);
		hospital.findViewById(R.id.main_yunjian).performClick();
		press(DialogInterface.BUTTON_POSITIVE);
		next(hospital, RegisterActivity.class);
	}
}
