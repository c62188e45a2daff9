/*
 * Handles the guide's skip text. It marks the guide done, opens MainIndicatorActivity with mch set
 * to false and no type extra, then finishes the guide activity.
 */
package com.belnoza.homeland.page;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

class IgnoreClickListener implements View.OnClickListener {

    final GuidePagerAdapter adapter;

    IgnoreClickListener(GuidePagerAdapter adapter)
    {
        this.adapter = adapter;
    }
	@Override
	public void onClick(View v) {
		adapter.activity.guideCompleted = true;
		Intent intent = new Intent();
		intent.setClass(adapter.context, MainIndicatorActivity.class);
		// The false value is what separates this path from EnterClickListener, which always sends
		// true.
		intent.putExtra("mch", false);
		adapter.context.startActivity(intent);
		adapter.context.finish();
		
	}
}
