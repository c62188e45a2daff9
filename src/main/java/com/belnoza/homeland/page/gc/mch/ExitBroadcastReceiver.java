/*
 * Finishes the activity it holds whenever it receives a broadcast; the activity registers it for
 * one action in onCreate.
 */
package com.belnoza.homeland.page.gc.mch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 退出广播接收器，收到广播后关闭预约页面
 */
public class ExitBroadcastReceiver extends BroadcastReceiver {
	final ExaminationCompleteActivity activity;

	public ExitBroadcastReceiver(ExaminationCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		activity.finish();
	}
}
