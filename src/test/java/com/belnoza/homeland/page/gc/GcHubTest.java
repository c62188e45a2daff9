/*
 * Robolectric tests for the GCInteractionActivity hub and the screens that its tiles open: the
 * mailbox letter with its tracking and rating, the street-office lookup and the activity-preview
 * search. setUp sets the user and street in AppConfig, and the saved street of "4" is what the
 * letter form preselects and sends. Screens are driven through Waits helpers: until waits for a
 * reply to show, started returns the intent a screen launched, and rows, row and text read list
 * rows and view text.
 */
package com.belnoza.homeland.page.gc;

import static com.belnoza.homeland.testing.Waits.row;
import static com.belnoza.homeland.testing.Waits.rows;
import static com.belnoza.homeland.testing.Waits.started;
import static com.belnoza.homeland.testing.Waits.text;
import static com.belnoza.homeland.testing.Waits.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.cultural.Zhuanti;
import com.belnoza.homeland.page.ge.pz.PZListActivity;
import com.belnoza.homeland.page.ge.zwzx.Introduction;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;
import com.belnoza.homeland.page.people.DirtyAndMessyDoReportActivity2;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** The 居民服务 hub (reached from the main screen's grid) and its jobs a-d. */
@RunWith(RobolectricTestRunner.class)
public class GcHubTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userId = "7";
		AppConfig.userName = "张三";
		// The letter form picks this street by default and sends it as Street.
		AppConfig.streetId = "4";
	}

	@Test
	public void hubShowsActivityPreviewsAndItsTilesOpenTheirScreens() throws Exception {
		GCInteractionActivity hub = Robolectric.buildActivity(GCInteractionActivity.class).setup().get();
		until(() -> !StandInServer.requests("/districthome/app/info/notice/1").isEmpty());
		// The type is sent with its single quotes as part of the value.
		assertEquals("'活动预告'", StandInServer.lastForm("/districthome/app/info/notice/1").get("type"));
		GridView tiles = (GridView) hub.findViewById(R.id.gridview_gcinteraction);
		// Expected screens in tile order; tiles 2 and 3 open the same lookup screen and differ
		// only in their categoryid extra.
		Class<?>[] screens = { GCComplainActivity.class, Zhuanti.class, GcSfsQueryActivity.class, GcSfsQueryActivity.class,
				ActiveTrailer.class, PZListActivity.class, Introduction.class, DirtyAndMessyDoReportActivity2.class };
		assertEquals(screens.length, tiles.getAdapter().getCount());
		for (int i = 0; i < screens.length; i++) {
			// Each click starts one activity, and getNextStartedActivity consumes it, so the next
			// loop pass reads the intent of the next tile.
			tiles.performItemClick(null, i, i);
			Intent next = shadowOf((android.app.Activity) hub).getNextStartedActivity();
			assertEquals("tile " + i, screens[i].getName(), next.getComponent().getClassName());
			if (i == 2 || i == 3) {
				// Tile 2 sends category "2" and tile 3 sends "1".
				assertEquals(i == 2 ? "2" : "1", next.getStringExtra("categoryid"));
			}
		}
	}

	@Test
	public void mailboxLetterIsSentThenTrackedAndRated() throws Exception {
		GCComplainActivity form = Robolectric.buildActivity(GCComplainActivity.class).setup().get();
		Spinner streets = (Spinner) form.findViewById(R.id.street);
		until(() -> streets.getAdapter().getCount() == 2);
		// Streets come from a base-info request with item_type "2", which yields two spinner
		// entries.
		assertEquals("2", StandInServer.lastForm("/districthome/app/baseInfoItemName").get("item_type"));
		// Position 1 holds street 4, the street stored in AppConfig.
		assertEquals(1, streets.getSelectedItemPosition()); // the saved street (id 4)
		((EditText) form.findViewById(R.id.title)).setText("路灯不亮");
		((EditText) form.findViewById(R.id.context)).setText("示例路路灯损坏");
		((EditText) form.findViewById(R.id.particularAddress)).setText("示例路3号");
		form.findViewById(R.id.btn_port).performClick();
		// Other dialogs may appear first, so the wait is for the latest dialog to be the result
		// one that isResult recognises.
		until(() -> isResult(ShadowAlertDialog.getLatestAlertDialog()));
		java.util.Map<String, String> sent = StandInServer.lastForm("/districthome/app/info/writeXFinfo");
		assertEquals("张三", sent.get("XFUserName"));
		assertEquals("路灯不亮", sent.get("Subject"));
		// Street is sent as the street's id, not its name.
		assertEquals("4", sent.get("Street"));
		assertEquals("示例路3号", sent.get("Address"));
		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		// The result dialog shows the acceptance number that tracking then needs.
		assertTrue(shadowOf(done).getMessage().toString().contains("XF20261215001"));
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The positive button opens GCInteractionInfoActivity for tracking.
		Intent track = started(form);
		assertEquals(GCInteractionInfoActivity.class.getName(), track.getComponent().getClassName());

		GCInteractionInfoActivity info = Robolectric.buildActivity(GCInteractionInfoActivity.class, track).setup().get();
		info.findViewById(R.id.query).performClick();
		// Querying with empty fields only shows a toast.
		assertEquals("请输入受理编号和信访人姓名！", ShadowToast.getTextOfLatestToast());
		((EditText) info.findViewById(R.id.edit)).setText("XF20261215001");
		((EditText) info.findViewById(R.id.XFUserName)).setText("张三");
		info.findViewById(R.id.query).performClick();
		android.view.View list = info.findViewById(R.id.active_pull_down_view);
		until(() -> rows(list).getCount() == 1);
		// The acceptance number is sent as SLID.
		assertEquals("XF20261215001", StandInServer.lastForm("/homeland/app/info/getNewXFinfo").get("SLID"));
		row(list, 0).performClick();
		Intent detail = shadowOf(info).getNextStartedActivity();
		assertEquals(GCInteractionInfoDetailInfosActivity.class.getName(), detail.getComponent().getClassName());

		GCInteractionInfoDetailInfosActivity letter = Robolectric.buildActivity(GCInteractionInfoDetailInfosActivity.class, detail)
				.setup().get();
		// The handler's opinion is loaded asynchronously, so the wait is on its text before the
		// subject is checked.
		until(() -> text(letter.getWindow().getDecorView(), R.id.DisposerOpinion).contains("已安排维修"));
		assertEquals("路灯不亮", text(letter.getWindow().getDecorView(), R.id.Subject));
		// The rating section is shown for this letter.
		assertEquals(android.view.View.VISIBLE, letter.findViewById(R.id.fwpj).getVisibility());
		letter.findViewById(R.id.my).performClick();
		// Pressing the rating option posts a vote for the same SLID.
		until(() -> !StandInServer.requests("/homeportal/app/flow/edit/vote_grade").isEmpty());
		assertEquals("XF20261215001", StandInServer.lastForm("/homeportal/app/flow/edit/vote_grade").get("SLID"));
	}

	@Test
	public void mailboxLetterRefusedByTheServerShowsItsMessage() throws Exception {
		// A reply that carries only a Message makes the form show that message as a toast.
		StandInServer.setReply("/districthome/app/info/writeXFinfo", "{\"Message\":\"内容不完整\"}");
		GCComplainActivity form = Robolectric.buildActivity(GCComplainActivity.class).setup().get();
		Spinner streets = (Spinner) form.findViewById(R.id.street);
		until(() -> streets.getAdapter().getCount() == 2);
		((EditText) form.findViewById(R.id.title)).setText("路灯不亮");
		((EditText) form.findViewById(R.id.context)).setText("示例路路灯损坏");
		// Only title and body are filled; the refusal comes from the server reply, so the test
		// does not depend on a local check.
		form.findViewById(R.id.btn_port).performClick();
		until(() -> "内容不完整".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("内容不完整", ShadowToast.getTextOfLatestToast());
	}

	private static boolean isResult(AlertDialog dialog) {
		// The message is read only after the null checks, because the latest dialog can be null,
		// or can have no message when it is not the result dialog.
		return dialog != null && shadowOf(dialog).getMessage() != null && shadowOf(dialog).getMessage().toString().contains("受理编号");
	}

	@Test
	public void streetOfficeLookupListsOfficesWithTheirPhone() throws Exception {
		// categoryid chooses what the lookup lists; name and shotName are also passed as the hub
		// would pass them.
		Intent open = new Intent().putExtra("categoryid", "2").putExtra("name", "街道咨询").putExtra("shotName", "街道办");
		GcSfsQueryActivity lookup = Robolectric.buildActivity(GcSfsQueryActivity.class, open).setup().get();
		android.view.View list = lookup.findViewById(R.id.active_pull_down_view);
		// rows may be null before the list has an adapter, so that is checked before its count.
		until(() -> rows(list) != null && rows(list).getCount() == 1);
		assertEquals("2", StandInServer.lastForm("/homeportal/app/query/myQuery/1").get("categoryid"));
		android.view.View office = row(list, 0);
		assertEquals("南华西街道办事处", text(office, R.id.ge_left));
		// The phone button starts an ACTION_CALL intent whose tel data is the office's number.
		office.findViewById(R.id.phone_call).performClick();
		Intent call = shadowOf(lookup).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel://020-84000020", call.getDataString());
	}

	@Test
	public void activityPreviewSearchSendsTheTitleAndOpensTheNotice() throws Exception {
		ActiveTrailer trailer = Robolectric.buildActivity(ActiveTrailer.class).setup().get();
		android.view.View list = trailer.findViewById(R.id.active_pull_down_view);
		until(() -> rows(list).getCount() == 1);
		((EditText) trailer.findViewById(R.id.edit)).setText("阅读");
		trailer.findViewById(R.id.work_guide_but).performClick();
		// A search sends the notice request again, so the second recorded request carries the
		// typed title.
		until(() -> StandInServer.requests("/districthome/app/info/notice/1").size() == 2);
		assertEquals("阅读", StandInServer.lastForm("/districthome/app/info/notice/1").get("title"));
		// The list is reloaded from the search reply before the row is clicked.
		until(() -> rows(list).getCount() == 1);
		row(list, 0).performClick();
		assertEquals(ActiveDetailActivity.class.getName(), shadowOf(trailer).getNextStartedActivity().getComponent().getClassName());
	}
}
