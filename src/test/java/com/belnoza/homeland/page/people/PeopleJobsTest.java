/*
 * Covers the dirty-spot reporting screens and their follow-ups: filing a report with street,
 * position, photos and clips; listing my reports; rating a handled report or a complaint reply;
 * and playing a video. setUp resets the local server, logs in a test user and empties PhotoStore,
 * which the album grid and the report form share. Most asynchronous work is awaited with until,
 * and record() supplies one handled Complain wherever a screen is opened straight from an "info"
 * extra. Results are checked through the forms the server recorded, started intents, dialogs and
 * fields that the screens expose.
 */
package com.belnoza.homeland.page.people;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.page.service.LocationService;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;
import com.library.takepicture.PhotoStore;

import java.io.File;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import server.StandInServer;

/** Jobs a-e: report a dirty spot, see my reports, read and rate the handling, rate a complaint reply, watch a video. */
@RunWith(RobolectricTestRunner.class)
public class PeopleJobsTest {

	/**
	 * Gives each test a fresh server record and session. The non-empty user name lets a report be
	 * posted, and clearing PhotoStore stops one test's chosen photos from reaching the next.
	 */
	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		AppConfig.userName = "tester";
		AppConfig.userId = "5";
		AppConfig.mobile = "13800138000";
		PhotoStore.clear();
	}

	/**
	 * Polls up to 100 times. Each pass lets the main looper run 100 ms of scheduled work, then
	 * sleeps 50 ms so background threads can deliver, for at most about 15 seconds of real and
	 * looper time together. It returns quietly when the tries run out, so the assertions after
	 * each call are what report a failure.
	 */
	static void until(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(50);
		}
	}

	/**
	 * Serves the rating and detail tests. uuid becomes the evaluation's gridEventId and
	 * serviceOrgCode its divisionCode, and complainUrl names two pictures separated by a comma.
	 */
	static Complain record() {
		Complain c = new Complain();
		c.setId(31);
		c.setDealCode("ZLC20261215001");
		c.setDealStatus("2");
		c.setUuid("e1");
		c.setServiceOrgCode("440105001");
		c.setServiceOrgName("南华西街");
		c.setDealContent("已清理");
		c.setComplainContent("路口垃圾堆积");
		c.setComplainUrl("a.jpg,b.jpg");
		c.setTitle("路口垃圾");
		c.setDealTime("2026-12-14 10:00");
		return c;
	}

	/** Job a from the main screen's rubbish block: streets load, the position comes from LocationService, the report is posted and its deal code shown. */
	@Test
	public void reportIsPostedWithStreetAndPosition() throws Exception {
		MainIndicatorActivity main = Robolectric.buildActivity(MainIndicatorActivity.class,
				new Intent().putExtra("mch", false)).setup().get();
		// The rubbish block on the main screen opens the report form.
		main.findViewById(R.id.rubbish).performClick();
		Intent opened = shadowOf(main).getNextStartedActivity();
		assertEquals(DirtyAndMessyDoReportActivity2.class.getName(), opened.getComponent().getClassName());
		DirtyAndMessyDoReportActivity2 report = Robolectric.buildActivity(DirtyAndMessyDoReportActivity2.class, opened).setup().get();
		// Setting up the form starts LocationService, and the form then waits for two streets to
		// load into its spinner.
		assertEquals(LocationService.class.getName(), shadowOf(report).getNextStartedService().getComponent().getClassName());
		until(() -> report.streetAdapter.getCount() == 2);
		// The position arrives as a LocationService broadcast. Idling the looper delivers it
		// before submit, so the latitude and longitude reach the posted form.
		report.sendBroadcast(new Intent(LocationService.ACTION).putExtra("latitude", 23.1).putExtra("longitude", 113.25));
		shadowOf(Looper.getMainLooper()).idle();

		((EditText) report.findViewById(R.id.context)).setText("路口垃圾堆积");
		((EditText) report.findViewById(R.id.happenFormattedAddress)).setText("南华西路1号");
		Spinner street = (Spinner) report.findViewById(R.id.street);
		// The listener is called directly with position 1, which picks the second loaded street;
		// that street's code and name appear in the posted form.
		street.getOnItemSelectedListener().onItemSelected(street, null, 1, 1);
		report.findViewById(R.id.btn_port).performClick();
		// The progress dialog is cleared once the post's reply is handled, which marks the end of
		// the request.
		until(() -> report.progressDialog == null);

		Map<String, String> form = StandInServer.lastForm("/homeland/consume/add");
		assertEquals("路口垃圾堆积", form.get("complainContent"));
		// complainType 3 is the kind this form posts, and the records list asks for the same type.
		assertEquals("3", form.get("complainType"));
		assertEquals("440105002", form.get("serviceOrgCode"));
		assertEquals("龙凤街", form.get("serviceOrgName"));
		assertEquals("23.1", form.get("locatorLatitude"));
		assertEquals("113.25", form.get("locatorLongitude"));
		assertEquals("13800138000", form.get("phone"));
		assertNull(form.get("imeiCode"));

		AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
		// The success dialog quotes the deal code from the server's reply. Its positive button
		// opens the records list and finishes the form.
		assertTrue(shadowOf(done).getMessage().toString().contains("ZLC20261215001"));
		done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(DirtyAndMessyRecordActivity.class.getName(),
				shadowOf(report).getNextStartedActivity().getComponent().getClassName());
		assertTrue(report.isFinishing());
	}

	/** Job a's photos: picked in the album grid, they show on the form and are sent with the report. */
	@Test
	public void albumPhotosAreShownAndSent() throws Exception {
		File photo = File.createTempFile("spot", ".jpg");
		java.nio.file.Files.write(photo.toPath(), new byte[] { 1, 2, 3 });
		DirtyAndMessyDoReportActivity2 report = Robolectric.buildActivity(DirtyAndMessyDoReportActivity2.class).setup().get();
		report.findViewById(R.id.imageViewPhoto).performClick();
		// Item 1 of the photo-source dialog is the album, which starts DirtyChoosePicActivity.
		ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
		shadowOf(Looper.getMainLooper()).idle();
		Intent album = shadowOf(report).getNextStartedActivity();
		assertEquals(DirtyChoosePicActivity.class.getName(), album.getComponent().getClassName());

		// The grid is built from one ImageItem that points at a real temporary file.
		com.library.takepicture.ImageItem item = new com.library.takepicture.ImageItem();
		item.imagePath = photo.getAbsolutePath();
		java.util.ArrayList<com.library.takepicture.ImageItem> items = new java.util.ArrayList<com.library.takepicture.ImageItem>();
		items.add(item);
		DirtyImageGridActivity grid = Robolectric.buildActivity(DirtyImageGridActivity.class,
				new Intent().putExtra("imagelist", items)).setup().get();
		android.widget.GridView cells = (android.widget.GridView) grid.findViewById(R.id.gridview);
		((android.view.ViewGroup) cells.getAdapter().getView(0, null, cells)).getChildAt(0).performClick();
		// Tapping the cell's first child selects the photo. The confirm button then returns
		// RESULT_OK and leaves the path in PhotoStore.
		grid.findViewById(R.id.bt).performClick();
		assertEquals(android.app.Activity.RESULT_OK, shadowOf(grid).getResultCode());
		assertEquals(photo.getAbsolutePath(), PhotoStore.paths.get(0));

		// Handing the album's result back to the form makes it show the preview strip holding one
		// photo, taken from PhotoStore.
		shadowOf(report).receiveResult(album, android.app.Activity.RESULT_OK, null);
		until(() -> report.photoPreviewLayout.getVisibility() == View.VISIBLE);
		assertEquals(1, report.photoAdapter.getCount());
		until(() -> report.streetAdapter.getCount() == 2);
		((EditText) report.findViewById(R.id.context)).setText("路口垃圾堆积");
		((EditText) report.findViewById(R.id.happenFormattedAddress)).setText("南华西路1号");
		Spinner street = (Spinner) report.findViewById(R.id.street);
		// Street position 0 is enough here, because only the attached file is checked.
		street.getOnItemSelectedListener().onItemSelected(street, null, 0, 0);
		report.findViewById(R.id.btn_port).performClick();
		until(() -> report.progressDialog == null);
		// Attached photos are sent as numbered file fields, starting at myfiles0.
		assertTrue(StandInServer.lastForm("/homeland/consume/add").containsKey("myfiles0"));
	}

	/** The form's checks come in order; an anonymous user only gets the sign-up prompt. */
	@Test
	public void missingFieldsOrNoUserPostNothing() throws Exception {
		DirtyAndMessyDoReportActivity2 report = Robolectric.buildActivity(DirtyAndMessyDoReportActivity2.class).setup().get();
		// The checks run in order: the description first, then the address, and only then the
		// user.
		report.findViewById(R.id.btn_port).performClick();
		assertEquals("请输入描述！", ShadowToast.getTextOfLatestToast());
		((EditText) report.findViewById(R.id.context)).setText("x");
		report.findViewById(R.id.btn_port).performClick();
		assertEquals("请输入地址！", ShadowToast.getTextOfLatestToast());
		((EditText) report.findViewById(R.id.happenFormattedAddress)).setText("y");
		// An empty user name counts as anonymous. Posting then shows a prompt mentioning 注册
		// (sign-up) and sends nothing.
		AppConfig.userName = "";
		report.findViewById(R.id.btn_port).performClick();
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("注册"));
		// The records link is gated the same way: no screen starts, and the prompt shows again.
		report.findViewById(R.id.report_list).performClick();
		assertNull(shadowOf(report).getNextStartedActivity());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("注册"));
		assertTrue(StandInServer.requests("/homeland/consume/add").isEmpty());
	}

	/** Job a's clips: a second voice note from a file manager replaces the first; the picked video opens in a viewer. */
	@Test
	public void pickedClipsReplaceAndOpen() throws Exception {
		DirtyAndMessyDoReportActivity2 report = Robolectric.buildActivity(DirtyAndMessyDoReportActivity2.class).setup().get();
		// EMULATE makes calls made in the wrong player state behave as they would on a device
		// instead of being ignored.
		shadowOf(report.mediaPlayer).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		for (String[] clip : new String[][] { { "/sdcard/a.amr", "65000" }, { "/sdcard/b.amr", "3000" } }) {
			// Each clip is registered with a duration in milliseconds: 65000 for the first and
			// 3000 for the second. Tapping the recorder and returning a file URI loads the clip
			// into the same player.
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip[0]), new ShadowMediaPlayer.MediaInfo(Integer.parseInt(clip[1]), 0));
			report.findViewById(R.id.imageViewRecorder).performClick();
			shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), android.app.Activity.RESULT_OK,
					new Intent().setData(Uri.parse("file://" + clip[0])));
		}
		// The label reflects only the second clip: 3000 ms gives 3 seconds, so the first clip's 65
		// seconds no longer counts.
		assertEquals("3's", report.previewRecorderTime.getText().toString());

		// FileProvider keeps the folders of the first test that used it; each test has its own
		((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
		File video = new File(Environment.getExternalStorageDirectory(), "DCIM/spot.mp4");
		video.getParentFile().mkdirs();
		java.nio.file.Files.write(video.toPath(), new byte[] { 7, 8 });
		// The picked video is a content URI. The cursor set here answers the form's query with the
		// file path and a 4000 ms duration.
		Uri picked = Uri.parse("content://picker/video/9");
		RoboCursor row = new RoboCursor();
		row.setColumnNames(java.util.Arrays.asList("_id", "_data", "duration"));
		row.setResults(new Object[][] { { 9, video.getAbsolutePath(), 4000 } });
		shadowOf(report.getContentResolver()).setCursor(picked, row);
		report.findViewById(R.id.imageViewVideo).performClick();
		shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivity(), android.app.Activity.RESULT_OK, new Intent().setData(picked));
		report.findViewById(R.id.preview_video).performClick();
		// The preview opens through a content URI rather than the file path, and reading from it
		// yields the file's first byte, 7.
		Uri shown = shadowOf(report).getNextStartedActivity().getData();
		assertEquals("content", shown.getScheme());
		assertEquals(7, report.getContentResolver().openInputStream(shown).read());
	}

	/** Leaving the report screen lets go of its location receiver and its player. */
	@Test
	public void leavingTheReportReleasesItsReceiverAndPlayer() {
		org.robolectric.android.controller.ActivityController<DirtyAndMessyDoReportActivity2> screen =
				Robolectric.buildActivity(DirtyAndMessyDoReportActivity2.class).setup();
		android.media.MediaPlayer player = screen.get().mediaPlayer;
		// Taking the screen through pause, stop and destroy unregisters the location receiver and
		// releases the player to the END state.
		screen.pause().stop().destroy();
		assertFalse(shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(LocationService.ACTION)));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	/** Job b: my records list with their states; a row opens its handling result. */
	@Test
	public void recordsListAndOpenOne() throws Exception {
		// The stored first-page reply is loaded with its totalPages raised to 2, so a second page
		// exists. The list request carries type 3 and the user name.
		StandInServer.setReply("/homeland/consume/list/1", new String(java.nio.file.Files.readAllBytes(
				java.nio.file.Paths.get("stubs/server/data/homeland/consume/list/1.json")), "UTF-8").replace("\"totalPages\": 1", "\"totalPages\": 2"));
		DirtyAndMessyRecordActivity records = Robolectric.buildActivity(DirtyAndMessyRecordActivity.class).setup().get();
		until(() -> records.adapter.getCount() == 2);
		Map<String, String> form = StandInServer.lastForm("/homeland/consume/list/1");
		assertEquals("3", form.get("type"));
		assertEquals("tester", form.get("userName"));
		// onRefresh here fetches the next page, and exactly one request for page 2 goes out.
		records.onRefresh();
		until(() -> !StandInServer.requests("/homeland/consume/list/2").isEmpty());
		assertEquals(1, StandInServer.requests("/homeland/consume/list/2").size());
		View row = records.adapter.getView(0, null, records.listView);
		assertEquals("ZLC20261215001", ((TextView) row.findViewById(R.id.report_left)).getText().toString());
		// Each row shows the deal code on the left and a status label on the right, and the two
		// rows come back in different states.
		assertEquals("已办结", ((TextView) row.findViewById(R.id.report_r)).getText().toString());
		assertEquals("未处理", ((TextView) records.adapter.getView(1, null, records.listView).findViewById(R.id.report_r)).getText().toString());
		row.performClick();
		Intent next = shadowOf(records).getNextStartedActivity();
		assertEquals(DirtyAndMessyDetailNextActivity.class.getName(), next.getComponent().getClassName());
		// The tapped row's Complain travels to the result screen in the info extra.
		assertEquals("ZLC20261215001", ((Complain) next.getSerializableExtra("info")).getDealCode());
	}

	/** Job c: a finished report is rated with a suggestion (reply: bare true); the details show its pictures. */
	@Test
	public void handledReportIsRatedAndItsDetailsShown() throws Exception {
		DirtyAndMessyDetailNextActivity result = Robolectric.buildActivity(DirtyAndMessyDetailNextActivity.class,
				new Intent().putExtra("info", record())).setup().get();
		assertEquals("南华西街", ((TextView) result.findViewById(R.id.serviceOrgName)).getText().toString());
		// Submitting before a rating is chosen only shows a toast.
		result.findViewById(R.id.submit_btn).performClick();
		assertEquals("请选择评价", ShadowToast.getTextOfLatestToast());
		result.findViewById(R.id.my).performClick();
		result.findViewById(R.id.jbmy).performClick();
		((EditText) result.findViewById(R.id.suggestion)).setText("处理及时");
		result.findViewById(R.id.submit_btn).performClick();
		until(() -> "评价已成功，感谢你的评价".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> form = StandInServer.lastForm("/home/consume/evaluate");
		// After the two rating taps, the form carries grade 02, together with record()'s
		// serviceOrgCode as divisionCode and its uuid as gridEventId.
		assertEquals("02", form.get("voteGrade"));
		assertEquals("440105001", form.get("divisionCode"));
		assertEquals("e1", form.get("gridEventId"));
		assertEquals("处理及时", form.get("suggestion"));
		// Once a report is rated, the form locks: submit is hidden and the suggestion box is
		// disabled.
		assertEquals(View.GONE, result.findViewById(R.id.submit_btn).getVisibility());
		assertFalse(result.findViewById(R.id.suggestion).isEnabled());

		// The title's right button opens the full details of the same report.
		result.findViewById(R.id.title_right).performClick();
		Intent next = shadowOf(result).getNextStartedActivity();
		assertEquals(DirtyAndMessyDetailActivity.class.getName(), next.getComponent().getClassName());
		DirtyAndMessyDetailActivity detail = Robolectric.buildActivity(DirtyAndMessyDetailActivity.class, next).setup().get();
		assertEquals("路口垃圾堆积", ((TextView) detail.findViewById(R.id.complainContent)).getText().toString());
		LinearLayout pictures = (LinearLayout) detail.findViewById(R.id.linearLayoutPicture);
		// The two comma-separated names in complainUrl become two picture views. Tapping the
		// second opens the pager at index 1 with both names.
		assertEquals(2, pictures.getChildCount());
		pictures.getChildAt(1).performClick();
		Intent pager = shadowOf(detail).getNextStartedActivity();
		assertEquals(DirtyViewPagerActivity.class.getName(), pager.getComponent().getClassName());
		assertEquals(1, pager.getIntExtra("index", -1));
		assertArrayEquals(new String[] { "a.jpg", "b.jpg" }, pager.getStringArrayExtra("url"));
	}

	/** Job c's details with a video: it is downloaded and its length shown. */
	@Test
	public void reportVideoLengthIsShown() throws Exception {
		// Every media source reports 12500 ms, and the server answers the video path with a short
		// body. The details screen then shows 12s', so the half second is dropped.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(12500, 0));
		StandInServer.setReply("/homeapp/consume/video//clip.mp4", "mp4");
		Complain c = record();
		c.setVideoUrl("clip.mp4");
		DirtyAndMessyDetailNextActivity result = Robolectric.buildActivity(DirtyAndMessyDetailNextActivity.class,
				new Intent().putExtra("info", c)).setup().get();
		result.findViewById(R.id.title_right).performClick();
		DirtyAndMessyDetailActivity detail = Robolectric.buildActivity(DirtyAndMessyDetailActivity.class,
				shadowOf(result).getNextStartedActivity()).setup().get();
		until(() -> detail.videoSecond.getText().length() > 0);
		assertEquals("12s'", detail.videoSecond.getText().toString());
	}

	/** Job d: a complaint reply from my messages is rated by one tap, which is sent at once. */
	@Test
	public void complaintReplyIsRated() throws Exception {
		ReportDetailNextActivity reply = Robolectric.buildActivity(ReportDetailNextActivity.class,
				new Intent().putExtra("info", record())).setup().get();
		assertEquals("路口垃圾", ((TextView) reply.findViewById(R.id.title)).getText().toString());
		assertEquals(View.VISIBLE, reply.findViewById(R.id.fwpj).getVisibility());
		// One tap on a grade posts it straight away to consume/update with the record's id 31 and
		// grade 1, after which the grade buttons are disabled.
		reply.findViewById(R.id.my).performClick();
		until(() -> "评价已成功，感谢你的评价".equals(ShadowToast.getTextOfLatestToast()));
		Map<String, String> form = StandInServer.lastForm("/home/consume/update");
		assertEquals("31", form.get("id"));
		assertEquals("1", form.get("voteGrade"));
		assertFalse(reply.findViewById(R.id.bmy).isEnabled());
		// The title's right button leads to DoReportDetailActivity.
		reply.findViewById(R.id.title_right).performClick();
		assertEquals(DoReportDetailActivity.class.getName(),
				shadowOf(reply).getNextStartedActivity().getComponent().getClassName());
	}

	/** Job e: the recorded video plays from its file. */
	@Test
	public void videoPlaysTheGivenFile() throws Exception {
		File video = File.createTempFile("clip", ".mp4");
		// The path given in the fileName extra is what the VideoView plays.
		VideoActivity player = Robolectric.buildActivity(VideoActivity.class,
				new Intent().putExtra("fileName", video.getAbsolutePath())).setup().get();
		android.widget.VideoView view = (android.widget.VideoView) player.findViewById(R.id.video);
		assertEquals(video.getAbsolutePath(), shadowOf(view).getVideoPath());
		assertEquals("视频预览", ((TextView) player.findViewById(R.id.titleText)).getText().toString());
		// The back control closes the player.
		player.findViewById(R.id.back).performClick();
		assertTrue(player.isFinishing());
	}
}
