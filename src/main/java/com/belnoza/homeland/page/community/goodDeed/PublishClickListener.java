/*
 * Opens the report form MyNewspapersActivity from the good-deed list. It forwards the list's
 * CommunityUserRelation as the "info" extra that the form reads in onCreate.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.content.Intent;
import android.view.View;

class PublishClickListener implements View.OnClickListener {
final GoodDeedListActivity activity;

PublishClickListener( GoodDeedListActivity goodDeedListActivity) {
	this.activity=goodDeedListActivity;
}

@Override
public void onClick(View v) {
	Intent intent=new Intent(activity, MyNewspapersActivity.class);
	intent.putExtra("info", activity.relation);
	activity.startActivity(intent);
}
}
