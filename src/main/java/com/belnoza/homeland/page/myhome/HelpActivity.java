/*
 * Help tab that wires its update, about, help, share, background-polling and phone-binding rows to
 * separate listener classes, each given this activity. It also tracks location on a map view: a
 * custom overlay is added to the map and registered for network-provider updates. onDestroy undoes
 * that registration and releases the map. onResume syncs the polling toggle from the "polling"
 * preferences, and share links can be shortened through the Weibo short-URL service, with the
 * result handed to HelpShortUrlCallback together with the share text.
 */
package com.belnoza.homeland.page.myhome;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoAddress;
import com.fenvalio.android.maps.TGeoDecode;
import com.umeng.update.UmengUpdateListener;

import java.util.Timer;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class HelpActivity extends BaseActivity implements TGeoDecode.OnGeoResultListener {

	ImageView newIcon = null;
	RelativeLayout updateLayout = null;
	RelativeLayout aboutLayout = null;
	RelativeLayout helpLayout =null;
	RelativeLayout pollingLayout = null;
	RelativeLayout bindPhoneLayout = null;
	RelativeLayout shareLayout = null;
	ToggleButton pollingToggle;
	final String appKey = AppConfig.versionXmlUrl;
	final String appTag = AppConfig.apkUrl;

	/**
	 * onPause purges cancelled tasks from this timer but never cancels the timer itself.
	 */
	Timer pollTimer = new Timer();
	String shareText = "";
	
	boolean isSharing = false;
	
	/**
	 * Static, so it is shared across instances; onCreate assigns it and onDestroy clears it.
	 */
	private static MapView mapView = null;
	
	TGeoAddress geoAddress;
	MyLocationOverlay locationOverlay = null;

	/**
	 * Posts the long URL as a form to the shortening endpoint; urlShare is passed unchanged to the
	 * callback, which gets the response asynchronously.
	 */
	void shortenUrl(String urlShare,String url) {
		AjaxParams params = new AjaxParams();
		params.put("url_long", url);
		params.put("source", "YOUR_WEIBO_APP_KEY");
		FinalHttp fh = new FinalHttp();
		fh.post("https://api.weibo.com/2/short_url/shorten.json", params,new HelpShortUrlCallback(this,urlShare));
	}
	
	final UmengUpdateListener updateCheckListener = new HelpUpdateListener(this);
	final UmengUpdateListener updateResultListener = new HelpNoUpdateListener(this);
	
	HelpVisibilityHandler helpHandler = new HelpVisibilityHandler(this);
	
	/**
	 * The dialog reuses the update dialog's layout ids: its content text is hidden, the OK button
	 * gets HelpShareLocationClickListener and the cancel button gets HelpDownloadClickListener,
	 * each holding this dialog.
	 */
	final void showShareDialog()
	{
		//新建并配置分享对话框
		final Dialog dialog = new Dialog(this, R.style.customDialog);
		dialog.setContentView(R.layout.share_dialog);
	
		//显示分享对话框
		dialog.show();
		
		TextView tv = (TextView)dialog.findViewById(R.id.umeng_update_content);
		tv.setVisibility(View.GONE);
		
		Button button = (Button) dialog.findViewById(R.id.umeng_update_id_ok);
		button.setOnClickListener(new HelpShareLocationClickListener(this,dialog));
		
		button = (Button) dialog.findViewById(R.id.umeng_update_id_cancel);
		button.setOnClickListener(new HelpDownloadClickListener(this,dialog));
		
	}
	
	/**
	 * Requires mapView to be set already; onCreate calls this only after looking the map up.
	 */
	public void initLocation() {
		locationOverlay = new HelpLocationOverlay(this, this, mapView);
		locationOverlay.enableCompass();
		locationOverlay.enableMyLocation();
		mapView.getOverlays().add(locationOverlay);
		LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
		// Updates are requested only when the network provider is enabled; with it off, the
		// overlay is still added but gets no updates from this manager. The arguments ask for at
		// most one update per 1000 ms, with no minimum distance.
		if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
					1000, 0, locationOverlay);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help_home);

		// 新版本提示
		newIcon = (ImageView) findViewById(R.id.new_icon);
		newIcon.setVisibility(View.INVISIBLE);
		
		// 版本更新
		updateLayout = (RelativeLayout) findViewById(R.id.updateSoftWare);
		updateLayout.setOnClickListener(new HelpOpenUpdateClickListener(this));
		
		// 关于
		aboutLayout = (RelativeLayout) findViewById(R.id.rlat_about);
		aboutLayout.setOnClickListener(new HelpOpenAboutClickListener(this));

		// help
		helpLayout = (RelativeLayout) findViewById(R.id.rlat_help);
		helpLayout.setOnClickListener(new HelpOpenHelpClickListener(this));

		// 分享
		shareLayout = (RelativeLayout) findViewById(R.id.share);
		shareLayout.setOnClickListener(new HelpBackClickListener(this));

		// 后台轮询
		pollingToggle = (ToggleButton) findViewById(R.id.toggleButton);
		pollingToggle.setOnClickListener(new HelpPollingClickListener(this));

		pollingLayout = (RelativeLayout) findViewById(R.id.relat_polling);
		pollingLayout.setOnClickListener(new HelpPollingSwitchClickListener(this));

		bindPhoneLayout = (RelativeLayout) findViewById(R.id.relat_bandphone);
		bindPhoneLayout.setOnClickListener(new HelpBindPhoneClickListener(this));

		mapView = (MapView) findViewById(R.id.mapview);

		// Must come after the mapView lookup above, because initLocation dereferences it.
		initLocation();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Turns off compass and location and unregisters the same overlay object that initLocation
		// registered with the location manager.
		if (locationOverlay != null) {
			locationOverlay.disableCompass();
			locationOverlay.disableMyLocation();
			((LocationManager) getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationOverlay);
		}
		if (mapView != null) {
			mapView.removeAllViews();
			mapView = null;
		}
	}
	
	@Override
	public void onGeoDecodeResult(TGeoAddress result, int errCode) {
		// errCode is not checked; each result simply replaces geoAddress.
		geoAddress = result;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 是否开启轮询服务器
		SharedPreferences orPreferences = getSharedPreferences("polling",Context.MODE_PRIVATE);
		// A missing key counts as enabled, so the toggle shows on until a false value is stored.
		boolean isPolling = orPreferences.getBoolean("isPolling", true);//如果找不到，返回值为true

		if (isPolling) {
			pollingToggle.setChecked(true);
		} else {
			pollingToggle.setChecked(false);
		}
	}

	@Override
	protected void onPause() {
		 pollTimer.purge();
		super.onPause();
	}
}
