/*
 * Opens the notice and scene-news detail screens by id against StandInServer and checks the
 * fetched text, pictures, attachment and link. item() gives each screen a JMQYGuide that holds
 * only an id, and the screen fetches the rest. For that reason every test waits until the title is
 * filled before checking. Tests that need a different reply set it on StandInServer before opening
 * the screen.
 */
package com.belnoza.homeland.page.infor;

import static com.belnoza.homeland.page.infor.Screens.next;
import static com.belnoza.homeland.page.infor.Screens.open;
import static com.belnoza.homeland.page.infor.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.page.cover.WebLinkDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The news and notices of the home list (NoticeDetailActivity, SceneTrendsDetailActivity), fetched by id. */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
	}

	/**
	 * The screens take the guide from the info extra and fetch everything else by its id.
	 */
	private static Intent item(long id) {
		JMQYGuide guide = new JMQYGuide();
		guide.setId(id);
		return new Intent().putExtra("info", guide);
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void noticeShowsItsTextAttachmentAndOpensItsLink() throws Exception {
		NoticeDetailActivity notice = open(NoticeDetailActivity.class, item(7L));
		// An empty title means the reply has not been applied yet.
		until(() -> text(notice, R.id.title).length() > 0);
		assertEquals("停水通知", text(notice, R.id.title));
		assertTrue(text(notice, R.id.description).contains("明日9时至17时停水"));
		assertEquals("附件:停水范围（点击下载文件并打开）", text(notice, R.id.urlName));
		notice.findViewById(R.id.link).performClick();
		assertEquals("http://www.portal.example/notice/7",
				next(notice, WebLinkDetailActivity.class).getStringExtra("link"));
	}

	@Test
	public void noticeWithoutLinkOpensNothing() throws Exception {
		// With empty fileUrl and link, the attachment line stays blank and a link click starts
		// nothing.
		StandInServer.setReply("/homeapp/app/hzzxx/notice/7", "{\"title\":\"停水通知\",\"detail\":\"d\",\"fileUrl\":\"\",\"link\":\"\"}");
		NoticeDetailActivity notice = open(NoticeDetailActivity.class, item(7L));
		until(() -> text(notice, R.id.title).length() > 0);
		assertEquals("", text(notice, R.id.urlName));
		notice.findViewById(R.id.link).performClick();
		// getNextStartedActivity returns null when no activity was started.
		assertNull(shadowOf(notice).getNextStartedActivity());
	}

	@Test
	public void sceneTrendsShowTitleTextAndPictures() throws Exception {
		SceneTrendsDetailActivity trends = open(SceneTrendsDetailActivity.class, item(8L));
		until(() -> text(trends, R.id.title).length() > 0);
		assertEquals("湿地观鸟节", text(trends, R.id.title));
		assertTrue(text(trends, R.id.coment).contains("观鸟节开幕"));
		assertEquals(View.VISIBLE, trends.findViewById(R.id.img2).getVisibility());
		assertEquals(View.GONE, trends.findViewById(R.id.img3).getVisibility());
	}

	@Test
	public void attachmentWithoutExtensionIsDownloadedAndOpened() throws Exception {
		// This fileUrl has no extension; the download is served from the path set just below.
		StandInServer.setReply("/homeapp/app/hzzxx/notice/7", "{\"title\":\"停水通知\",\"detail\":\"d\",\"fileName\":\"停水范围\",\"fileUrl\":\"http://portal.example:8080/home/upload/water\",\"link\":\"\"}");
		StandInServer.setReply("/home/upload/water", "停水范围");
		NoticeDetailActivity notice = open(NoticeDetailActivity.class, item(7L));
		until(() -> text(notice, R.id.title).length() > 0);
		notice.findViewById(R.id.urlName).performClick();
		until(() -> shadowOf(notice).peekNextStartedActivity() != null);
		Intent view = shadowOf(notice).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		// With no extension, the saved name keeps a trailing dot: water is saved as water.
		assertTrue(view.getData().getPath().endsWith("app/water."));
	}

	@Test
	public void sceneTrendsWithFivePicturesShowTheFirstFour() throws Exception {
		// The reply joins five picture names with &; the test checks that the fourth slot is shown
		// and that the fifth causes no failure.
		StandInServer.setReply("/home/app/news/sceneTrends/8", "{\"title\":\"湿地观鸟节\",\"detail\":\"d\",\"picture\":\"b1.jpg&b2.jpg&b3.jpg&b4.jpg&b5.jpg\"}");
		SceneTrendsDetailActivity trends = open(SceneTrendsDetailActivity.class, item(8L));
		until(() -> text(trends, R.id.title).length() > 0);
		assertEquals("湿地观鸟节", text(trends, R.id.title));
		assertEquals(View.VISIBLE, trends.findViewById(R.id.img4).getVisibility());
	}
}
