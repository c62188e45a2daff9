/*
 * Opens the add-recommendation screen from the list screen's header button; on return, the list's
 * onResume reloads from page 1.
 */
package com.belnoza.homeland.page.theme;

import android.content.Intent;
import android.view.View;

class OpenAddRecommendListener implements View.OnClickListener {

	final MyActivityRecommendList activity ;
	OpenAddRecommendListener(MyActivityRecommendList activity){
		this.activity = activity ;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, AddRecommendMobile.class);
		activity.startActivity(intent);
	}
}
