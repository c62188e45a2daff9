/*
 * Click handler that starts MyNewspapersActivity from the list activity with an explicit intent
 * that carries no extras.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.Intent;
import android.view.View;

/**
 * 打开投稿页面
 */
class OpenNewspapersClickListener implements View.OnClickListener{

	final MyNewspapersListActivity activity;
	
	OpenNewspapersClickListener(final MyNewspapersListActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View arg0) {
		Intent intent = new Intent(activity,MyNewspapersActivity.class);
		activity.startActivity(intent);
	}

}
