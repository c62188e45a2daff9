/*
 * Runs on the Timer thread and only posts message 102, so AndroidJni.TestMapHeader runs on the map
 * handler's thread.
 */
package com.fenvalio.maps;

import android.os.Message;

import java.util.TimerTask;

class RefreshTask extends TimerTask {
	final MapView2 mapView;
	
	RefreshTask(MapView2 mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public void run() {
		Message message;
		message = mapView.handler.obtainMessage();
        message.what = 102; // 由handler调用TestMapHeader
        mapView.handler.sendMessage(message);
	}
}
