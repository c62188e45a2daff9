/*
 * Drives the assessment screen's one button, which either submits or restarts depending on its
 * current label. On submit it compares the number of answered questions in the activity's radio
 * and checkbox maps with activity.selectedIndex. If too few are answered, it walks
 * assessmentMasters in order and toasts the first unanswered question; otherwise it calls
 * showResults. Any other label clears the shared answer maps, resets both correctness flags,
 * empties the question container and reloads.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import android.widget.Toast;

import com.belnoza.homeland.bean.AssessmentMaster;

import java.util.HashSet;

class AssessmentSubmitListener implements View.OnClickListener {
	final AssessmentActivity activity;
	AssessmentSubmitListener(AssessmentActivity activity){
		this.activity = activity;
	}
	@Override
	public void onClick(View v) {
		CharSequence title = activity.submitButton.getText();
		if("提交答题".equals(title)){
			// Each map holds one entry per answered question, so the sum is the answered count;
			// e.g. 3 radio + 1 checkbox = 4 < 5 starts the search.
			if((activity.selectedRadios.size() + activity.checkedBoxes.size())<activity.selectedIndex){
				// The 1-based position rises only after a question passes, so the toast names the
				// first gap.
				int questionIndex = 1;
				for (AssessmentMaster assessmentMaster : activity.assessmentMasters) {
					Integer isMulti = assessmentMaster.getIsMulti();
					boolean canBreak = false;
					// Answers are looked up by the question id as a string; a null or other
					// isMulti value skips both checks.
					if(isMulti!=null && isMulti== 1){
						String radioCode = activity.selectedRadios.get(assessmentMaster.getId()+"");
						if(radioCode == null ||radioCode.length() == 0){
							Toast.makeText(activity, "请选择第"+questionIndex+"题", Toast.LENGTH_LONG).show();
							canBreak = true;
						}
					}
					if(isMulti!=null && isMulti== 0){
						HashSet<String> checkedQuestions = activity.checkedBoxes.get(assessmentMaster.getId()+"");
						// An empty set counts as unanswered, as when every box was unchecked
						// again.
						if(checkedQuestions == null ||checkedQuestions.toArray().length == 0){
							Toast.makeText(activity, "请选择第"+questionIndex+"题", Toast.LENGTH_LONG).show();
							canBreak = true;
						}
					}
					
					if(canBreak){
						break;
					}
					questionIndex++;
				}
			}else{				
				activity.showResults();
			}
		}else{
			activity.submitButton.setText("提交答题");
			activity.radioAllCorrect = true;
			activity.checkboxAllCorrect = true;
			activity.selectedRadios.clear();
			activity.checkedBoxes.clear();
			activity.questionContainer.removeAllViewsInLayout();
			activity.loadAssessments();
		}
	}
}
