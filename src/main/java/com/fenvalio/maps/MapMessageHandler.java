/*
 * Runs on the thread whose Looper it was created with, handling redraw requests, finished
 * downloads and the periodic header check posted by RefreshTask.
 */
package com.fenvalio.maps;

import android.os.Handler;
import android.os.Message;

class MapMessageHandler extends Handler {
	
	final MapView2 mapView;
		
	MapMessageHandler(MapView2 mapView) {
		this.mapView = mapView;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case MapView2.MSG_INVALIDATE:
			if (mapView.view != null) {
				mapView.view.invalidate();
			}
			break;
			
		case 4: // 下载完成
			{
				DownloadTask task = (DownloadTask)msg.obj;
				if (task.data != null) {
					AndroidJni.CombineDownloadData(task.index, task.data);
					
					// 刷新显示
					if (mapView.view != null) {
						mapView.view.invalidate();
					}
				}
				// The task is freed from its queue slot whether or not data arrived.
				MapView2.callback.downloader.removeTask(task);
				
			}
			break;
			
		case 102:
			AndroidJni.TestMapHeader();
			break;
		}
	}
}
