/*
 * Posted as a Runnable on the scene's refresh handler, it starts the asynchronous scene data
 * request and hands the response to HZSceneResponseCallback. The catch shows a long error toast
 * only when issuing the request throws.
 */
package com.belnoza.homeland.page.cultural;

import android.widget.Toast;

class HZSceneDataThread extends Thread{

	final HZScene scene;

	HZSceneDataThread(HZScene scene) {
		this.scene = scene;
	}

	@Override
	public void run() {
		try {
			new com.loopj.android.http.AsyncHttpClient().get(
					"http://homeland.example:8080/haizhuhome/app/info/cqfm/1", new HZSceneResponseCallback(
							this));
		} catch (Exception ex) {
			Toast.makeText(scene, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
