package com.belnoza.homeland.page.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Started by IndexActivity at launch; nothing reads anything from it, so it stops at once.
 */
public class GetStreetInfo extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		stopSelf();
		return START_NOT_STICKY;
	}
}
