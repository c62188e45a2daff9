/*
 * Finishes MassLineListActivity on click; onCreate registers it last, so this is the listener the
 * back button keeps.
 */
package com.belnoza.homeland.page.massline;

import android.view.View;

class MassLineListBackListener implements android.view.View.OnClickListener {

	final MassLineListActivity activity;

	MassLineListBackListener(MassLineListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
