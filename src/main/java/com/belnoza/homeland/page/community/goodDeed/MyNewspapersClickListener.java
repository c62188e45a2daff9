/*
 * Opens MyNewspapersListActivity, the user's own reports, from the report screen's title button.
 * No extras are passed, since that list posts only AppConfig.userId.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.Intent;
import android.view.View;

class MyNewspapersClickListener implements View.OnClickListener {
final MyNewspapersActivity activity;

MyNewspapersClickListener(MyNewspapersActivity myNewspapersActivity) {
	this.activity=myNewspapersActivity;
}

@Override
public void onClick(View v) {
	Intent intent = new Intent(activity, MyNewspapersListActivity.class);
	activity.startActivity(intent);
}
}
