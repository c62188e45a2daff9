/*
 * Covers the photo report history and the album pick. TakeRecordActivity lists the user's records
 * from page 1 and opens TakeRecordDetailActivity, whose far-photo thumbnails open
 * TakeViewPagerActivity; TakeImageGridActivity returns chosen paths into NearPhotoStore. setUp
 * resets both photo stores and TakeRecordActivity.page because they are static and carry over
 * between tests.
 */
package com.belnoza.homeland.page.take;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;
import com.library.takepicture.ImageItem;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Scenic-spot photo reports: my records, a record's detail, the album pick. */
@RunWith(RobolectricTestRunner.class)
public class TakeRecordTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.userName = "zhangsan";
		AppConfig.userId = "7";
		AppConfig.mobile = "13812345678";
		NearPhotoStore.reset();
		FarPhotoStore.reset();
		TakeRecordActivity.page = 1;
	}

	/**
	 * Up to 100 rounds of idling the main looper and sleeping 50 ms, about five seconds; on
	 * timeout it returns quietly and the next assertion reports the failure.
	 */
	static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	@Test
	public void recordsListMyReportsAndOpenTheirDetail() throws Exception {
		TakeRecordActivity activity = Robolectric.buildActivity(TakeRecordActivity.class).setup().get();
		// Two rows come from the default list reply.
		idleUntil(() -> activity.adapter.getCount() == 2);
		assertEquals("7", StandInServer.lastForm("/homeland/app/takeAPicture/list/1").get("userId"));
		assertEquals(1, activity.loadCount);
		View row = activity.adapter.getView(0, null, activity.listView);
		assertEquals("海珠湖的荷花开了", ((TextView) row.findViewById(R.id.summary)).getText().toString());
		row.performClick();
		Intent detail = shadowOf(activity).getNextStartedActivity();
		assertEquals(TakeRecordDetailActivity.class.getName(), detail.getComponent().getClassName());

		// the only page is loaded: pulling up asks no more
		activity.onLoadMore();
		// String.valueOf turns a missing toast into "null" so equals never gets a null argument.
		idleUntil(() -> "没有更多的数据".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
		// Still one request for page 1, so loading more sent nothing.
		assertEquals(1, StandInServer.requests("/homeland/app/takeAPicture/list/1").size());

		TakeRecordDetailActivity shown = Robolectric.buildActivity(TakeRecordDetailActivity.class, detail).setup().get();
		LinearLayout far = (LinearLayout) shown.findViewById(R.id.linearLayoutPictureYj);
		// One child per far photo in the detail reply.
		assertEquals(2, far.getChildCount());
		far.getChildAt(1).performClick();
		Intent pager = shadowOf(shown).getNextStartedActivity();
		assertEquals(TakeViewPagerActivity.class.getName(), pager.getComponent().getClassName());
		// The url array holds every far photo's address, and index names the clicked one, here 1.
		assertEquals("http://homeland.example:8080/homeland/update//far11b.jpg", pager.getStringArrayExtra("url")[1]);
		assertEquals(1, pager.getIntExtra("index", -1));
	}

	@Test
	public void albumPickAddsTheChosenPhotosToTheNearStore() {
		ImageItem item = new ImageItem();
		item.imageId = "1";
		item.imagePath = "/sdcard/DCIM/a.jpg";
		ArrayList<ImageItem> images = new ArrayList<ImageItem>();
		images.add(item);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TakeImageGridActivity.class).putExtra("imagelist", images);
		TakeImageGridActivity grid = Robolectric.buildActivity(TakeImageGridActivity.class, intent).setup().get();
		// Marks the item chosen directly in the adapter's map, keyed by imageId, instead of
		// tapping the grid.
		grid.adapter.map.put("1", "/sdcard/DCIM/a.jpg");
		grid.findViewById(R.id.bt).performClick();
		assertEquals("/sdcard/DCIM/a.jpg", NearPhotoStore.paths.get(0));
		// The grid returns RESULT_OK and closes after copying the path.
		assertEquals(Activity.RESULT_OK, shadowOf(grid).getResultCode());
		assertTrue(grid.isFinishing());
	}
}
