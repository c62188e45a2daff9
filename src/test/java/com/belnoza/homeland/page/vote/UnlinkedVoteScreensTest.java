package com.belnoza.homeland.page.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.AppConfig;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Screens nothing links: my vote records, the old vote result screen; and the picture view of job i with its save. */
@RunWith(RobolectricTestRunner.class)
public class UnlinkedVoteScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.userName = "tester";
		AppConfig.userId = "5";
	}

	/** My vote records: every row opens the result screen of its kind. */
	@Test
	public void voteRecordsOpenTheResults() throws Exception {
		VoteMasterXXListActivity list = Robolectric.buildActivity(VoteMasterXXListActivity.class,
				new Intent().putExtra("communityCategory", "2")).setup().get();
		VoteJobsTest.until(() -> list.adapter.getCount() == 1);
		assertEquals("2", StandInServer.lastForm("/homeportal/app/vote/masterxx/list/1").get("communityCategory"));
		list.adapter.getView(0, null, list.listView).performClick();
		assertEquals(VoteGridCheckDetailActivity.class.getName(),
				shadowOf(list).getNextStartedActivity().getComponent().getClassName());
	}

	/** The old result screen lists the items when results are public, else says they are not. */
	@Test
	public void oldResultScreenShowsResultsWhenPublic() throws Exception {
		VoteItemDetailActivity detail = VoteJobsTest.open(VoteItemDetailActivity.class, VoteJobsTest.master(9));
		VoteJobsTest.until(() -> detail.detailAdapter != null);
		assertEquals(3, detail.detailAdapter.getCount());

		VoteMaster hidden = VoteJobsTest.master(9);
		hidden.setVoteResultShowType(0);
		VoteItemDetailActivity closed = VoteJobsTest.open(VoteItemDetailActivity.class, hidden);
		assertEquals("投票结果暂未对外公开", ((TextView) closed.findViewById(R.id.resultShow)).getText().toString());
	}

	/** Job i with communityCategory 1: the picture view saves the picture into app/ on the storage. */
	@Test
	public void pictureIsSaved() throws Exception {
		StandInServer.setReply("/home/communityImage/vote/z.jpg", "picture");
		VoteItem item = new VoteItem();
		item.setVoteItemImg("z.jpg");
		item.setVoteItemContext("张三");
		SimplePhotoViewActivity view = Robolectric.buildActivity(SimplePhotoViewActivity.class,
				new Intent().putExtra("info", item)).setup().get();
		assertEquals("张三", ((TextView) view.findViewById(R.id.tv_context)).getText().toString());
		view.findViewById(R.id.bt_save).performClick();
		VoteJobsTest.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已下载至"));
		File saved = new File(SimplePhotoViewActivity.getAppFilePath("z.jpg"));
		assertTrue(ShadowToast.getTextOfLatestToast(), saved.isFile());
		assertEquals(View.GONE, view.findViewById(R.id.progress).getVisibility());
		view.findViewById(R.id.bt_back).performClick();
		assertTrue(view.isFinishing());
	}
}
