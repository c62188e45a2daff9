/*
 * Stand-in for Umeng's app-update service client com.umeng.update.UmengUpdateAgent (outside service): there
 * is no update server here, so update(context) always answers "no update" (UpdateStatus.No) to the listener,
 * on the main looper; startDownload has nothing to fetch.
 */
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
	private static UmengUpdateListener listener;
	private static boolean updateOnlyWifi = true;
	private static boolean updateAutoPopup = true;

	public static void setDefault() {
		listener = null;
		updateOnlyWifi = true;
		updateAutoPopup = true;
	}

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		updateOnlyWifi = onlyWifi;
	}

	public static void setUpdateAutoPopup(boolean autoPopup) {
		updateAutoPopup = autoPopup;
	}

	public static void setUpdateListener(UmengUpdateListener updateListener) {
		listener = updateListener;
	}

	public static void update(Context context) {
		final UmengUpdateListener l = listener;
		if (l != null) {
			new Handler(Looper.getMainLooper()).post(() -> l.onUpdateReturned(UpdateStatus.No, null));
		}
	}

	public static void startDownload(Context context, UpdateResponse response) {
	}
}
