/*
 * Exercises the service screens the community grid opens: surveys, activity enrolment, the party
 * page, arts groups, complaints, good deeds and enrolment records. Tests fill EditTexts and click
 * submit buttons. Validation failures are read from the latest toast right after the click, while
 * posted data is read from StandInServer.lastForm after waiting with until(...). List screens are
 * chained to their detail screens through the intent a row click starts. The info() helper
 * supplies the relation extra most screens read; setUp resets StandInServer and sets the static
 * AppConfig user fields before each test.
 */
package com.belnoza.homeland.page.community;

import static com.belnoza.homeland.testing.Waits.relation;
import static com.belnoza.homeland.testing.Waits.row;
import static com.belnoza.homeland.testing.Waits.rows;
import static com.belnoza.homeland.testing.Waits.started;
import static com.belnoza.homeland.testing.Waits.text;
import static com.belnoza.homeland.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.page.community.complaintAdvice.ComplaintAdviceActivity;
import com.belnoza.homeland.page.community.complaintAdvice.ComplaintAdviceListActivity;
import com.belnoza.homeland.page.community.complaintAdvice.ComplaintAdviceListDetailActivity;
import com.belnoza.homeland.page.community.goodDeed.GoodDeedListActivity;
import com.belnoza.homeland.page.community.goodDeed.GoodDeedListDetailActivity;
import com.belnoza.homeland.page.community.goodDeed.MyNewspapersActivity;
import com.belnoza.homeland.page.community.goodDeed.MyNewspapersListActivity;
import com.belnoza.homeland.page.community.literatureGroup.LiteratureGroupListActivity;
import com.belnoza.homeland.page.community.literatureGroup.LiteratureGroupListDetailActivity;
import com.belnoza.homeland.page.community.notice.ActivitiesEnrollPeopleActivity;
import com.belnoza.homeland.page.community.notice.ActivitiesEnrollWordsActivity;
import com.belnoza.homeland.page.community.notice.ActivityEnrollWordsListActivity;
import com.belnoza.homeland.page.community.party.PartyDetailActivity;
import com.belnoza.homeland.page.community.survey.SurveyDetailActivity;
import com.belnoza.homeland.page.community.survey.SurveyListActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** Jobs c, f, j, k, l and the unlinked good-deed and enrolment screens, from the screens the grid opens. */
@RunWith(RobolectricTestRunner.class)
public class CommunityServicesTest {

	/**
	 * AppConfig fields are static, so they are reassigned before every test, along with the
	 * StandInServer reset.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "7";
		AppConfig.userName = "张三";
		AppConfig.mobile = "13800138000";
	}

	/**
	 * Each call returns a fresh Intent, so a test can add or overwrite extras, as
	 * enrolInAnActivity does with "info", without touching other screens.
	 */
	static Intent info() {
		return new Intent().putExtra("info", relation());
	}

	/**
	 * Returns the decor view so text(...) can search the whole window for an id.
	 */
	static View screen(android.app.Activity a) {
		return a.getWindow().getDecorView();
	}

