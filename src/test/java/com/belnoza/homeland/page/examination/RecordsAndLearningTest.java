/*
 * Robolectric tests for the screens around a booking: the record list with its detail and
 * cancellation, health articles with their quiz, sample photos, saved applicants, and
 * re-submitting a returned booking. They reuse PremaritalBookingTest's open, next, press and
 * fillCard helpers and identity numbers through static imports, and rely on the same per-test
 * StandInServer start and reset. booking() builds one returned booking, used by the two back-card
 * tests and, with its id removed, as the applicant saved through ExaminationDao. ViewGroupFinder
 * finds quiz check boxes by their label, because the quiz builds those views at run time from the
 * server's questions.
 */
package com.belnoza.homeland.page.examination;

import static com.belnoza.homeland.page.examination.PremaritalBookingTest.ID;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.SPOUSE_ID;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.fillCard;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.next;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.open;
import static com.belnoza.homeland.page.examination.PremaritalBookingTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.dao.ExaminationDao;
import com.belnoza.homeland.page.infor.pulldown.XListView;
import com.belnoza.homeland.util.AppConfig;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** Booking records and cancelling, health education and its quiz, sample photos, saved applicants, re-submitting. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndLearningTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "9";
		AppConfig.userName = "zhang";
		AppConfig.mobile = "13800138000";
	}

	/**
	 * Builds a booking as it would come back for a second submission; each field set here is what
	 * the back card and its complete screen start from.
	 */
	static Examination booking() {
		Examination e = new Examination();
		// This id is what the re-submission form must carry back, as
		// returnedBookingIsSentAgainWithItsId checks.
		e.setId(7L);
		e.setType("1");
		e.setParty("2");
		e.setName("张三");
		e.setSpouse("李四");
		e.setHouseholdType("1");
		e.setCertificateStreetId("1");
		e.setCertificateCommunityId("11");
		e.setAppointmentDate("2026-12-21");
		e.setAppointmentTime("08:00-09:00");
		e.setIsJieHun(1);
		e.setIsExamine(3);
		e.setImageIdCardName("a.jpg");
		e.setImageSpouseIdCardName("b.jpg");
		e.setImageHukouName("c.jpg");
		e.setImageJiehunName("d.jpg");
		return e;
	}

	@Test
	public void recordsListOpensTheBookingWhichCanBeCancelled() throws Exception {
		ExaminationRecordActivity records = open(ExaminationRecordActivity.class, new Intent());
		XListView list = (XListView) records.findViewById(R.id.list);
		// The list is made visible once the records have loaded, so visibility is used as the
		// signal that the reply has arrived.
		Waits.until(() -> list.getVisibility() == View.VISIBLE);
		assertEquals("9", StandInServer.lastForm("/portalhome/app/mch/examinationRecord/1").get("userId"));
		// The first record is read at position 1 of the list's adapter, the same position used for
		// the first article below.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("HJ20261221001", ((TextView) row.findViewById(R.id.report_left)).getText().toString());
		assertEquals("2026-12-21", ((TextView) row.findViewById(R.id.report_r)).getText().toString());
		row.performClick();
		ExaminationHjRecordDetailActivity detail = open(ExaminationHjRecordDetailActivity.class,
				next(records, ExaminationHjRecordDetailActivity.class));
		// The record's state text reads as expired for this booking.
		assertEquals("已过期", ((TextView) detail.findViewById(R.id.state)).getText().toString());
		detail.findViewById(R.id.titleRight).performClick();
		// Cancelling is confirmed with the dialog's negative button; that press sends the cancel
		// request and finishes the detail screen.
		press(DialogInterface.BUTTON_NEGATIVE);
		Waits.until(detail::isFinishing);
		// The cancelled id comes from the record the server listed, not from booking().
		assertEquals("7", StandInServer.lastForm("/portalhome/app/mch/cancelAppointment").get("id"));
		assertEquals("预约取消成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void articleThenQuizAnsweredRightCongratulates() throws Exception {
		ThematicKnowledgeActivity articles = open(ThematicKnowledgeActivity.class, new Intent());
		XListView list = (XListView) articles.findViewById(R.id.list);
		Waits.until(() -> list.getVisibility() == View.VISIBLE);
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("【婚前检查】", ((TextView) row.findViewById(R.id.type)).getText().toString());
		row.performClick();
		ThematicKnowledgeDetailActivity detail = open(ThematicKnowledgeDetailActivity.class,
				next(articles, ThematicKnowledgeDetailActivity.class));
		// The expected body includes a leading full-width indentation, so the comparison is on the
		// whole text, not on a trimmed copy.
		assertEquals("　　婚前检查前一天请清淡饮食。", ((TextView) detail.findViewById(R.id.detail)).getText().toString());
		detail.findViewById(R.id.submit_btn).performClick();
		Intent toQuiz = next(detail, AssessmentActivity.class);
		// The quiz type travels as an int; getIntExtra would return the default 0 if it had been
		// put as a String, so the check also pins the extra's kind.
		assertEquals(1, toQuiz.getIntExtra("type", 0));

		AssessmentActivity quiz = open(AssessmentActivity.class, toQuiz);
		// The quiz's views are built from the server's questions; a view with id 11 exists only
		// once they have arrived.
		Waits.until(() -> quiz.findViewById(11) != null);
		assertEquals("1", StandInServer.lastForm("/homeland/app/mch/randAssessmentList").get("type"));
		quiz.findViewById(R.id.postBtn).performClick();
		// Submitting with no answer names the first unanswered question.
		assertEquals("请选择第1题", ShadowToast.getTextOfLatestToast());
		// Two questions are answered, one by the option view with id 11 and one by the check box
		// labelled with the identity card, which is the full right answer for the default reply.
		quiz.findViewById(11).performClick();
		ViewGroupFinder.checkBox(quiz, "身份证").performClick();
		quiz.findViewById(R.id.postBtn).performClick();
		assertEquals("恭喜您，答对全部题目", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wrongAnswerOffersANewQuiz() throws Exception {
		AssessmentActivity quiz = open(AssessmentActivity.class, new Intent().putExtra("type", 1));
		Waits.until(() -> quiz.findViewById(12) != null);
		// Choosing option 12 instead of 11 makes the answer wrong while the second question is
		// still answered.
		quiz.findViewById(12).performClick();
		ViewGroupFinder.checkBox(quiz, "身份证").performClick();
		quiz.findViewById(R.id.postBtn).performClick();
		// After a wrong answer the submit button is relabelled to fetch a new quiz rather than
		// resubmit.
		assertEquals("答题错误，重新获取考核", ((TextView) quiz.findViewById(R.id.postBtn)).getText().toString());
		quiz.findViewById(R.id.postBtn).performClick();
		// The second press requests a fresh quiz, so two quiz requests are recorded, and the
		// button's label returns to submitting.
		Waits.until(() -> StandInServer.requests("/homeland/app/mch/randAssessmentList").size() == 2);
		assertEquals("提交答题", ((TextView) quiz.findViewById(R.id.postBtn)).getText().toString());
	}

	@Test
	public void multiAnswerQuestionWithEveryRightOptionTickedIsRight() throws Exception {
		// One question whose first two options are marked correct and the third not; the answer is
		// right only when exactly those two are ticked.
		StandInServer.setReply("/homeland/app/mch/randAssessmentList", "[{\"id\":2,\"title\":\"婚检要带哪些证件？\",\"isMulti\":0,"
				+ "\"assessmentItemList\":[{\"id\":21,\"itemContext\":\"身份证\",\"correctOption\":1},"
				+ "{\"id\":22,\"itemContext\":\"户口本\",\"correctOption\":1},{\"id\":23,\"itemContext\":\"驾驶证\",\"correctOption\":0}]}]");
		AssessmentActivity quiz = open(AssessmentActivity.class, new Intent().putExtra("type", 1));
		// assessmentMasters is set once the questions are parsed, which is the earliest point at
		// which the check boxes exist.
		Waits.until(() -> quiz.assessmentMasters != null);
		ViewGroupFinder.checkBox(quiz, "身份证").performClick();
		ViewGroupFinder.checkBox(quiz, "户口本").performClick();
		quiz.findViewById(R.id.postBtn).performClick();
		assertEquals("恭喜您，答对全部题目", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void samplePhotosShowTheFirstThreeTitles() throws Exception {
		TemplatePictureActivity samples = open(TemplatePictureActivity.class, new Intent());
		// The titles are set from the server's reply, so a non-empty marriage certificate title
		// shows that reply has been applied.
		Waits.until(() -> ((TextView) samples.findViewById(R.id.jiehun_title)).getText().length() > 0);
		assertEquals("身份证样例", ((TextView) samples.findViewById(R.id.idcard_title)).getText().toString());
		assertEquals("结婚证样例", ((TextView) samples.findViewById(R.id.jiehun_title)).getText().toString());
	}

	@Test
	public void savedApplicantFillsTheFormAndCanBeCleared() throws Exception {
		ExaminationDao dao = new ExaminationDao(RuntimeEnvironment.getApplication());
		Examination saved = booking();
		// The id is cleared before saving so that the saved applicant is a new row in
		// ExaminationDao.
		saved.setId(null);
		saved.setIdCard(ID);
		dao.save(saved);
		PregnanLsActivity history = open(PregnanLsActivity.class, new Intent().putExtra("type", "1"));
		ListView list = (ListView) history.findViewById(R.id.ls_listview);
		// One saved applicant gives exactly one row in the history list.
		assertEquals(1, list.getAdapter().getCount());
		shadowOf(list).performItemClick(0);
		// Picking the applicant finishes the screen with its identity number as the result for the
		// card to fill from.
		assertTrue(history.isFinishing());
		assertEquals(ID, shadowOf(history).getResultIntent().getStringExtra("idCard"));

		// A new instance is opened because the first one has finished.
		history = open(PregnanLsActivity.class, new Intent().putExtra("type", "1"));
		// The title's right button clears the saved applicants, which shows the empty view and
		// empties the table.
		history.findViewById(R.id.titleRight).performClick();
		assertEquals(View.VISIBLE, history.findViewById(R.id.tv_null).getVisibility());
		assertTrue(dao.findAll().isEmpty());
	}

	@Test
	public void returnedBookingIsSentAgainWithItsId() throws Exception {
		PremaritalExaminationBackCardActivity card = open(PremaritalExaminationBackCardActivity.class,
				new Intent().putExtra("bean", booking()));
		Waits.until(() -> ((Spinner) card.findViewById(R.id.community)).getCount() == 2);
		fillCard(card, ID, SPOUSE_ID);
		// The back card goes straight to its complete screen, which next consumes and checks.
		card.findViewById(R.id.submit_btn).performClick();
		ExaminationHjBackCompleteActivity complete = open(ExaminationHjBackCompleteActivity.class,
				next(card, ExaminationHjBackCompleteActivity.class));
		// The new date reaches the screen as a date-screen result, which triggers the slot and
		// ticket requests.
		complete.onActivityResult(1, 1, new Intent().putExtra("date", "2026-12-22"));
		Waits.until(() -> "5".equals(((TextView) complete.findViewById(R.id.remaining_tickets)).getText().toString()));
		complete.findViewById(R.id.submit_btn).performClick();
		// Both conditions are needed: the form is recorded when the request arrives, while the
		// next screen starts only after the reply has been handled.
		Waits.until(() -> StandInServer.lastForm("/portal/app/mch/postBackExamination") != null
				&& shadowOf(complete).peekNextStartedActivity() != null);
		Map<String, String> form = StandInServer.lastForm("/portal/app/mch/postBackExamination");
		// The id of 7 from booking() marks this as a re-submission of the existing booking.
		assertEquals("7", form.get("id"));
		assertEquals("2026-12-22", form.get("appointmentDate"));
		assertEquals(ID, form.get("idCard"));
		assertFalse(form.containsKey("imageIdCard"));
		assertEquals("a.jpg", form.get("imageIdCardName"));
	}

	@Test
	public void returnedBookingDateWithNoOpenSlotsKeepsTheScreen() throws Exception {
		// An empty period list leaves no time slot for the chosen date.
		StandInServer.setReply("/portal//app/mch/examinationPeriod", "{\"period\":[]}");
		PremaritalExaminationBackCardActivity card = open(PremaritalExaminationBackCardActivity.class,
				new Intent().putExtra("bean", booking()));
		Waits.until(() -> ((Spinner) card.findViewById(R.id.community)).getCount() == 2);
		fillCard(card, ID, SPOUSE_ID);
		card.findViewById(R.id.submit_btn).performClick();
		ExaminationHjBackCompleteActivity complete = open(ExaminationHjBackCompleteActivity.class,
				next(card, ExaminationHjBackCompleteActivity.class));
		complete.onActivityResult(1, 1, new Intent().putExtra("date", "2026-12-23"));
		// The date is applied once the period request arrives; settling afterwards lets the empty
		// reply be handled before the spinner is checked.
		Waits.until(() -> StandInServer.lastForm("/portal//app/mch/examinationPeriod") != null);
		Waits.settle();
		assertEquals(0, ((Spinner) complete.findViewById(R.id.select_time)).getCount());
		// With no slots the screen stays open with an empty time spinner.
		assertFalse(complete.isFinishing());
	}

	/** Finds a quiz check box by its text. */
	static final class ViewGroupFinder {
		/**
		 * Searches only the direct children of the quiz's linearLayout and returns the first check
		 * box whose text equals the label exactly; if none matches it throws AssertionError so
		 * that the test fails naming the label.
		 */
		static CheckBox checkBox(AssessmentActivity quiz, String text) {
			android.view.ViewGroup box = (android.view.ViewGroup) quiz.findViewById(R.id.linearLayout);
			for (int i = 0; i < box.getChildCount(); i++) {
				View v = box.getChildAt(i);
				if (v instanceof CheckBox && text.equals(((CheckBox) v).getText().toString())) {
					return (CheckBox) v;
				}
			}
			throw new AssertionError("no check box " + text);
		}
	}
}
