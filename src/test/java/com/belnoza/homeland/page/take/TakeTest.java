/*
 * Checks the photo report flow. TakeIntroduceActivity leads to TakeActivity only while a user name
 * is set; TakeActivity checks near photo, far photo, description and address in that order, one
 * toast per click for the first missing item, then uploads and finishes. Photos come from the
 * static NearPhotoStore and FarPhotoStore, which photo() fills with real files in the cache
 * directory.
 */
package com.belnoza.homeland.page.take;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;

/** Scenic-spot photo report: the checks, the upload, the login it needs. */
@RunWith(RobolectricTestRunner.class)
public class TakeTest {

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
	 * Same bounded wait as in TakeRecordTest: at most 100 rounds of 50 ms.
	 */
	static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(50);
		}
	}

	/**
	 * Writes a few fixed bytes to a file in the app cache directory and returns its absolute path,
	 * so the upload has a real file to read.
	 */
	static String photo(String name) throws Exception {
		File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
		FileOutputStream out = new FileOutputStream(f);
		out.write(new byte[] { (byte) 0xFF, (byte) 0xD8, 1, 2, 3 });
		out.close();
		return f.getAbsolutePath();
	}

	@Test
	public void reportChecksInOrderThenUploadsPhotosTextAndUser() throws Exception {
		TakeIntroduceActivity intro = Robolectric.buildActivity(TakeIntroduceActivity.class).setup().get();
		// With userName set in setUp, the intro button starts TakeActivity.
		intro.findViewById(R.id.submit_btn).performClick();
		Intent next = shadowOf(intro).getNextStartedActivity();
		assertEquals(TakeActivity.class.getName(), next.getComponent().getClassName());

		TakeActivity activity = Robolectric.buildActivity(TakeActivity.class, next).setup().get();
		// Each click stops at the first missing item, so items are supplied one at a time and the
		// toast advances.
		activity.findViewById(R.id.btn_port).performClick();
		assertEquals("请选择近景图片！", ShadowToast.getTextOfLatestToast());
		NearPhotoStore.paths.add(photo("near.jpg"));
		activity.findViewById(R.id.btn_port).performClick();
		assertEquals("请选择远景图片！", ShadowToast.getTextOfLatestToast());
		FarPhotoStore.paths.add(photo("far.jpg"));
		activity.findViewById(R.id.btn_port).performClick();
		assertEquals("请输入描述！", ShadowToast.getTextOfLatestToast());
		((EditText) activity.findViewById(R.id.context)).setText("海珠湖的荷花");
		activity.findViewById(R.id.btn_port).performClick();
		assertEquals("请输入地址！", ShadowToast.getTextOfLatestToast());
		((EditText) activity.findViewById(R.id.happenFormattedAddress)).setText("海珠湖公园");

		activity.findViewById(R.id.btn_port).performClick();
		// Finishing marks a completed upload.
		idleUntil(() -> activity.isFinishing());
		Map<String, String> form = StandInServer.lastForm("/home/app/takeAPicture/submit");
		assertEquals("海珠湖的荷花", form.get("summary"));
		assertEquals("海珠湖公园", form.get("address"));
		assertEquals("zhangsan", form.get("userName"));
		assertEquals("13812345678", form.get("phone"));
		assertEquals("7", form.get("userId"));
		// Only file names reach the form; near.jpg is sent as vistaPic and far.jpg as closePic.
		assertEquals("near.jpg", form.get("vistaPic"));
		assertEquals("far.jpg", form.get("closePic"));
		// The toast includes the receipt number taken from the reply.
		assertEquals("提交成功，受理编号：SP20260601001", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void reportNeedsALogin() {
		// An empty user name counts as logged out, so the intro screen starts nothing.
		AppConfig.userName = "";
		TakeIntroduceActivity intro = Robolectric.buildActivity(TakeIntroduceActivity.class).setup().get();
		intro.findViewById(R.id.submit_btn).performClick();
		assertEquals(null, shadowOf(intro).getNextStartedActivity());
	}

}
