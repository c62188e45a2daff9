package com.belnoza.homeland.page.garbage;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.SurveyItem;

/**
 * Records the checked radio option's id, read from its hint, as the answer for its item in
 * singleAnswers, keyed by the item id as a string.
 */
class SingleChoiceListener implements CompoundButton.OnCheckedChangeListener{
	
	final GarbageClassificationActivity ac;
	private final SurveyItem item;
	
	SingleChoiceListener(GarbageClassificationActivity ac,SurveyItem item){
		this.ac=ac;
		this.item=item;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if(isChecked)
			this.ac.singleAnswers.put(item.getId()+"", buttonView.getHint().toString());
		else
			this.ac.singleAnswers.remove(item.getId());
	}
	
	
}
