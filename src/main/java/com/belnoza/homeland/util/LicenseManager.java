package com.belnoza.homeland.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Network state for the public Wi-Fi login: whether the device is online, and the name (SSID) of
 * the Wi-Fi it is on.
 */
public class LicenseManager {
	private final Context context;

	private LicenseManager(Context context) {
		this.context = context.getApplicationContext();
	}

	public static LicenseManager getInstance(Context context) {
		return new LicenseManager(context);
	}

	/**
	 * True when a network is connected.
	 */
	public boolean isConnected() {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/**
	 * The SSID of the current Wi-Fi as the system gives it (in double quotes), "" when none.
	 */
	public String getNetworkName() {
		WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wm == null ? null : wm.getConnectionInfo();
		return info == null || info.getSSID() == null ? "" : info.getSSID();
	}
}
