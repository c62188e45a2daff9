/*
 * Finishes MassLineListActivity on click; bindListeners attaches it to the back button, and
 * onCreate later replaces it there with MassLineListBackListener.
 */
package com.belnoza.homeland.page.massline;

import android.view.View;

class MassLineListCloseListener implements android.view.View.OnClickListener {

	final MassLineListActivity activity;

	MassLineListCloseListener(MassLineListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
}
