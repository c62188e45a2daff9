/*
 * Posts through FinalHttp to StandInServer and checks what reaches the AjaxCallBack. Recorder
 * keeps the outcome and the thread that delivered it, and await pumps the main looper until one
 * arrives. One test sends two text fields and a file, then checks the reply, the delivering thread
 * and the form the server recorded. The other posts to a path with no reply set and expects status
 * 404 in onFailure.
 */
package net.tsz.afinal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import server.StandInServer;

/** The afinal stand-in's FinalHttp against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class FinalHttpTest {

	/**
	 * Keeps the last outcome. errorNo starts at -1 so an untouched recorder is not mistaken for a
	 * real status. Either callback sets thread, which is why done() can use it as the completion
	 * flag.
	 */
	static class Recorder extends AjaxCallBack<Object> {
		Object success;
		int errorNo = -1;
		Thread thread;

		@Override
		public void onSuccess(Object t) {
			success = t;
			thread = Thread.currentThread();
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			this.errorNo = errorNo;
			thread = Thread.currentThread();
		}

		boolean done() {
			return thread != null;
		}
	}

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * Polls at most 100 times, 50 ms apart (about 5 seconds). Each round idles the main looper,
	 * because under Robolectric work posted to it runs only when it is idled. On timeout the
	 * method returns quietly, and the test's asserts fail instead.
	 */
	private static void await(Recorder r) throws InterruptedException {
		for (int i = 0; i < 100 && !r.done(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void postSendsFormAndFileAndDeliversReplyOnMainLooper() throws Exception {
		StandInServer.setReply("/homeapp/test/echo", "{\"isSuccess\":true}");
		// A real 3-byte file in the app's cache directory gives the multipart body a file part to
		// send.
		File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
		FileOutputStream out = new FileOutputStream(photo);
		out.write(new byte[] { 1, 2, 3 });
		out.close();
		AjaxParams params = new AjaxParams();
		params.put("phone", "13800000000");
		params.put("name", "街道");
		params.put("img", photo);
		Recorder r = new Recorder();

		new FinalHttp().post("http://portal.example:8080/homeapp/test/echo", params, r);
		await(r);

		assertEquals("{\"isSuccess\":true}", r.success);
		// assertSame against the main looper's thread proves the callback was posted to the main
		// looper, not run on the thread that did the request.
		assertSame(Looper.getMainLooper().getThread(), r.thread);
		Map<String, String> form = StandInServer.lastForm("/homeapp/test/echo");
		assertEquals("13800000000", form.get("phone"));
		assertEquals("街道", form.get("name"));
		// For img only presence is checked; the server's record of the file part is not compared
		// with the bytes written.
		assertNotNull(form.get("img"));
	}

	@Test
	public void httpErrorReachesOnFailureWithTheStatus() throws Exception {
		Recorder r = new Recorder();

		// No reply was set for this path in this test, so the server's 404 is what should arrive
		// as errorNo.
		new FinalHttp().post("http://portal.example:8080/homeapp/test/no-such-path", new AjaxParams(), r);
		await(r);

		// success staying null shows onSuccess was not called alongside onFailure.
		assertNull(r.success);
		assertEquals(404, r.errorNo);
	}
}
