/*
 * Records the rating choice only while selectedState is 0, mapping the my, jbmy and bmy buttons to
 * 1, 2 and 3 and then sending code 0 to detailHandler. Once selectedState is non-zero, later
 * changes are ignored.
 */
package com.belnoza.homeland.page.gc;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class ReplyOptionChangeListener implements RadioGroup.OnCheckedChangeListener {
	final DetailInfoHandler handler;

	ReplyOptionChangeListener(DetailInfoHandler handler) {
		this.handler = handler;
	}

	@Override
	public void onCheckedChanged(RadioGroup paramRadioGroup, int checkedId) {
		if (handler.activity.selectedState == 0) {
			if (checkedId == R.id.my) {
				handler.activity.selectedState = 1;
			}
			if (checkedId == R.id.jbmy) {
				handler.activity.selectedState = 2;
			}
			if (checkedId == R.id.bmy) {
				handler.activity.selectedState = 3;
			}
			// This send happens whenever the state was 0, even if checkedId matched none of the
			// three buttons and the state is still 0.
			handler.activity.detailHandler.obtainMessage(0).sendToTarget();
		}
	}
}
