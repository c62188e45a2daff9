/*
 * Drives the community entry flow under Robolectric against StandInServer. The flow runs from the
 * main screen's home grid into the community grid and its seven tiles, then covers the function
 * screen's registration check, the street-and-community registration form, and the notice list
 * with its three detail-screen actions. Each test builds an activity with
 * Robolectric.buildActivity(...).setup(), clicks views, reads back the Intent that activity
 * launched through started(...), and builds the next screen from that intent, so screens are
 * chained by their intents. Server results are awaited with until(...) before they are asserted.
 * Posted requests are checked through StandInServer.lastForm.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.community.notice.ActivitiesEnrollPeopleActivity;
import com.belnoza.homeland.page.community.notice.CommunityNoticeDetailActivity;
import com.belnoza.homeland.page.community.notice.CommunityNoticeListActivity;
import com.belnoza.homeland.page.community.survey.SurveyDetailActivity;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.page.vote.VoteGridCheckActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.StandInServer;

/** (Spinners select as on a device: RealAbsSpinner.) The way in (社区自治: the function screen, registering, the grid) and job b, notices with their c-e buttons. */
@RunWith(RobolectricTestRunner.class)
public class CommunityEntryTest {

	/**
	 * StandInServer is reset before every test, and the static AppConfig user fields are
	 * reassigned, so a reply set with setReply in one test is not relied on by another. The user
	 * id "7" is what the register check posts as userId.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "7";
		AppConfig.userName = "张三";
		// The registration test depends on this street id: the register screen preselects street 4
		// and posts "4" as streetId.
		AppConfig.streetId = "4";
	}

	@Test
	public void fromTheMainScreenARegisteredMemberGetsTheGridAndItsTiles() throws Exception {
		// The main screen asks the /homeapp path, while the function screen below asks the /portal
		// path. This reply is the registered case (isRegister true, state 1). Its communityId 21
		// and community name are what the grid title and every tile intent are checked against.
		StandInServer.setReply("/homeapp/appCommunityExamine/userIsRegister", "{\"isRegister\":true,\"state\":1,"
				+ "\"communityUserRelation\":{\"communityId\":21,\"streetId\":3,\"communityName\":\"洪德社区\"}}");
		MainIndicatorActivity main = Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", false)).setup().get();
		((GridView) main.findViewById(R.id.home_item_grid)).performItemClick(null, 7, 0);
		// started(main) yields the intent the item click at position 7 launched, which must target
		// the community grid.
		Intent next = started(main);
		assertEquals(CommunityAutonomyGridActivity.class.getName(), next.getComponent().getClassName());

		// Building the grid from the launched intent carries the relation from the reply into it,
		// so its title can show the community name.
		CommunityAutonomyGridActivity grid = Robolectric.buildActivity(CommunityAutonomyGridActivity.class, next).setup().get();
		assertEquals("洪德社区", text(grid.getWindow().getDecorView(), R.id.titleText));
		GridView tiles = (GridView) grid.findViewById(R.id.community_grid);
		// The adapter holds seven tiles, and the screens array lists their targets in adapter
		// order. Adding or reordering a tile means changing the count, the loop bound and this
		// array together.
		assertEquals(7, tiles.getAdapter().getCount());
		String[] screens = { "notice.CommunityNoticeListActivity", "survey.SurveyListActivity", "vote.VoteMasterListActivity",
				"GridMembersDetailActivity", "party.PartyBuildingActivity", "literatureGroup.LiteratureGroupListActivity",
				"complaintAdvice.ComplaintAdviceActivity" };
		for (int i = 0; i < 7; i++) {
			// A real row view from getView(i, null, tiles) is passed so the listener gets a view;
			// position and id are both i.
			tiles.performItemClick(tiles.getAdapter().getView(i, null, tiles), i, i);
			// getNextStartedActivity takes each launched intent off the shadow's queue, so every
			// loop pass sees only its own tile's launch.
			Intent tile = shadowOf(grid).getNextStartedActivity();
			// endsWith checks the subpackage and the class together; for example
			// "notice.CommunityNoticeListActivity" must match the tail of the full class name.
			assertTrue(tile.getComponent().getClassName().endsWith(screens[i]));
			// Every tile passes the same relation under "info", and each must still carry
			// community 21.
			assertEquals(21, ((CommunityUserRelation) tile.getSerializableExtra("info")).getCommunityId().intValue());
		}
	}

	@Test
	public void functionScreenJoinsRegistersOrShowsTheMessage() throws Exception {
		// No reply is set before the first click, so StandInServer's default for this path must be
		// the registered case: the grid opens and the relation carries the community name.
		CommunityFunctionActivity function = Robolectric.buildActivity(CommunityFunctionActivity.class).setup().get();
		function.findViewById(R.id.submit_btn).performClick();
		Intent grid = started(function);
		// The request carries AppConfig.userId from setUp.
		assertEquals("7", StandInServer.lastForm("/portal/appCommunityExamine/userIsRegister").get("userId"));
		assertEquals(CommunityAutonomyGridActivity.class.getName(), grid.getComponent().getClassName());
		assertEquals("洪德社区", ((CommunityUserRelation) grid.getSerializableExtra("info")).getCommunityName());

		// State 2 leads to a dialog rather than a screen; its positive button opens the
		// registration form.
		StandInServer.setReply("/portal/appCommunityExamine/userIsRegister", "{\"isRegister\":true,\"state\":2}");
		function.findViewById(R.id.submit_btn).performClick();
		// The dialog only exists after the reply arrives, so the test waits for it before pressing
		// the button.
		until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		assertEquals(CommunityRegisterActivity.class.getName(), started(function).getComponent().getClassName());

		// State 0 with a message shows that message as a toast and opens no screen.
		StandInServer.setReply("/portal/appCommunityExamine/userIsRegister", "{\"isRegister\":true,\"state\":0,\"message\":\"正在审核\"}");
		function.findViewById(R.id.submit_btn).performClick();
		until(() -> "正在审核".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("正在审核", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void registerWithStreetAndCommunity() throws Exception {
		// Street and community spinners are filled from two server calls; the community list
		// depends on the chosen street.
		CommunityRegisterActivity reg = Robolectric.buildActivity(CommunityRegisterActivity.class).setup().get();
		Spinner streets = (Spinner) reg.findViewById(R.id.street);
		Spinner communities = (Spinner) reg.findViewById(R.id.communitySpinner);
		// The user's saved street (id 4) is preselected and its communities are loaded.
		until(() -> communities.getAdapter().getCount() == 2);
		// The street with id 4 sits at position 1 of the street list, and the community request
		// was sent for that street.
		assertEquals(1, streets.getSelectedItemPosition());
		assertEquals("4", StandInServer.lastForm("/portal/appCommunityExamine/findCommunityByStreetId").get("streetId"));
		// The first community is chosen; the form later posts its id, 21.
		communities.setSelection(0);
		// The name check runs before any request: the toast is asserted at once, without waiting.
		reg.findViewById(R.id.btn_port).performClick();
		assertEquals("请输入姓名！", ShadowToast.getTextOfLatestToast());
		((EditText) reg.findViewById(R.id.userName)).setText("张三");
		((EditText) reg.findViewById(R.id.address)).setText("洪德路5号");
		reg.findViewById(R.id.btn_port).performClick();
		// A successful post finishes the screen, so waiting for isFinishing is waiting for the
		// server reply.
		until(reg::isFinishing);
		Map<String, String> form = StandInServer.lastForm("/portal/appCommunityExamine/addCommunityUserRelation");
		assertEquals("4", form.get("streetId"));
		// The street name is not typed; it comes from the selected street item.
		assertEquals("龙凤街", form.get("streetName"));
		assertEquals("21", form.get("communityId"));
		assertEquals("洪德路5号", form.get("address"));
		assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noticesOpenEnrolVoteAndSurvey() throws Exception {
		// relation() from Waits supplies the relation extra the list reads.
		CommunityNoticeListActivity list = Robolectric.buildActivity(CommunityNoticeListActivity.class,
				new Intent().putExtra("info", relation())).setup().get();
		View lv = list.findViewById(R.id.list);
		// The default notice reply yields three rows.
		until(() -> rows(lv).getCount() == 3);
		// Page 1 is requested with isFromInterface set to "3".
		assertEquals("3", StandInServer.lastForm("/homeapp/appCommunityNotice/noticeList/1").get("isFromInterface"));
		CommunityNoticeDetailActivity[] d = new CommunityNoticeDetailActivity[3];
		// Each row click launches a detail screen, built here from its own intent. Rows 0, 1 and 2
		// are expected to reach the enrol, vote and survey branches, in that order.
		for (int i = 0; i < 3; i++) {
			row(lv, i).performClick();
			d[i] = Robolectric.buildActivity(CommunityNoticeDetailActivity.class, started(list)).setup().get();
		}
		// The enrol notice labels its button "报名" and shows the ssrq_linear section.
		assertEquals("报名", text(d[0].getWindow().getDecorView(), R.id.submit_btn));
		assertEquals(View.VISIBLE, d[0].findViewById(R.id.ssrq_linear).getVisibility());
		d[0].findViewById(R.id.submit_btn).performClick();
		Intent enrol = started(d[0]);
		assertEquals(ActivitiesEnrollPeopleActivity.class.getName(), enrol.getComponent().getClassName());
		// The notice itself, with id 1, is passed on under "info".
		assertEquals(1, ((Notice) enrol.getSerializableExtra("info")).getId());

		// The vote branch requests the vote master by uuid "v1" and opens VoteGridCheckActivity.
		d[1].findViewById(R.id.submit_btn).performClick();
		Intent vote = started(d[1]);
		assertEquals("v1", StandInServer.lastForm("/homeapp/app/vote/master/voteMaster").get("uuid"));
		assertEquals(VoteGridCheckActivity.class.getName(), vote.getComponent().getClassName());

		d[2].findViewById(R.id.submit_btn).performClick();
		Intent survey = started(d[2]);
		assertEquals(SurveyDetailActivity.class.getName(), survey.getComponent().getClassName());

		// An ended activity cannot be enrolled.
		Notice ended = new Notice();
		ended.setType("活动报名");
		// As this test reads it, isEnd 0 marks the activity ended: the button reads "已结束" and is
		// disabled, so enrolment cannot start. The relation goes under "info2".
		ended.setIsEnd(0);
		CommunityNoticeDetailActivity closed = Robolectric.buildActivity(CommunityNoticeDetailActivity.class,
				new Intent().putExtra("info", ended).putExtra("info2", relation())).setup().get();
		assertEquals("已结束", text(closed.getWindow().getDecorView(), R.id.submit_btn));
		assertFalse(closed.findViewById(R.id.submit_btn).isEnabled());
	}

	@Test
	public void olderUnlinkedNoticeScreensRun() throws Exception {
		// This list uses the /portal notice path and the pull-down list view, not the /homeapp
		// path used above.
		CommunityAutonomyListActivity old = Robolectric.buildActivity(CommunityAutonomyListActivity.class).setup().get();
		View lv = old.findViewById(R.id.active_pull_down_view);
		until(() -> rows(lv).getCount() == 3);
		assertEquals("3", StandInServer.lastForm("/portal/appCommunityNotice/noticeList/1").get("isFromInterface"));
		// The class name is written in full because an activity with the same simple name is
		// imported from the notice subpackage.
		com.belnoza.homeland.page.community.CommunityNoticeDetailActivity stub = Robolectric.buildActivity(
				com.belnoza.homeland.page.community.CommunityNoticeDetailActivity.class).setup().get();
		// Built without extras, this screen still shows its fixed title.
		assertEquals("社区通知公告", text(stub.getWindow().getDecorView(), R.id.titleText));
	}
}
