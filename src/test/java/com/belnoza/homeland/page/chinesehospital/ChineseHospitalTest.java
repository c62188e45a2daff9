package com.belnoza.homeland.page.chinesehospital;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.R;
import com.belnoza.homeland.page.v2.yiliao.HealthActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.Waits;

/** The Chinese-medicine hospital: the screen the health grid's 中医院 cell opens, and its unlinked check screens. */
@RunWith(RobolectricTestRunner.class)
public class ChineseHospitalTest {

	@Before
	public void setUp() throws Exception {
		// Resetting before each test means request counts and last forms read later come only from
		// that test.
		StandInServer.start();
		StandInServer.reset();
	}

	@Test
	public void hospitalShowsHeaderTabsAndDetails() throws Exception {
		HealthActivity health = Robolectric.buildActivity(HealthActivity.class).setup().get();
		((GridView) health.findViewById(R.id.gridview_my_query)).performItemClick(null, 1, 1);
		// Waits.started waits for the intent the grid click produced and pops it; building from it
		// gives the screen the extras the grid sent.
		ChineseHospitalActivity screen = Robolectric.buildActivity(ChineseHospitalActivity.class, Waits.started(health)).setup().get();
		Waits.until(() -> Waits.text(screen, R.id.name).length() > 0);
		assertEquals("区中医医院", Waits.text(screen, R.id.name));
		assertEquals("等级：二级甲等", Waits.text(screen, R.id.level));
		// The intro tab runs as a child activity, so its views are reached through the tab
		// screen's local activity manager, not through the screen itself.
		Activity intro = screen.getLocalActivityManager().getCurrentActivity();
		Waits.until(() -> Waits.text(intro, R.id.desc).length() > 0);
		assertEquals("医院简介", Waits.text(intro, R.id.name));

		((RadioButton) screen.findViewById(R.id.ksjs)).setChecked(true);
		// Checking the ksjs radio switches the current child activity to the department list.
		Activity departments = screen.getLocalActivityManager().getCurrentActivity();
		assertTrue(departments instanceof DepartmentIntroductionActivity);
		View list = departments.findViewById(R.id.list);
		// Two rows means the department list reply has been bound to the adapter.
		Waits.until(() -> Waits.count(list) == 2);
		Waits.row(list, 0).performClick();
		// The row click starts the detail screen; it is built from that intent so the clicked
		// department reaches it.
		DepartmentDetailActivity department = Robolectric.buildActivity(DepartmentDetailActivity.class, Waits.started(departments)).setup().get();
		assertEquals("针灸科", Waits.text(department, R.id.tv_department_type));
		LinearLayout experts = (LinearLayout) department.findViewById(R.id.experts_layout);
		assertEquals(1, experts.getChildCount());
		assertEquals("开诊时间:周一上午", Waits.text(department, R.id.tv_work_time));

		((RadioButton) screen.findViewById(R.id.zjjs)).setChecked(true);
		Activity expertTab = screen.getLocalActivityManager().getCurrentActivity();
		View expertList = expertTab.findViewById(R.id.list);
		Waits.until(() -> Waits.count(expertList) == 2);
		// Row index 1 is the second expert, whose detail shows the name checked below.
		Waits.row(expertList, 1).performClick();
		ExpertsDetailActivity expert = Robolectric.buildActivity(ExpertsDetailActivity.class, Waits.started(expertTab)).setup().get();
		assertEquals("李医生", Waits.text(expert, R.id.tv_name));
	}

	@Test
	public void healthcareListsSearchesAndOpensAnArticle() throws Exception {
		ChineseHospitalActivity hospital = Robolectric.buildActivity(ChineseHospitalActivity.class).setup().get();
		hospital.findViewById(R.id.main_zybj).performClick();
		HealthcareActivity menu = Robolectric.buildActivity(HealthcareActivity.class, Waits.started(hospital)).setup().get();
		menu.findViewById(R.id.kpzs_layout).performClick();
		ScienceKnowledgeActivity knowledge = Robolectric.buildActivity(ScienceKnowledgeActivity.class, Waits.started(menu)).setup().get();
		View list = knowledge.findViewById(R.id.list);
		Waits.until(() -> Waits.count(list) == 2);
		// The first load of the knowledge list posts type 1 to the list path.
		assertEquals("1", StandInServer.lastForm("/portal/app/chospital/healthcareList/1").get("type"));
		((EditText) knowledge.findViewById(R.id.query_keyword)).setText("养生");
		knowledge.findViewById(R.id.btn_query_list).performClick();
		// A search posts to the same path again, so the wait is for a second recorded request; its
		// form then carries the keyword as title.
		Waits.until(() -> StandInServer.requests("/portal/app/chospital/healthcareList/1").size() == 2);
		assertEquals("养生", StandInServer.lastForm("/portal/app/chospital/healthcareList/1").get("title"));
		// The list is refilled from the search reply before row 0 is opened.
		Waits.until(() -> Waits.count(list) == 2);
		Waits.row(list, 0).performClick();
		ScienceKnowledgeDetailActivity detail = Robolectric.buildActivity(ScienceKnowledgeDetailActivity.class, Waits.started(knowledge)).setup().get();
		assertEquals("春季养生", Waits.text(detail, R.id.tv_title));

		menu.findViewById(R.id.kpjd_layout).performClick();
		ScienceBaseActivity base = Robolectric.buildActivity(ScienceBaseActivity.class, Waits.started(menu)).setup().get();
		((RadioButton) base.findViewById(R.id.rb_qswm)).setChecked(true);
		Activity qswm = base.getLocalActivityManager().getCurrentActivity();
		assertTrue(qswm instanceof QSWMActivity);
		Waits.until(() -> Waits.count(qswm.findViewById(R.id.list)) == 2);
		// The qswm tab uses the same list path with type 3, so the last form now shows 3.
		assertEquals("3", StandInServer.lastForm("/portal/app/chospital/healthcareList/1").get("type"));
		Waits.row(qswm.findViewById(R.id.list), 1).performClick();
		// Only the target class of the started intent is checked; no detail screen is built here.
		assertEquals(ScienceKnowledgeDetailActivity.class.getName(), Waits.started(qswm).getComponent().getClassName());
	}

