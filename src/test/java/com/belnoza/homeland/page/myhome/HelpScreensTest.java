package com.belnoza.homeland.page.myhome;

import static com.belnoza.homeland.testing.HomeTestSupport.clearStarted;
import static com.belnoza.homeland.testing.HomeTestSupport.find;
import static com.belnoza.homeland.testing.HomeTestSupport.idleUntil;
import static com.belnoza.homeland.testing.HomeTestSupport.openMain;
import static com.belnoza.homeland.testing.HomeTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.BandPhoneActivity;
import com.belnoza.homeland.page.service.UpdateService;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import server.StandInServer;
import com.belnoza.homeland.testing.HomeTestSupport;
import com.belnoza.homeland.testing.Waits;

/** The help tab of the "my home" screen and the update, about and help pages. */
@RunWith(RobolectricTestRunner.class)
public class HelpScreensTest {

	@Before
	public void setUp() throws Exception {
		StandInServer.start();
		StandInServer.reset();
		AppConfig.clearSession();
		HomeTestSupport.setImei();
		AppConfig.pageIndex = 0;
	}

	private static HelpActivity openHelp() {
		MainIndicatorActivity main = openMain();
		// Clearing first makes started() return the my-home intent from this click.
		clearStarted();
		find(main, v -> v.getId() == R.id.wifi).performClick();
		MyHomeActivity2 home = HomeTestSupport.openTabScreen(MyHomeActivity2.class, started(MyHomeActivity2.class));
		home.findViewById(R.id.radio_help).performClick();
		// Idling lets the tab switch finish before the tab's activity is adopted.
		shadowOf(Looper.getMainLooper()).idle();
		return (HelpActivity) HomeTestSupport.adopt(home);
	}

