/*
 * Robolectric tests for the garbage-sorting survey, from the GarbageViewPage intro to
 * GarbageClassificationActivity. Pressing the intro's button shows a registration prompt to a user
 * with an empty name, and otherwise requests the survey and starts the survey screen with the
 * intent that Waits.started returns. The survey screen loads its items, refuses to submit until
 * every item with options has an answer, posts the answers as a JSON string, and then reopens
 * itself in read-only form.
 */
package com.belnoza.homeland.page.garbage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.SurveyMaster;
import com.belnoza.homeland.page.garbage.briefIntroduction.GarbageViewPage;
import com.belnoza.homeland.testing.Waits;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The garbage-sorting survey (its intro pager is reached from no grid cell): 我要参与, answer every item, then submit. */
@RunWith(RobolectricTestRunner.class)
public class GarbageSurveyTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		// These values reach the server: the id in the request forms and the name inside the
		// posted JSON.
		AppConfig.userId = "9";
		AppConfig.userName = "user1";
	}

	@Test
	public void guestIsAskedToRegisterFirst() {
		// An empty userName is what marks the user as a guest here.
		AppConfig.userName = "";
		GarbageViewPage intro = Robolectric.buildActivity(GarbageViewPage.class).setup().get();
		intro.findViewById(R.id.btn_next).performClick();
		assertEquals("该功能注册用户才能使用。现在注册",
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The guest gets only the dialog; the survey is never requested.
		assertTrue(StandInServer.requests("/districthome/appsurvey/garbageClassification").isEmpty());
	}

	@Test
	public void everyItemMustBeAnsweredThenTheAnswersArePosted() throws Exception {
		GarbageViewPage intro = Robolectric.buildActivity(GarbageViewPage.class).setup().get();
		assertEquals("我要参与", ((Button) intro.findViewById(R.id.btn_next)).getText().toString());
		intro.findViewById(R.id.btn_next).performClick();
		Intent opened = Waits.started(intro);
		// scopes and userID are both sent with the intro's request for the survey.
		assertEquals("0", StandInServer.lastForm("/districthome/appsurvey/garbageClassification").get("scopes"));
		assertEquals("9", StandInServer.lastForm("/districthome/appsurvey/garbageClassification").get("userID"));
		GarbageClassificationActivity screen = Robolectric.buildActivity(GarbageClassificationActivity.class, opened).setup().get();
		assertEquals("垃圾分类调查", Waits.text(screen, R.id.title));
		LinearLayout items = (LinearLayout) screen.findViewById(R.id.linearLayout);
		// Seven child views are built for the default reply; the count is used as the sign that
		// the items have been laid out.
		Waits.until(() -> items.getChildCount() == 7);
		// The number 5 in the item path is the same survey id that is posted later as topId.
		assertEquals("9", StandInServer.lastForm("/app/appsurvey/itemList/5").get("userID"));
		screen.findViewById(R.id.postBtn).performClick();
		// With nothing chosen, submitting names the first item and posts nothing.
		assertEquals("请选择第1题", ShadowToast.getTextOfLatestToast());
		((RadioButton) screen.findViewById(511)).setChecked(true);
		screen.findViewById(R.id.postBtn).performClick();
		// With the first item answered by option 511, the check moves on to the second item.
		assertEquals("请选择第2题", ShadowToast.getTextOfLatestToast());
		((CheckBox) items.getChildAt(4)).setChecked(true);
		screen.findViewById(R.id.postBtn).performClick();
		Waits.until(() -> "参与调查成功".equals(ShadowToast.getTextOfLatestToast()));
		// The answers are not separate fields but one jsonString field, parsed here with fastjson.
		JSONObject sent = JSON.parseObject(StandInServer.lastForm("/app/appsurvey/postSurvey/").get("jsonString"));
		assertEquals("5", sent.getString("topId"));
		assertEquals("user1", sent.getString("userName"));
		// Each answer is the id of the chosen option, listed in item order.
		assertEquals("511", sent.getJSONArray("list").getJSONObject(0).getString("answer"));
		assertEquals("521", sent.getJSONArray("list").getJSONObject(1).getString("answer"));
		// After success the screen starts itself again with a SurveyMaster whose countNum is 1,
		// and finishes.
		Intent reopened = Waits.started(screen);
		assertEquals(1, ((SurveyMaster) reopened.getSerializableExtra("bean")).getCountNum().intValue());
		assertTrue(screen.isFinishing());
		GarbageClassificationActivity readOnly = Robolectric.buildActivity(GarbageClassificationActivity.class, reopened).setup().get();
		// Opened with that count, the screen hides its submit button.
		assertEquals(View.GONE, readOnly.findViewById(R.id.postBtn).getVisibility());
	}

	@Test
	public void itemWithoutOptionsLeavesTheLaterItemsToAnswerAndSubmit() throws Exception {
		// The middle item has an empty option list, so it cannot be answered; the items come in
		// the order 51, 53, 52.
		StandInServer.setReply("/app/appsurvey/itemList/5", "[{\"id\": \"51\", \"surveyItemContext\": \"您家是否进行垃圾分类？\", \"isMulti\": 1,"
				+ " \"surveyTwoItemList\": [{\"id\": \"511\", \"twoItemContext\": \"是\", \"surveyResultID\": 0}]},"
				+ " {\"id\": \"53\", \"surveyItemContext\": \"其他意见\", \"isMulti\": 1, \"surveyTwoItemList\": []},"
				+ " {\"id\": \"52\", \"surveyItemContext\": \"您知道哪些垃圾类别？\", \"isMulti\": 0,"
				+ " \"surveyTwoItemList\": [{\"id\": \"521\", \"twoItemContext\": \"可回收物\", \"surveyResultID\": 0}]}]");
		GarbageViewPage intro = Robolectric.buildActivity(GarbageViewPage.class).setup().get();
		intro.findViewById(R.id.btn_next).performClick();
		GarbageClassificationActivity screen = Robolectric.buildActivity(GarbageClassificationActivity.class, Waits.started(intro))
				.setup().get();
		// items is set once the reply is parsed, before the option views are used.
		Waits.until(() -> screen.items != null);
		((RadioButton) screen.findViewById(511)).setChecked(true);
		LinearLayout items = (LinearLayout) screen.findViewById(R.id.linearLayout);
		// The last item's option is the second child from the end of the layout.
		CheckBox last = (CheckBox) items.getChildAt(items.getChildCount() - 2);
		assertEquals("可回收物", last.getText().toString());
		last.setChecked(true);
		// The item without options does not block submitting; answering the other two is enough.
		screen.findViewById(R.id.postBtn).performClick();
		Waits.until(() -> "参与调查成功".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("参与调查成功", ShadowToast.getTextOfLatestToast());
	}
}
