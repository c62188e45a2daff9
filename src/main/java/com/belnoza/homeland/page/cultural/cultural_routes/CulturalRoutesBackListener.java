/*
 * Finishes the CulturalRoutes activity it was given when its back button is clicked.
 */
package com.belnoza.homeland.page.cultural.cultural_routes;

import android.view.View;

class CulturalRoutesBackListener implements View.OnClickListener {
	final CulturalRoutes activity;
	CulturalRoutesBackListener(CulturalRoutes a){
		activity=a;
	}
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
