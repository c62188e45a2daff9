/*
 * Keeps the activity's multiAnswers map in step with one checkbox question. Each toggle adds or
 * removes the box's hint, which holds the option id, from the set stored under the question id.
 */
package com.belnoza.homeland.page.community.survey;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.SurveyItem;

import java.util.HashSet;

class CheckBoxCheckListener implements CompoundButton.OnCheckedChangeListener{

	final SurveyDetailActivity activity;
	private final SurveyItem item;

	CheckBoxCheckListener(SurveyDetailActivity activity,SurveyItem item){
		this.activity = activity;
		this.item = item;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		final HashSet<String> selectedDetails ;
		if(this.activity.multiAnswers.containsKey(item.getId()+"")){
			selectedDetails = this.activity.multiAnswers.get(item.getId()+"");
		}else{
			selectedDetails = new HashSet<String>();
		}
		if(isChecked){
			selectedDetails.add(buttonView.getHint().toString());
		}else{
			selectedDetails.remove(buttonView.getHint().toString());
		}
		// The set is put back even when it was just created, then dropped again if it is empty. A
		// key therefore exists only for questions with at least one box ticked. For example,
		// unticking the last box of {"7"} removes the key, and SurveySubmitListener then counts
		// that question as unanswered.
		this.activity.multiAnswers.put(item.getId()+"", selectedDetails);
		if(selectedDetails.size()==0){
			this.activity.multiAnswers.remove(item.getId()+"");
		}
	}
}
