/*
 * Finishes the ElegantRoutes activity it was given when its back button is clicked.
 */
package com.belnoza.homeland.page.cultural.elegant_routes;

import android.view.View;

class ElegantRoutesBackListener implements View.OnClickListener {
	final ElegantRoutes activity;
	ElegantRoutesBackListener(ElegantRoutes a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
