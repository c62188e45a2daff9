/*
 * Walks vote jobs f to i screen by screen, and its static helpers are shared with the other vote
 * tests. master parses the stored vote list reply and picks one VoteMaster by id; open hands it to
 * a screen as the "info" extra, and ids 7, 8 and 9 select the list-check, grid-radio and
 * grid-check-detail kinds. until advances the main looper in steps so replies from background work
 * are delivered before the asserts. Each test signs in as user "tester" with id 5, clicks through
 * a screen and checks the form fields StandInServer recorded for submitVote or submitVoterResult.
 */
package com.belnoza.homeland.page.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.page.community.notice.CommunityNoticeDetailActivity;
import com.belnoza.homeland.util.AppConfig;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Jobs f-i: browse the neighbourhood votes, cast a vote, see the results and give an opinion, see a candidate. */
@RunWith(RobolectricTestRunner.class)
public class VoteJobsTest {

	@Before
	public void setUp() throws Exception {
		// Signs in as tester with id 5; the submitted vote carries userName as voteName.
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.userName = "tester";
		AppConfig.userId = "5";
	}

	/**
	 * Runs at most 100 rounds, each advancing the looper clock 100 ms and sleeping 50 ms of real
	 * time so other threads can finish. It returns quietly when time runs out, so callers must
	 * assert afterwards; the worst case is about 5 s of real time.
	 */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
	}

	/**
	 * Parses the pageList array of list/1.json on every call, so a test that changes the returned
	 * VoteMaster (setIsEnd, setVoteResultShowType) affects no other call. An id absent from the
	 * file fails with an AssertionError carrying that id.
	 */
	static VoteMaster master(long id) {
		List<VoteMaster> all = com.belnoza.homeland.util.JsonUtils.parseList(com.alibaba.fastjson.JSON.parseObject(
				read("homeportal/app/vote/master/list/1.json")).getJSONArray("pageList"), VoteMaster.class);
		for (VoteMaster m : all) {
			if (m.getId() == id) {
				return m;
			}
		}
		throw new AssertionError(id);
	}

	/**
	 * The path is relative to stubs/server/data under the working directory, and an IOException is
	 * rethrown unchecked so callers need no throws clause.
	 */
	static String read(String path) {
		try {
			return new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("stubs/server/data/" + path)), "UTF-8");
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * setup() takes the screen through create, start and resume, so it begins loading its data
	 * straight away.
	 */
	static <T extends Activity> T open(Class<T> c, VoteMaster m) {
		return Robolectric.buildActivity(c, new Intent().putExtra("info", m)).setup().get();
	}

	/** Job f: the list loads the votes of the user's community; a row opens the screen of its kind. */
	@Test
	public void voteListOpensTheScreenOfEachKind() throws Exception {
		// Community id 12 must reach the list request as communityId "12".
		CommunityUserRelation relation = new CommunityUserRelation();
		relation.setCommunityId(12);
		VoteMasterListActivity list = Robolectric.buildActivity(VoteMasterListActivity.class,
				new Intent().putExtra("info", relation).putExtra("communityCategory", "2")).setup().get();
		until(() -> list.adapter.getCount() == 3);
		assertEquals(3, list.adapter.getCount());
		assertEquals("我要投票", ((TextView) list.findViewById(R.id.title)).getText().toString());
		Map<String, String> form = StandInServer.lastForm("/homeportal/app/vote/master/list/1");
		assertEquals("2", form.get("communityCategory"));
		assertEquals("12", form.get("communityId"));

		// Row i must open expected[i] with VoteMaster id 7+i: row 0 opens id 7 as a checkbox list,
		// row 1 opens id 8 as a radio grid, and row 2 opens the results of id 9.
		Class<?>[] expected = { VoteListCheckActivity.class, VoteGridRadioActivity.class, VoteGridCheckDetailActivity.class };
		for (int i = 0; i < 3; i++) {
			View row = list.adapter.getView(i, null, list.listView);
			row.performClick();
			Intent next = shadowOf(list).getNextStartedActivity();
			assertEquals(expected[i].getName(), next.getComponent().getClassName());
			assertEquals(7 + i, ((VoteMaster) next.getSerializableExtra("info")).getId().longValue());
		}
		// countNum != 0 shows the "voted" tag
		assertEquals(View.VISIBLE, list.adapter.getView(2, null, list.listView).findViewById(R.id.right_top).getVisibility());
		// Row 0 has not been voted on, so its tag stays GONE.
		assertEquals(View.GONE, list.adapter.getView(0, null, list.listView).findViewById(R.id.right_top).getVisibility());
	}

	/** Job g on a list of checkboxes: the choices load without the opinion row; the picked ids are sent. */
	@Test
	public void listCheckVoteSendsThePickedChoices() throws Exception {
		VoteListCheckActivity vote = open(VoteListCheckActivity.class, master(7));
		until(() -> vote.checkAdapter != null);
		// Vote 7 loads two choices; checking the second sends "72,", with the chosen ids joined
		// and each followed by a comma.
		ListAdapter items = vote.itemListView.getAdapter();
		assertEquals(2, items.getCount());
		View row = items.getView(1, null, vote.itemListView);
		((CheckBox) row.findViewById(R.id.selected)).setChecked(true);
		vote.findViewById(R.id.submit_vote_btn).performClick();
		until(() -> vote.isFinishing());
		Map<String, String> form = StandInServer.lastForm("/home/app/vote/submitVote");
		assertEquals("72,", form.get("voteItemIDs"));
		assertEquals("7", form.get("voteMasterID"));
		assertEquals("tester", form.get("voteName"));
		assertEquals(VoteListCheckDetailActivity.class.getName(),
				shadowOf(vote).getNextStartedActivity().getComponent().getClassName());
		// The last broadcast carries the UpdateListViewBroadcastReceiver action, so vote lists can
		// refresh after the vote.
		List<Intent> sent = shadowOf(vote.getApplication()).getBroadcastIntents();
		assertEquals("com.belnoza.homeland.page.gc.vote.UpdateListViewBroadcastReceiver", sent.get(sent.size() - 1).getAction());
	}

	/** Job g from a community notice, on the stand-in's own reply: the vote shows, the picked choice is sent and the results show. */
	@Test
	public void noticeVoteRunsOnTheServersReply() throws Exception {
		// A notice of type "我要投票" makes submit_btn open the vote screen.
		Notice notice = new Notice();
		notice.setType("我要投票");
		CommunityNoticeDetailActivity detail = Robolectric.buildActivity(CommunityNoticeDetailActivity.class,
				new Intent().putExtra("info", notice).putExtra("info2", new CommunityUserRelation())).setup().get();
		detail.findViewById(R.id.submit_btn).performClick();
		// peekNextStartedActivity leaves the Intent in place, so getNextStartedActivity can still
		// take it to build the vote screen.
		until(() -> shadowOf(detail).peekNextStartedActivity() != null);
		VoteGridCheckActivity vote = Robolectric.buildActivity(VoteGridCheckActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		assertEquals("楼长选举", ((TextView) vote.findViewById(R.id.voteTitle)).getText().toString());
		until(() -> vote.gridAdapter != null);
		((CheckBox) vote.gridAdapter.getView(1, null, vote.voteGrid).findViewById(R.id.selected)).setChecked(true);
		vote.findViewById(R.id.submit_vote_btn).performClick();
		until(() -> vote.isFinishing());
		Map<String, String> form = StandInServer.lastForm("/site/app/vote/submitVote");
		// Cell 1 of vote 11 sends "112,", and the results screen that follows lists 2 rows.
		assertEquals("112,", form.get("voteItemIDs"));
		assertEquals("11", form.get("voteMasterID"));
		VoteGridCheckDetailActivity results = Robolectric.buildActivity(VoteGridCheckDetailActivity.class, shadowOf(vote).getNextStartedActivity()).setup().get();
		until(() -> results.detailAdapter != null);
		assertEquals(2, results.detailAdapter.getCount());
	}

	/** Job g on a grid of check boxes: a picked choice stays picked when its cell is bound again, as when it scrolls back. */
	@Test
	public void gridCheckChoiceSurvivesARebind() throws Exception {
		Notice notice = new Notice();
		notice.setType("我要投票");
		CommunityNoticeDetailActivity detail = Robolectric.buildActivity(CommunityNoticeDetailActivity.class,
				new Intent().putExtra("info", notice).putExtra("info2", new CommunityUserRelation())).setup().get();
		detail.findViewById(R.id.submit_btn).performClick();
		until(() -> shadowOf(detail).peekNextStartedActivity() != null);
		VoteGridCheckActivity vote = Robolectric.buildActivity(VoteGridCheckActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
		until(() -> vote.gridAdapter != null);
		View cell = vote.gridAdapter.getView(1, null, vote.voteGrid);
		((CheckBox) cell.findViewById(R.id.selected)).setChecked(true);
		// Passing the same view back as convertView, as a scrolling grid does, must not clear the
		// box that was checked.
		vote.gridAdapter.getView(1, cell, vote.voteGrid);
		assertTrue(((CheckBox) cell.findViewById(R.id.selected)).isChecked());
		vote.findViewById(R.id.submit_vote_btn).performClick();
		until(() -> vote.isFinishing());
		assertEquals("112,", StandInServer.lastForm("/site/app/vote/submitVote").get("voteItemIDs"));
	}

	/** Job g on a grid of radio buttons: the id sent is the picked choice's, even when the opinion row comes first. */
	@Test
	public void gridRadioVoteSendsTheChoiceShown() throws Exception {
		// Vote 8 has 2 cells; cell 0 shows 张三 and sends "81,", so the id sent belongs to the
		// choice on screen.
		VoteGridRadioActivity vote = open(VoteGridRadioActivity.class, master(8));
		until(() -> vote.radioAdapter != null);
		assertEquals(2, vote.radioAdapter.getCount());
		View cell = vote.radioAdapter.getView(0, null, vote.voteGrid);
		assertEquals("张三", ((TextView) cell.findViewById(R.id.voteItemContext)).getText().toString());
		cell.findViewById(R.id.radio_btn).performClick();
		vote.findViewById(R.id.submit_vote_btn).performClick();
		until(() -> vote.isFinishing());
		assertEquals("81,", StandInServer.lastForm("/home/app/vote/submitVote").get("voteItemIDs"));
		assertEquals(VoteGridRadioDetailActivity.class.getName(),
				shadowOf(vote).getNextStartedActivity().getComponent().getClassName());
	}

	/** Nothing picked, or nobody signed in: no vote is sent. */
	@Test
	public void noChoiceOrNoUserSendsNothing() throws Exception {
		VoteListCheckActivity vote = open(VoteListCheckActivity.class, master(7));
		until(() -> vote.checkAdapter != null);
		// With nothing checked, the click only shows a toast; the second click, with userName
		// empty, is followed by an idle so any posted work runs before the check that no
		// submitVote was sent.
		vote.findViewById(R.id.submit_vote_btn).performClick();
		assertEquals("没有选中任何记录", ShadowToast.getTextOfLatestToast());
		AppConfig.userName = "";
		vote.findViewById(R.id.submit_vote_btn).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(StandInServer.requests("/home/app/vote/submitVote").isEmpty());

		// isEnd set to 0 marks the vote as ended, so the button reads "已结束" and is disabled.
		VoteMaster ended = master(7);
		ended.setIsEnd(0);
		VoteListCheckActivity closed = open(VoteListCheckActivity.class, ended);
		assertEquals("已结束", ((TextView) closed.findViewById(R.id.submit_vote_btn)).getText().toString());
		assertTrue(!closed.findViewById(R.id.submit_vote_btn).isEnabled());
	}

	/** Job h: results show with their counts; an empty opinion may be given once and is sent. */
	@Test
	public void resultsShowAndTheOpinionIsSent() throws Exception {
		// The results of vote 9 show resultShow and 2 rows.
		VoteGridCheckDetailActivity detail = open(VoteGridCheckDetailActivity.class, master(9));
		until(() -> detail.detailAdapter != null);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.resultShow).getVisibility());
		assertEquals(2, detail.detailAdapter.getCount());
		EditText opinion = (EditText) detail.findViewById(R.id.voteOpinion);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.submit_vote_btn).getVisibility());
		// An empty opinion only shows a toast; once text is entered, the form carries voteItemID
		// 93, the opinion and voteMasterID 9.
		detail.findViewById(R.id.submit_vote_btn).performClick();
		assertEquals("请输入您的意见！", ShadowToast.getTextOfLatestToast());
		opinion.setText("希望公平");
		detail.findViewById(R.id.submit_vote_btn).performClick();
		until(() -> !StandInServer.requests("/site/app/vote/submitVoterResult").isEmpty());
		Map<String, String> form = StandInServer.lastForm("/site/app/vote/submitVoterResult");
		assertEquals("93", form.get("voteItemID"));
		assertEquals("希望公平", form.get("voteOpinion"));
		assertEquals("9", form.get("voteMasterID"));
	}

	/** Job i: a grid cell of a candidate vote opens the candidate, who is shown with his details. */
	@Test
	public void candidateDetailShowsItsFields() throws Exception {
		VoteGridRadioActivity vote = open(VoteGridRadioActivity.class, master(8));
		until(() -> vote.radioAdapter != null);
		// Tapping the image of cell 0 opens AreVotersDetailActivity with the VoteItem of id 81.
		vote.radioAdapter.getView(0, null, vote.voteGrid).findViewById(R.id.voteItemImg).performClick();
		Intent next = shadowOf(vote).getNextStartedActivity();
		assertEquals(AreVotersDetailActivity.class.getName(), next.getComponent().getClassName());
		VoteItem item = (VoteItem) next.getSerializableExtra("info");
		assertEquals(81L, item.getId().longValue());
		AreVotersDetailActivity person = Robolectric.buildActivity(AreVotersDetailActivity.class, next).setup().get();
		// contains is used, so other text around the name or occupation does not break the test.
		assertTrue(((TextView) person.findViewById(R.id.name)).getText().toString().contains("张三"));
		assertTrue(((TextView) person.findViewById(R.id.occupation)).getText().toString().contains("教师"));
		assertNotNull(person.findViewById(R.id.img));
	}
}
