/*
 * Listens to one question's radio group. It maps the checked button id to an answer from 1 to 5,
 * stores it on the Question through the activity's question store, and turns the question text
 * orange to mark it answered.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.graphics.Color;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.Question;

/**
 * Stores the answer (1 没有 ... 5 总是) checked for a question and colours its text as answered.
 */
class AnswerCheckListener implements RadioGroup.OnCheckedChangeListener {

	private final PhysicalquestionnaireActivity.MyAdapter adapter;
	private final Question question;
	private final TextView questionText;

	AnswerCheckListener(PhysicalquestionnaireActivity.MyAdapter adapter, Question question, TextView questionText) {
		this.adapter = adapter;
		this.question = question;
		this.questionText = questionText;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other id, including -1 when the group is cleared, leaves the answer at 0, so nothing
		// is stored or recoloured.
		int answer = 0;
		if (checkedId == R.id.answer_no) {
			answer = 1;
		} else if (checkedId == R.id.answer_little) {
			answer = 2;
		} else if (checkedId == R.id.answer_some) {
			answer = 3;
		} else if (checkedId == R.id.answer_often) {
			answer = 4;
		} else if (checkedId == R.id.answer_already) {
			answer = 5;
		}
		if (answer > 0) {
			// The store sets the answer on this same Question object, which is the object
			// isAllAnswered later reads.
			adapter.owner.questionStore.saveAnswer(question, answer);
			questionText.setTextColor(Color.parseColor("#F5700E"));
		}
	}
}
