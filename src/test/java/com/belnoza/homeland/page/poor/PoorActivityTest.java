package com.belnoza.homeland.page.poor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.testing.Waits;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/** The poverty-relief page (no screen links it): opens the given address with the user's phone. */
@RunWith(RobolectricTestRunner.class)
public class PoorActivityTest {

	@Test
	public void pageOpensWithThePhoneAndItsName() {
		// The phone is set before the screen is built because it is read while the first address
		// is composed.
		AppConfig.mobile = "13800138000";
		PoorActivityActivity screen = Robolectric.buildActivity(PoorActivityActivity.class, new Intent()
				.putExtra("url", "http://portal.example:8080/portal/views/poor.html").putExtra("name", "脱贫活动")).setup().get();
		WebView web = (WebView) screen.findViewById(R.id.progressView);
		// The shadow web view records the last requested address without fetching it, so the exact
		// URL with ?phone= can be compared.
		assertEquals("http://portal.example:8080/portal/views/poor.html?phone=13800138000", shadowOf(web).getLastLoadedUrl());
		assertEquals("脱贫活动", ((android.widget.TextView) screen.findViewById(R.id.titleText)).getText().toString());
	}

	@Test
	public void shareSendsTheShortLinkOfThePage() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		String page = "http://portal.example:8080/portal/views/poor.html";
		PoorActivityActivity screen = Robolectric.buildActivity(PoorActivityActivity.class, new Intent()
				.putExtra("url", page).putExtra("name", "脱贫活动")).setup().get();
		screen.findViewById(R.id.titleRight).performClick();
		// Waits.sharedText returns the text the screen hands out for sharing. The short-link
		// request must therefore have finished before this point.
		String text = Waits.sharedText(screen);
		assertEquals(page, StandInServer.lastForm("/2/short_url/shorten.json").get("url_long"));
		assertEquals("脱贫活动 " + StandInServer.shortUrl(page), text);
	}
}
