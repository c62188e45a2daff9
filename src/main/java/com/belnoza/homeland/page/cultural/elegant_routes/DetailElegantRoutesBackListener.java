/*
 * Finishes the DetailElegantRoutes activity it was given when its back button is clicked.
 */
package com.belnoza.homeland.page.cultural.elegant_routes;

import android.view.View;

class DetailElegantRoutesBackListener implements View.OnClickListener {
	final DetailElegantRoutes activity;
	DetailElegantRoutesBackListener(DetailElegantRoutes a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
