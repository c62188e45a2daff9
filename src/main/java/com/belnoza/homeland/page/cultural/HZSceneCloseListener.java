/*
 * Finishes the HZScene activity when its close view is clicked, closing the screen this listener
 * was built for.
 */
package com.belnoza.homeland.page.cultural;

import android.view.View;

class HZSceneCloseListener implements View.OnClickListener{

	final HZScene scene;

	HZSceneCloseListener(HZScene scene) {
		this.scene = scene;
	}

	@Override
	public void onClick(View v) {
		scene.finish();
	}
}
