/*
 * Stores one assessment question's answer in the activity's shared selectedRadios map. The key is
 * the master's id turned into text and the value is the checked button's hint; unchecking removes
 * that key.
 */
package com.belnoza.homeland.page.examination;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.AssessmentMaster;

/**
 * 选中状态改变事件监听器
 */
class AssessmentCheckListener implements CompoundButton.OnCheckedChangeListener {

	final AssessmentActivity activity;
	private final AssessmentMaster master;

	AssessmentCheckListener( AssessmentActivity activity, AssessmentMaster master ) {
		this.activity = activity;
		this.master = master;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			// A map keeps one value per key, so checking another button for the same master
			// overwrites the earlier hint.
			this.activity.selectedRadios.put("" + this.master.getId(),
				buttonView.getHint().toString());
		} else {
			this.activity.selectedRadios.remove("" + this.master.getId());
		}
	}
}
