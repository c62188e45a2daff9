/*
 * Turns status messages into user feedback after dismissing the loading dialog: what 0 shows a
 * short request-failure toast and what 1 shows a long timeout toast. Any other what value is
 * ignored.
 */
package com.belnoza.homeland.page.cultural;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class HZSceneMessageHandler extends Handler{

	final HZScene scene;

	HZSceneMessageHandler(HZScene scene) {
		this.scene = scene;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
            case 0:
            	scene.dismissLoadingDialog();
        		Toast.makeText(scene, "请求失败..", Toast.LENGTH_SHORT).show();
            	break;
            case 1:
            	scene.dismissLoadingDialog();
            	Toast.makeText(scene, "网络超时！", Toast.LENGTH_LONG).show();
            	break;
		}
	}
}