	@Test
	public void answerASurvey() throws Exception {
		SurveyListActivity list = Robolectric.buildActivity(SurveyListActivity.class, info()).setup().get();
		View lv = list.findViewById(R.id.list);
		// The default survey reply yields two rows, requested for community 21 taken from the
		// relation.
		until(() -> rows(lv).getCount() == 2);
		Map<String, String> form = StandInServer.lastForm("/portal/appsurvey/masterList/1");
		assertEquals("21", form.get("communityId"));
		// Row 1 shows the isVote marker and row 0 hides it, so row 0 is the survey still open to
		// answer.
		assertEquals(View.VISIBLE, row(lv, 1).findViewById(R.id.isVote).getVisibility());
		assertEquals(View.GONE, row(lv, 0).findViewById(R.id.isVote).getVisibility());
		row(lv, 0).performClick();
		SurveyDetailActivity detail = Robolectric.buildActivity(SurveyDetailActivity.class, started(list)).setup().get();
		LinearLayout items = (LinearLayout) detail.findViewById(R.id.linearLayout);
		// Questions are built into the layout after the item list loads, so the test waits for
		// children to appear.
		until(() -> items.getChildCount() > 0);

		// Every question must be answered.
		RadioGroup first = null;
		CheckBox box = null;
		// The layout mixes titles, dividers and option views. The scan keeps the first RadioGroup
		// and the first CheckBox, taken here as the answers to question 1 and question 2.
		for (int i = 0; i < items.getChildCount(); i++) {
			View v = items.getChildAt(i);
			if (v instanceof RadioGroup && first == null) first = (RadioGroup) v;
			if (v instanceof CheckBox && box == null) box = (CheckBox) v;
		}
		((RadioButton) first.getChildAt(1)).setChecked(true);
		detail.findViewById(R.id.postBtn).performClick();
		// Only question 1 is answered, so the toast names question 2 as the first one left
		// unanswered.
		assertEquals("请选择第2题", ShadowToast.getTextOfLatestToast());
		box.setChecked(true);
		detail.findViewById(R.id.postBtn).performClick();
		until(() -> StandInServer.lastForm("/portal/appsurvey/postSurvey/") != null);
		// Answers are posted as one JSON document in the jsonString field rather than as separate
		// form fields.
		JSONObject sent = JSON.parseObject(StandInServer.lastForm("/portal/appsurvey/postSurvey/").get("jsonString"));
		// topId is the survey id 31, and the list holds one entry per question, two here, one of
		// them with value 412.
		assertEquals("31", sent.getString("topId"));
		assertEquals(2, sent.getJSONArray("list").size());
		assertTrue(sent.getJSONArray("list").toJSONString().contains("\"value\":\"412\""));
		until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		// Success both toasts and finishes the detail screen.
		assertTrue(detail.isFinishing());
		// The list row learns of the answer through the broadcast.
		until(() -> row(lv, 0).findViewById(R.id.isVote).getVisibility() == View.VISIBLE);
	}

	@Test
	public void questionsAfterOneWithoutOptionsAreShown() throws Exception {
		// Question 41 has an empty option list. The layout must still go on to question 42 and
		// render its single option, 421, as a CheckBox.
		StandInServer.setReply("/portal/appsurvey/itemList/31", "[{\"id\":\"41\",\"isMulti\":1,\"surveyItemContext\":\"您对社区环境满意吗？\","
				+ "\"surveyTwoItemList\":[]},{\"id\":\"42\",\"isMulti\":0,\"surveyItemContext\":\"您希望增加哪些设施？\","
				+ "\"surveyTwoItemList\":[{\"id\":\"421\",\"twoItemContext\":\"健身器材\",\"surveyResultID\":0}]}]");
		SurveyListActivity list = Robolectric.buildActivity(SurveyListActivity.class, info()).setup().get();
		View lv = list.findViewById(R.id.list);
		until(() -> rows(lv).getCount() == 2);
		row(lv, 0).performClick();
		SurveyDetailActivity detail = Robolectric.buildActivity(SurveyDetailActivity.class, started(list)).setup().get();
		LinearLayout items = (LinearLayout) detail.findViewById(R.id.linearLayout);
		until(() -> items.getChildCount() > 0);

		// title 1 and its divider, then title 2, its checkbox and its divider
		assertEquals(5, items.getChildCount());
		// Children 0 to 2 are title 1, its divider and title 2, so the option sits right under its
		// title at index 3.
		assertTrue(items.getChildAt(3) instanceof CheckBox);
		assertEquals("健身器材", ((CheckBox) items.getChildAt(3)).getText().toString());
	}

