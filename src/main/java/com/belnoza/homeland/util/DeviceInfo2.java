/*
 * Reads the MAC address that WifiManager reports for the current connection.
 */
package com.belnoza.homeland.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * 本机Wi-Fi网卡的MAC地址
 */
public class DeviceInfo2 {
	private final Context context;

	private DeviceInfo2(Context context) {
		this.context = context;
	}

	public static DeviceInfo2 getInstance(Context context) {
		return new DeviceInfo2(context);
	}

	public String getMacAddress() {
		// The Wi-Fi service is fetched through the application context, not the caller's own
		// context.
		WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo info = wifi.getConnectionInfo();
		// Returns "" only when there is no connection info at all.
		return info == null ? "" : info.getMacAddress();
	}
}
