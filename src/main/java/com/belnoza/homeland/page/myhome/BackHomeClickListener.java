/*
 * Handles the back button of MyHomeActivity2. If the screen was opened with the source "notifi",
 * it starts MainIndicatorActivity with extra "mch" set to false and then finishes; otherwise it
 * only finishes.
 */
package com.belnoza.homeland.page.myhome;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

/**
 * 
 *  返回到前面一个界面或首页
 * 
 */
class BackHomeClickListener implements OnClickListener {

	final MyHomeActivity2 activity;

	BackHomeClickListener(MyHomeActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The constant is the receiver of equals, so a null fromSource takes the finish-only
		// branch.
		if ("notifi".equals(activity.fromSource)) {
			Intent intnet2 = new Intent();
			intnet2.setClass(activity,
					MainIndicatorActivity.class);
			intnet2.putExtra("mch", false);
			activity.startActivity(intnet2);
			activity.finish();
		} else {
			activity.finish();
		}

	}

}
