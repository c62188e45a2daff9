/*
 * Static helpers for starting screens: one with string extras from name-value pairs, one with a
 * slide animation. A third reports whether GPS location is on.
 */
package com.belnoza.homeland.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.belnoza.homeland.R;

import org.apache.http.message.BasicNameValuePair;

public class ActivityUtils {

	/**
	 * 打开界面，每个键值对作为字符串extra传入
	 */
	public static void startActivityWithExtras(Context context, Class<?> cls, BasicNameValuePair... extras) {
		Intent intent = new Intent(context, cls);
		for (BasicNameValuePair pair : extras) {
			// Each pair becomes a string extra, and a later pair with the same name overwrites an
			// earlier one.
			intent.putExtra(pair.getName(), pair.getValue());
		}
		context.startActivity(intent);
	}

	/**
	 * 左右滑动切换界面：1 向左滑（新界面从右边进入），2 向右滑（新界面从左边进入）
	 */
	public static void startActivityWithTransition(Activity activity, int direction, Class<?> cls) {
		activity.startActivity(new Intent(activity, cls));
		// Only 1 picks the left-slide animations; every other value, not only 2, takes the
		// right-slide pair.
		if (direction == 1) {
			activity.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_left_out);
		} else {
			activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
		}
	}

	/**
	 * GPS定位是否已开启
	 */
	public static boolean isLocationEnabled(Context context) {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		// Only the GPS provider is checked, so network-based location alone gives false.
		return manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}
}