	@Test
	public void endedOrAnsweredSurveyCannotBeSent() throws Exception {
		SurveyMaster ended = new SurveyMaster();
		ended.setId("31");
		// With isEnd 0 and countNum 0 the survey counts as ended: the button reads "已结束" and is
		// disabled.
		ended.setIsEnd(0);
		ended.setCountNum(0);
		SurveyDetailActivity closed = Robolectric.buildActivity(SurveyDetailActivity.class,
				new Intent().putExtra("bean", ended).putExtra("position", 0)).setup().get();
		assertEquals("已结束", text(screen(closed), R.id.postBtn));
		assertFalse(closed.findViewById(R.id.postBtn).isEnabled());
		// The same bean is changed only after the first screen's checks. With countNum 1 the
		// survey counts as answered and the button is hidden.
		ended.setCountNum(1);
		SurveyDetailActivity answered = Robolectric.buildActivity(SurveyDetailActivity.class,
				new Intent().putExtra("bean", ended).putExtra("position", 0)).setup().get();
		assertEquals(View.GONE, answered.findViewById(R.id.postBtn).getVisibility());
	}

	@Test
	public void enrolInAnActivity() throws Exception {
		Notice n = new Notice();
		n.setId(1);
		n.setType("活动报名");
		n.setTitle("社区健康讲座");
		// info() already holds a relation under "info"; the notice overwrites it there, and the
		// relation moves to "info2".
		ActivitiesEnrollPeopleActivity enrol = Robolectric.buildActivity(ActivitiesEnrollPeopleActivity.class,
				info().putExtra("info", n).putExtra("info2", relation())).setup().get();
		((EditText) enrol.findViewById(R.id.name)).setText("张三");
		((EditText) enrol.findViewById(R.id.phone)).setText("12345");
		enrol.findViewById(R.id.submit_btn).performClick();
		// Phone "12345" is rejected before any request, so the toast is asserted at once.
		assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
		((EditText) enrol.findViewById(R.id.phone)).setText("13800138000");
		((EditText) enrol.findViewById(R.id.room_number)).setText("301");
		enrol.findViewById(R.id.submit_btn).performClick();
		until(enrol::isFinishing);
		Map<String, String> form = StandInServer.lastForm("/homeapp/appCommunityNotice/addEnroll/");
		// The enrolment carries the notice id, 1, and the community name from the relation;
		// finishing the screen marks the reply as handled.
		assertEquals("1", form.get("activitiesEnrollId"));
		assertEquals("洪德社区", form.get("community"));
		assertEquals("301", form.get("roomNumber"));
		assertEquals("报名成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void partyOfMyCommunity() throws Exception {
		PartyDetailActivity party = Robolectric.buildActivity(PartyDetailActivity.class, info()).setup().get();
		// The title arrives from the party reply, so the test waits for it.
		until(() -> "洪德社区党委".equals(text(screen(party), R.id.title)));
		// The right button is shown for the member's own community; its intent passes type "2".
		assertEquals(View.VISIBLE, party.findViewById(R.id.rightBtn).getVisibility());
		party.findViewById(R.id.rightBtn).performClick();
		Intent next = started(party);
		assertEquals("2", next.getStringExtra("type"));
	}

	@Test
	public void artsGroups() throws Exception {
		LiteratureGroupListActivity list = Robolectric.buildActivity(LiteratureGroupListActivity.class, info()).setup().get();
		View lv = list.findViewById(R.id.list);
		until(() -> rows(lv).getCount() == 1);
		// Page 1 of arts groups is requested with partyMember "1".
		assertEquals("1", StandInServer.lastForm("/home/literatureGroup/getPagesLiteratureGroup/1").get("partyMember"));
		row(lv, 0).performClick();
		LiteratureGroupListDetailActivity d = Robolectric.buildActivity(LiteratureGroupListDetailActivity.class, started(list)).setup().get();
		// The detail screen prefixes the address with "地址：".
		assertEquals("地址：社区活动室", text(screen(d), R.id.address));
	}

	@Test
	public void reportAnIssueAndSeeMyReports() throws Exception {
		ComplaintAdviceActivity report = Robolectric.buildActivity(ComplaintAdviceActivity.class, info()).setup().get();
		// An empty title and content give the fill-in toast without any request.
		report.findViewById(R.id.btn_port).performClick();
		assertEquals("请认真填写信息!", ShadowToast.getTextOfLatestToast());
		((EditText) report.findViewById(R.id.title)).setText("水管漏水");
		((EditText) report.findViewById(R.id.context)).setText("3栋水管漏水");
		((EditText) report.findViewById(R.id.mobile)).setText("123");
		report.findViewById(R.id.btn_port).performClick();
		// A non-empty mobile is checked and "123" fails.
		assertEquals("请填写正确的手机号码！", ShadowToast.getTextOfLatestToast());
		((EditText) report.findViewById(R.id.mobile)).setText("");
		report.findViewById(R.id.btn_port).performClick();
		until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> form = StandInServer.lastForm("/portal/appComplaintAdvice/addComplaintAdvice");
		assertEquals("洪德社区", form.get("communityName"));
		// This class never sets AppConfig.streetId; streetId "3" and the community name come from
		// the relation.
		assertEquals("3", form.get("streetId"));
		// No image was picked, so the form has no img field.
		assertNull(form.get("img"));

		// The report_list button opens the user's own reports, requested by AppConfig.userId.
		report.findViewById(R.id.report_list).performClick();
		ComplaintAdviceListActivity list = Robolectric.buildActivity(ComplaintAdviceListActivity.class, started(report)).setup().get();
		View lv = list.findViewById(R.id.list);
		until(() -> rows(lv).getCount() == 1);
		assertEquals("7", StandInServer.lastForm("/portal/appComplaintAdvice/getPagesComplaintAdvice/1").get("userId"));
		row(lv, 0).performClick();
		ComplaintAdviceListDetailActivity d = Robolectric.buildActivity(ComplaintAdviceListDetailActivity.class, started(list)).setup().get();
		assertEquals("水管漏水", text(screen(d), R.id.title));
	}

	@Test
	public void goodDeedsAndMyEnrolments() throws Exception {
		GoodDeedListActivity deeds = Robolectric.buildActivity(GoodDeedListActivity.class, info()).setup().get();
		View lv = deeds.findViewById(R.id.list);
		until(() -> rows(lv).getCount() == 2);
		// The public good-deed list asks for status "1".
		assertEquals("1", StandInServer.lastForm("/home/appGoodDeed/getPagesGoodDeed/1").get("status"));
		row(lv, 0).performClick();
		GoodDeedListDetailActivity d = Robolectric.buildActivity(GoodDeedListDetailActivity.class, started(deeds)).setup().get();
		assertEquals("拾金不昧", text(screen(d), R.id.title));

		MyNewspapersActivity publish = Robolectric.buildActivity(MyNewspapersActivity.class, info()).setup().get();
		((EditText) publish.findViewById(R.id.title)).setText("义务清扫");
		((EditText) publish.findViewById(R.id.context)).setText("清扫楼道");
		publish.findViewById(R.id.btn_port).performClick();
		// Publishing posts asynchronously, so the test waits for the form before reading its
		// title.
		until(() -> StandInServer.lastForm("/home/appGoodDeed/addGoodDeed") != null);
		assertEquals("义务清扫", StandInServer.lastForm("/home/appGoodDeed/addGoodDeed").get("title"));

		MyNewspapersListActivity mine = Robolectric.buildActivity(MyNewspapersListActivity.class, info()).setup().get();
		View ml = mine.findViewById(R.id.list);
		until(() -> rows(ml).getCount() == 2);
		// Both lists use the same page path. lastForm holds the latest post, so this read sees the
		// user's own list request, filtered by userId "7".
		assertEquals("7", StandInServer.lastForm("/home/appGoodDeed/getPagesGoodDeed/1").get("userId"));

		// The enrolment record list is built without extras and still loads one row.
		ActivityEnrollWordsListActivity enrolled = Robolectric.buildActivity(ActivityEnrollWordsListActivity.class).setup().get();
		View el = enrolled.findViewById(R.id.list);
		until(() -> rows(el).getCount() == 1);
		row(el, 0).performClick();
		ActivitiesEnrollWordsActivity one = Robolectric.buildActivity(ActivitiesEnrollWordsActivity.class, started(enrolled)).setup().get();
		assertTrue(text(screen(one), R.id.room_number).contains("301"));
	}
}
