/*
 * Keeps multiAnswers in step with one multiple-choice item's checkboxes, adding or removing the
 * toggled option id that each box holds in its hint.
 */
package com.belnoza.homeland.page.garbage;

import android.widget.CompoundButton;

import com.belnoza.homeland.bean.SurveyItem;

import java.util.HashSet;

class MultiChoiceListener implements CompoundButton.OnCheckedChangeListener{

	final GarbageClassificationActivity ac;
	private final SurveyItem item;
	
	MultiChoiceListener(GarbageClassificationActivity ac,SurveyItem item){
		this.ac=ac;
		this.item=item;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		HashSet<String> set=null;
		if(this.ac.multiAnswers.containsKey(""+item.getId())){
			set=this.ac.multiAnswers.get(""+item.getId());
		}else{
			set=new HashSet<String>();
		}
		if(isChecked){
			set.add(buttonView.getHint().toString());
		}else{
			set.remove(buttonView.getHint().toString());
		}
		// Putting the set and then removing it when empty means an item with no boxes checked has
		// no entry. Such an item does not count toward SubmitClickListener's size check.
		this.ac.multiAnswers.put(""+item.getId(),set);
		if(set.size()==0){
			this.ac.multiAnswers.remove(""+item.getId());
		}
		
	}
	
	
}
