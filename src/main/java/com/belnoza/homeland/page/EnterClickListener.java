/*
 * Handles a tap on a guide page's enter button. It marks the guide as done. For page index 0 or 1
 * it then opens MainIndicatorActivity with mch set to true and type set to "1" or "2", and
 * finishes the guide activity.
 */
package com.belnoza.homeland.page;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.v2.MainIndicatorActivity;

class EnterClickListener implements View.OnClickListener {

    private final int index;
    final GuidePagerAdapter adapter;

    EnterClickListener(GuidePagerAdapter adapter, int index)
    {
        this.adapter = adapter;
        this.index = index;
    }
	@Override
	public void onClick(View v) {
		// Set first, so that if this is the activity MchGuideHandler holds, its pending messages
		// that test guideCompleted do nothing.
		adapter.activity.guideCompleted = true;
		// Any index other than 0 or 1 only sets the flag and leaves the current activity open.
		if(index == 0) {
			Intent intent = new Intent();
			intent.setClass(adapter.context, MainIndicatorActivity.class);
			intent.putExtra("mch", true);
			intent.putExtra("type", "1");
			adapter.context.startActivity(intent);
			adapter.context.finish();
		}else if(index == 1){
			Intent intent = new Intent();
			intent.setClass(adapter.context, MainIndicatorActivity.class);
			intent.putExtra("mch", true);
			intent.putExtra("type", "2");
			adapter.context.startActivity(intent);
			adapter.context.finish();
		}
		
	}
}
