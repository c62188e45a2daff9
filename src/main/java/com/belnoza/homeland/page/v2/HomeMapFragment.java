/*
 * Hosts a map, a list of option rows and the sharing flow. onCreateView inflates the layout, then
 * onActivityCreated stores the root view and both contexts, wires each row to its listener in
 * initViews, and starts location tracking in initLocation, which needs the mapView that initViews
 * found. The first fix makes LocationOverlay request a reverse geocode whose result lands in
 * address; sharing a link reads that address and the overlay, shortens the URL over HTTP and
 * shares the result. The polling toggle is reset from a stored preference on every resume, and
 * onDestroy stops location updates and clears the map view.
 */
package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.TGeoAddress;
import com.fenvalio.android.maps.TGeoDecode;
import com.umeng.update.UmengUpdateListener;

import java.util.Timer;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

public class HomeMapFragment extends Fragment implements TGeoDecode.OnGeoResultListener {

	/**
	 * Static, so one reference is shared by every instance of the class; it is set in initViews
	 * and cleared to null in onDestroy after its child views are removed.
	 */
	private static MapView mapView = null;
	
	ImageView newIcon = null;
	RelativeLayout updateLayout = null;
	RelativeLayout aboutLayout = null;
	RelativeLayout helpLayout = null;
	RelativeLayout shareLayout = null;
	RelativeLayout pollingLayout = null;
	RelativeLayout bandPhoneLayout = null;
	
	ToggleButton pollingToggle;

	final String serverUrl = AppConfig.versionXmlUrl;
	final String notice = AppConfig.apkUrl;
	Context appContext;
	Activity activity;

	Timer timer = new Timer();

	String pendingText = "";
	
	/**
	 * Set to true by LocationOverlay on the first non-null fix, so that only one reverse geocode
	 * is requested per fragment instance.
	 */
	boolean locationDecoded = false;
	//我现在的位置
	TGeoAddress address;
	/**
	 * Created in initLocation and null before it runs, which onDestroy checks; LocationOverlay and
	 * ShareLinkClickListener read it for the current position.
	 */
	MyLocationOverlay locationOverlay = null;
	
	private View rootView;

	/**
	 * Posts the long URL as url_long, with the app key as source, to the Weibo short-URL endpoint;
	 * the reply goes asynchronously to ShortUrlCallBack, which shares the short link under
	 * shareTitle, so nothing is shared if the request fails.
	 */
	final void shortenUrl(final String shareTitle, String url){
		AjaxParams params = new AjaxParams();
		params.put("url_long", url);
		params.put("source", "YOUR_WEIBO_APP_KEY");
		FinalHttp finalHttp = new FinalHttp();
		finalHttp.post("https://api.weibo.com/2/short_url/shorten.json", params,
				new ShortUrlCallBack(this, shareTitle));

	}
	
	/**
	 * Reuses the update dialog's layout ids: the content text is hidden, the ok button shares a
	 * location link and the cancel button shares the download link, and each listener gets the
	 * dialog so it can dismiss it.
	 */
	final void showShareDialog(){
		Dialog dialog = new Dialog(activity,R.style.customDialog);
		dialog.setContentView(R.layout.share_dialog);
		dialog.show();
		TextView txtContent = (TextView) dialog.findViewById(R.id.umeng_update_content);
		txtContent.setVisibility(View.GONE);
		Button linkShareBtn = (Button) dialog.findViewById(R.id.umeng_update_id_ok);
		linkShareBtn.setOnClickListener(new ShareLinkClickListener(this,dialog));
		
		Button downloadShareBtn = (Button) dialog.findViewById(R.id.umeng_update_id_cancel);
		downloadShareBtn.setOnClickListener(new ShareDownloadClickListener(this,dialog));
	}

	/**
	 * Makes newIcon visible when an update check reports status 0.
	 */
	final UmengUpdateListener newIconUpdateListener = new NewIconUpdateListener(this);

	/**
	 * Shows a no-update toast when an update check reports status 1.
	 */
	final UmengUpdateListener noUpdateListener = new NoUpdateListener(this);

	/**
	 * Makes newIcon visible when it receives a message with what 2, so the change can be posted to
	 * the thread that builds the fragment.
	 */
	NewIconHandler handler = new NewIconHandler(this);

