/*
 * Turns a rating radio choice into selectedIndex and starts its submission through updateHandler.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class ZxqkVoteCheckListener implements RadioGroup.OnCheckedChangeListener {
	
	final Street_Words_ZXQK_Activity activity;

	ZxqkVoteCheckListener(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		// Only acts while selectedIndex is 0. After a vote the index stays non-zero unless the
		// vote callback resets it. For example, checking R.id.jbmy sets 2 and sends message 0.
		if (activity.selectedIndex == 0) {
			// 满意
			if (arg1 == R.id.my) {
				activity.selectedIndex = 1;
			}
			// 基本满意
			if (arg1 == R.id.jbmy) {
				activity.selectedIndex = 2;
			}
			// 不满意
			if (arg1 == R.id.bmy) {
				activity.selectedIndex = 3;
			}
			activity.updateHandler.obtainMessage(0).sendToTarget();
		}
	}
}
