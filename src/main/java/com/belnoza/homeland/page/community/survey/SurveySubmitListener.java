/*
 * Checks that every question has an answer before calling SurveyDetailActivity.postSurvey.
 */
package com.belnoza.homeland.page.community.survey;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.SurveyItem;

import java.util.HashSet;

class SurveySubmitListener implements View.OnClickListener{
	
	final SurveyDetailActivity activity;

	SurveySubmitListener(SurveyDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// Each map holds only answered questions, so their sizes together equal the answered
		// count. For example, 3 questions with 1 radio and 1 checkbox answer gives 2, which is
		// below 3, so the loop below looks for the missing one. When the sum reaches itemCount,
		// the answers are posted.
		if(this.activity.singleAnswers.size()+this.activity.multiAnswers.size()<this.activity.itemCount){
			int i=1;
			// The first unanswered radio or checkbox question is reported by its number, counted
			// as in addSurveyItems, and the click ends there; if the loop finds none, nothing is
			// posted.
			for(SurveyItem item : this.activity.surveyItems){
				final Integer isMulti = item.getIsMulti();
				if(isMulti!=null && isMulti.intValue() == 1){
					String selectedDetailId = this.activity.singleAnswers.get(""+item.getId());
					if(selectedDetailId==null || selectedDetailId.length() == 0){
						Toast.makeText(this.activity, "请选择第"+i+"题", Toast.LENGTH_LONG).show();
						return;
					}
				}
				
				if(isMulti!=null && isMulti.intValue() == 0){
					HashSet<String> selectedDetailId = this.activity.multiAnswers.get(""+item.getId());
					if(selectedDetailId==null || selectedDetailId.toArray().length == 0){
						Toast.makeText(this.activity, "请选择第"+i+"题", Toast.LENGTH_LONG).show();
						return;
					}
				}
				i++;
			}
		}else{
			this.activity.postSurvey();
		}
	}
}
