/*
 * Finishes MassLineDetails when its back button is clicked, returning to whichever screen launched
 * it.
 */
package com.belnoza.homeland.page.massline;

import android.view.View;

/**
 * 关闭详细页
 */
class MassLineDetailsBackListener implements android.view.View.OnClickListener {

	final MassLineDetails activity;

	MassLineDetailsBackListener(MassLineDetails activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		activity.finish();
	}
}