	@Test
	public void helpTabRowsAndPollingSwitch() throws Exception {
		HelpActivity help = openHelp();

		ToggleButton polling = (ToggleButton) help.findViewById(R.id.toggleButton);
		// Each getBoolean default is the opposite of the expected value, so a missing key fails
		// the assertion. The switch and its row both flip the same saved isPolling value.
		assertTrue(polling.isChecked());
		polling.performClick();
		assertFalse(polling.isChecked());
		assertFalse(help.getSharedPreferences("polling", 0).getBoolean("isPolling", true));
		help.findViewById(R.id.relat_polling).performClick();
		assertTrue(polling.isChecked());
		assertTrue(help.getSharedPreferences("polling", 0).getBoolean("isPolling", false));

		clearStarted();
		help.findViewById(R.id.updateSoftWare).performClick();
		assertNotNull(started(UpdateActivity.class));
		help.findViewById(R.id.rlat_about).performClick();
		assertNotNull(started(Help_AboutActivity.class));
		help.findViewById(R.id.rlat_help).performClick();
		assertNotNull(started(Help_HelpActivity.class));
		help.findViewById(R.id.relat_bandphone).performClick();
		assertNotNull(started(BandPhoneActivity.class));

		// share: without a location fix only the app's download link can be shared
		help.findViewById(R.id.share).performClick();
		// The confirm button shares the location; with no fix it shows the failure toast. The
		// cancel button shares the download link instead.
		ShadowDialog.getLatestDialog().findViewById(R.id.umeng_update_id_ok).performClick();
		assertEquals("获取我的位置失败！", ShadowToast.getTextOfLatestToast());
		help.findViewById(R.id.share).performClick();
		clearStarted();
		ShadowDialog.getLatestDialog().findViewById(R.id.umeng_update_id_cancel).performClick();
		Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertNotNull(share);
		// The share goes through a chooser, and the text being sent is in the chooser's
		// EXTRA_INTENT.
		Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(help.getString(R.string.app_download_url)));
	}

	@Test
	public void shareMyLocationSendsTheShortLinkOfItsMapPage() throws Exception {
		// The reply to the address lookup names the point of interest "宝岗大道站", which starts the
		// shared text.
		StandInServer.setReply("/query.shtml", "{\"status\":\"0\",\"result\":{\"formatted_address\":\"广州市海珠区宝岗大道\",\"addressComponent\":{\"poi\":\"宝岗大道站\",\"poi_distance\":50,\"poi_position\":\"北\",\"road\":\"宝岗大道\",\"road_distance\":10,\"city\":\"广州市\",\"address\":\"宝岗大道\",\"address_distance\":10,\"address_position\":\"北\"}}}");
		HelpActivity help = openHelp();
		// the tab's activity has a location manager of its own
		ShadowLocationManager locations = shadowOf((LocationManager) help.getSystemService(Context.LOCATION_SERVICE));
		locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(23.125);
		fix.setLongitude(113.25);
		locations.simulateLocation(fix);
		// The fix triggers the address lookup, and geoAddress is set once its reply is handled.
		idleUntil(() -> help.geoAddress != null);
		help.findViewById(R.id.share).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.umeng_update_id_ok).performClick();
		String text = Waits.sharedText(help);
		// The long URL sent to the shortener is the map page with longitude 113.25 and latitude
		// 23.125 taken from the fix. The shared text is the place name, a space, then the short
		// link.
		String page = StandInServer.lastForm("/2/short_url/shorten.json").get("url_long");
		assertTrue(page.startsWith("http://homeland.example:8080/homeapp/views/map/share.jsp?longitude=113.25&latitude=23.125&name="));
		assertEquals("宝岗大道站 " + StandInServer.shortUrl(page), text);
	}

	@Test
	public void versionCheckOffersTheNewVersionAndStartsTheDownload() throws Exception {
		UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		screen.findViewById(R.id.updateSoftWare2).performClick();
		// The wait needs the dialog to exist and to have its content view, so the version reply
		// has been handled.
		idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.umeng_update_content) != null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("最新版本：9.9", ((TextView) dialog.findViewById(R.id.umeng_update_content)).getText().toString());
		dialog.findViewById(R.id.umeng_update_id_ok).performClick();
		// Confirming starts UpdateService with the configured apk URL as fileUrl.
		Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
		assertEquals(AppConfig.apkUrl, download.getStringExtra("fileUrl"));
		screen.finish();

		// the downloaded apk goes to the installer as a content address it may read
		StandInServer.setReply("/mobileapp/mobileapp.apk", "apk");
		// FileProvider keeps the folders of the first test that used it; each test has its own
		((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(android.support.v4.content.FileProvider.class, "sCache")).clear();
		// The service is created and run on the same intent, and the test waits until it starts
		// the installer activity.
		Robolectric.buildService(UpdateService.class, download).create().startCommand(0, 1);
		idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		android.net.Uri apk = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData();
		assertEquals("content", apk.getScheme());
		assertEquals('a', RuntimeEnvironment.getApplication().getContentResolver().openInputStream(apk).read());
	}

	@Test
	public void sameVersionIsNoUpdate() throws Exception {
		// When version.xml reports the app's own version, the check ends with the no-update toast.
		StandInServer.setReply("/mobileapp/version.xml", "<update><version>" + AppConfig.getVersionName(RuntimeEnvironment.getApplication()) + "</version></update>");
		UpdateActivity screen = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		screen.findViewById(R.id.updateSoftWare2).performClick();
		idleUntil(() -> "没有更新".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("没有更新", ShadowToast.getTextOfLatestToast());
		screen.finish();
	}

	@Test
	public void aboutShowsTheVersionAndTheDownloadCodes() throws Exception {
		Help_AboutActivity about = Robolectric.buildActivity(Help_AboutActivity.class).setup().get();
		// The label is the app name, " v", and the version name.
		assertEquals("海珠家园 v" + AppConfig.getVersionName(about), ((TextView) about.findViewById(R.id.versionCode)).getText().toString());
		about.findViewById(R.id.imageView2).performClick();
		Dialog code = ShadowDialog.getLatestDialog();
		assertTrue(code.isShowing());
		// Clicking the dialog's layout dismisses it.
		code.findViewById(R.id.dialogLayout).performClick();
		assertFalse(code.isShowing());
		assertNotNull(Robolectric.buildActivity(Help_HelpActivity.class).setup().get().getWindow().getDecorView());
	}
}