	/**
	 * Must run after rootView is set; newIcon starts invisible until an update listener or the
	 * handler reveals it.
	 */
	public void initViews() {
		mapView = (MapView)rootView.findViewById(R.id.mapview);
		newIcon = (ImageView)rootView.findViewById(R.id.new_icon);
		newIcon.setVisibility(View.INVISIBLE);
		updateLayout = (RelativeLayout)rootView.findViewById(R.id.updateSoftWare);
		updateLayout.setOnClickListener(new UpdateSoftwareClickListener(this));
		aboutLayout = (RelativeLayout)rootView.findViewById(R.id.rlat_about);
		aboutLayout.setOnClickListener(new AboutClickListener(this));
		helpLayout = (RelativeLayout)rootView.findViewById(R.id.rlat_help);
		helpLayout.setOnClickListener(new HelpClickListener(this));
		
		
		//分享
		shareLayout = (RelativeLayout)rootView.findViewById(R.id.share);
		shareLayout.setOnClickListener(new ShareClickListener(this));
		
		//轮询设置
		pollingToggle = (ToggleButton)rootView.findViewById(R.id.toggleButton);
		// The toggle and the polling row both flip the same "isPolling" preference, so tapping
		// either one keeps the toggle and the stored value in step.
		pollingToggle.setOnClickListener(new PollingToggleClickListener(this));
										
		//轮询设置
		pollingLayout = (RelativeLayout)rootView.findViewById(R.id.relat_polling);
		pollingLayout.setOnClickListener(new PollingRowClickListener(this));
		//绑定号码
		bandPhoneLayout = (RelativeLayout)rootView.findViewById(R.id.relat_bandphone);
		bandPhoneLayout.setOnClickListener(new BandPhoneClickListener(this));
	}

	//用于初始化位置功能
	public void initLocation() {
		// Needs mapView from initViews; the overlay acts as both the map layer and the
		// LocationListener, asking the network provider for fixes about every 1000 ms with no
		// minimum distance.
		locationOverlay = new LocationOverlay(this,activity,mapView);
		locationOverlay.enableCompass();
		locationOverlay.enableMyLocation();
		mapView.getOverlays().add(locationOverlay);
		
		final LocationManager locMgr = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
		// If the network provider is off, no updates are requested here, so this method produces
		// no fix and no geocode.
		if (locMgr.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
			locMgr.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationOverlay);
		} 
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// getView returns the view from onCreateView; initViews needs it, and initLocation needs
		// the mapView that initViews finds, so this order must be kept.
		rootView = getView();
		appContext = getActivity().getApplicationContext();
		activity = getActivity();
		initViews();
		initLocation();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Retaining the instance across configuration changes keeps fields such as address and
		// locationDecoded when the activity is re-created.
		setRetainInstance(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		return inflater.inflate(R.layout.help_home2, container, false);
	}

	@Override
	public void onDestroy() {
		// When initLocation has run, this stops the compass, location tracking and the
		// LocationManager listener before the fragment is torn down.
		if (locationOverlay != null) {
			locationOverlay.disableCompass();
			locationOverlay.disableMyLocation();
			((LocationManager)activity.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationOverlay);
		}
		super.onDestroy();
		if (mapView != null) {
			mapView.removeAllViews();
			mapView = null;
		}
	}

	@Override
	public void onGeoDecodeResult(TGeoAddress ret, int error) {
		// Stores the result as is, even when it is null, and ignores error; ShareLinkClickListener
		// refuses to build a link while address is null.
		address = ret;
	}

	@Override
	public void onPause() {
		// purge only drops cancelled tasks from the timer's queue, so any scheduled tasks keep
		// running.
		timer.purge();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reads the same "polling" file the polling listeners write; a missing key counts as
		// polling on, so the toggle starts checked on a first run.
		SharedPreferences prefs = appContext.getSharedPreferences("polling", Context.MODE_PRIVATE);
		boolean isPolling = prefs.getBoolean("isPolling", true);
		if(isPolling){
			pollingToggle.setChecked(true);
		}else{
			pollingToggle.setChecked(false);
		}
	}

}
