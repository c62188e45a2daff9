/*
 * Starts NearResourcesListActivity with the trimmed text of the activity's queryKeyword as extra
 * "keyword". A blank entry such as "   " trims to "", so that tap does nothing and the list never
 * opens from here with an empty keyword.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.map.NearResourcesListActivity;

/**
 * 附近资源查询
 * 
 * 
 */
class HomeSearchClickListener implements View.OnClickListener {

	final HomeActivity2 activity;

	HomeSearchClickListener(HomeActivity2 homeActivity2) {
		this.activity = homeActivity2;
	}

	@Override
    public void onClick(View v) {
		String keyword = activity.queryKeyword.getText().toString().trim();
		if (!TextUtils.isEmpty(keyword)) {
			Intent intent = new Intent();
			intent.setClass(activity, NearResourcesListActivity.class);
			intent.putExtra("keyword", activity.queryKeyword.getText().toString()
					.trim());
			activity.startActivity(intent);
		}
	}
}