	@Test
	public void appointmentLoadsThePageAndSubmitsItsForm() throws Exception {
		ChineseHospitalActivity hospital = Robolectric.buildActivity(ChineseHospitalActivity.class).setup().get();
		hospital.findViewById(R.id.main_ghyy).performClick();
		// The started intent is popped right away, without Waits, and used to build the
		// appointment screen.
		MakeAppointmentActivity screen = Robolectric.buildActivity(MakeAppointmentActivity.class,
				shadowOf((Activity) hospital).getNextStartedActivity()).setup().get();
		WebView web = (WebView) screen.findViewById(R.id.detail);
		assertEquals("http://portal.example:8080/portal/views/chospital/chinese_hospital.html", shadowOf(web).getLastLoadedUrl());
		screen.findViewById(R.id.submit_btn).performClick();
		// The submit button submits the page's first form through a javascript: URL loaded into
		// the same WebView.
		assertEquals("javascript:document.forms[0].submit()", shadowOf(web).getLastLoadedUrl());
		hospital.findViewById(R.id.main_jktj).performClick();
		// The jktj entry shows a dialog instead of starting a screen.
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void checkupReportIsLookedUpByNumberAndCode() throws Exception {
		BodyCheckSearchActivity screen = Robolectric.buildActivity(BodyCheckSearchActivity.class).setup().get();
		((EditText) screen.findViewById(R.id.number_input)).setText("T1001");
		// With only the number filled in, the search stops at a toast asking for the query code.
		screen.findViewById(R.id.search_btn).performClick();
		assertEquals("请输入查询码", ShadowToast.getTextOfLatestToast());
		((EditText) screen.findViewById(R.id.check_num)).setText("8888");
		screen.findViewById(R.id.search_btn).performClick();
		// The progress dialog is replaced by the reply's alert, so the wait ends once the latest
		// alert is no longer a ProgressDialog.
		Waits.until(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
		assertEquals("T1001", StandInServer.lastForm("/portal/app/chospital/medicalReport").get("keyword"));
		assertEquals("8888", StandInServer.lastForm("/portal/app/chospital/medicalReport").get("verifyCode"));
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("姓名：王某"));
	}

	@Test
	public void questionnaireIsAnsweredPageByPageAndSubmitted() throws Exception {
		// The submitted answers carry this static user id as userId.
		AppConfig.userId = "9";
		PhysicalFunctionActivity start = Robolectric.buildActivity(PhysicalFunctionActivity.class).setup().get();
		((EditText) start.findViewById(R.id.checkno)).setText("T1001");
		start.findViewById(R.id.check_right).performClick();
		// Without a gender checked, the first tap only shows a toast.
		assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
		((RadioButton) start.findViewById(R.id.man)).setChecked(true);
		start.findViewById(R.id.check_right).performClick();
		Intent next = Waits.started(start);
		assertEquals("T1001", StandInServer.lastForm("/portal/app/chospital/queryAnswer").get("checkNo"));
		// With man checked, the next screen gets type "1".
		assertEquals("1", next.getStringExtra("type"));

		PhysicalquestionnaireActivity quiz = Robolectric.buildActivity(PhysicalquestionnaireActivity.class, next).setup().get();
		View list = quiz.findViewById(R.id.question_list);
		// The first page holds 10 questions and the counter reads 1/6.
		Waits.until(() -> Waits.count(list) == 10);
		assertEquals("1/6", Waits.text(quiz, R.id.cur_total));
		quiz.findViewById(R.id.nextpage).performClick();
		// Next page is refused while any question on the page is unanswered.
		assertEquals("本页题目还未完成！", ShadowToast.getTextOfLatestToast());
		// Row 0 gets answer_already and the rest answer_some, which are submitted as "总是" and "有时"
		// below.
		for (int i = 0; i < 10; i++) {
			View row = Waits.row(list, i);
			((RadioGroup) row.findViewById(R.id.answer_group)).check(i == 0 ? R.id.answer_already : R.id.answer_some);
		}
		// End page jumps to the last of the 6 pages.
		quiz.findViewById(R.id.endpage).performClick();
		assertEquals("6/6", Waits.text(quiz, R.id.cur_total));
		quiz.findViewById(R.id.commit).performClick();
		// lastForm stays null until the submit request reaches the server.
		Waits.until(() -> StandInServer.lastForm("/portal/app/chospital/addAnswer") != null);
		assertEquals("T1001", StandInServer.lastForm("/portal/app/chospital/addAnswer").get("checkNo"));
		assertEquals("9", StandInServer.lastForm("/portal/app/chospital/addAnswer").get("userId"));
		// questionAnswer is a JSON array; its 10 entries match the 10 rows answered on the first
		// page.
		java.util.List<com.alibaba.fastjson.JSONObject> answers = JSON.parseArray(
				StandInServer.lastForm("/portal/app/chospital/addAnswer").get("questionAnswer"), com.alibaba.fastjson.JSONObject.class);
		assertEquals(10, answers.size());
		assertEquals("总是", answers.get(0).getString("answer"));
		assertEquals("有时", answers.get(1).getString("answer"));
		// After a successful submit the quiz finishes and shows a success toast.
		Waits.until(quiz::isFinishing);
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
	}
}
