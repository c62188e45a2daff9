/*
 * Gives an identifier for the device from the given context. The phone IMEI is tried first, and
 * ANDROID_ID is used when the IMEI is missing.
 */
package com.belnoza.homeland.util;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 本机标识：手机的IMEI，取不到时用ANDROID_ID
 */
public class DeviceInfo {
	private final Context context;

	private DeviceInfo(Context context) {
		this.context = context;
	}

	/**
	 * Each call builds a new instance; no state is shared between them.
	 */
	public static DeviceInfo getInstance(Context context) {
		return new DeviceInfo(context);
	}

	public String getImeiCode() {
		String imei = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// If the read-phone-state permission is missing, getDeviceId throws. The exception is
			// caught, imei stays null, and the ANDROID_ID fallback below runs.
			imei = tm.getDeviceId();
		} catch (SecurityException e) {
			// 没有读取手机状态的权限
		}
		if (imei == null || imei.length() == 0) {
			imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		}
		return imei;
	}
}
