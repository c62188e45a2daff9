/*
 * Validates before submitting. When fewer items are answered than itemCount, it walks the items in
 * order and toasts the number of the first unanswered one; otherwise it calls submitSurvey.
 */
package com.belnoza.homeland.page.garbage;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.SurveyItem;

import java.util.HashSet;

class SubmitClickListener implements View.OnClickListener{

	final GarbageClassificationActivity ac;
	
	SubmitClickListener(GarbageClassificationActivity ac){
		this.ac=ac;
	}
	
	@Override
	public void onClick(View v) {
		// For example, three items with answers for two gives 2 < 3, so the walk runs. A count
		// that reaches itemCount submits at once without any walk.
		if((ac.singleAnswers.size()+ac.multiAnswers.size())<ac.itemCount){
			int n1=1;
			for(SurveyItem item:ac.items){
				Integer isMulti=item.getIsMulti();
				if(isMulti!=null&&isMulti.intValue()==1){
					String val=ac.singleAnswers.get(""+item.getId());
					if(val==null||val.length()==0){
						Toast.makeText(ac, "请选择第"+n1+"题",Toast.LENGTH_LONG).show();
						return;
					}
				}
				if(isMulti!=null&&isMulti.intValue()==0){
					HashSet<String> set=ac.multiAnswers.get(""+item.getId());
					if(set==null||set.toArray().length==0){
						Toast.makeText(ac, "请选择第"+n1+"题",Toast.LENGTH_LONG).show();
						return;
					}
				}
				n1++;
			}
		}else{
			//提交答案
			ac.submitSurvey();
		}
	}
	
	
	
}
