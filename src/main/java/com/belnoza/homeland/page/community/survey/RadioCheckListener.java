/*
 * Records the chosen option of a single-choice question in the activity's singleAnswers map, keyed
 * by question id, with the radio button's hint (the option id) as the value.
 */
package com.belnoza.homeland.page.community.survey;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.SurveyItem;

class RadioCheckListener implements CompoundButton.OnCheckedChangeListener{

	final SurveyDetailActivity activity;
	private final SurveyItem item;

	RadioCheckListener(SurveyDetailActivity activity,SurveyItem item){
		this.activity = activity;
		this.item = item;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// A later check under the same key overwrites the earlier one, so only the latest
		// selection is kept.
		if(isChecked){
			this.activity.singleAnswers.put(item.getId()+"", buttonView.getHint().toString());
		}else{
			this.activity.singleAnswers.remove(item.getId());
		}
	}
}
