/*
 * Finishes the DetailCulturalRoutes activity it was given when its back button is clicked.
 */
package com.belnoza.homeland.page.cultural.cultural_routes;

import android.view.View;

class DetailCulturalRoutesBackListener implements View.OnClickListener {
	final DetailCulturalRoutes activity;
	DetailCulturalRoutesBackListener(DetailCulturalRoutes a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
