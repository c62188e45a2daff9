/*
 * On any message, whatever its content, shows the loading dialog and schedules an
 * HZSceneDataThread run on the scene's refresh handler 300 ms later.
 */
package com.belnoza.homeland.page.cultural;

import android.os.Handler;
import android.os.Message;

class HZSceneLoadHandler extends Handler{

	final HZScene scene;

	HZSceneLoadHandler(HZScene scene) {
		this.scene = scene;
	}

	@Override
	public void handleMessage(Message msg) {
		scene.showLoadingDialog();
		scene.refreshHandler.postDelayed(new HZSceneDataThread(scene), 300);
	}
}
