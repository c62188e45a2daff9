package com.belnoza.homeland.data;

import android.content.Context;

import com.belnoza.homeland.bean.Question;

import java.util.ArrayList;
import java.util.List;

/**
 * Local store of the constitution questionnaire: the questions fetched from the server and the
 * answers given to them (Question.answer, 0 = not answered), read page by page.
 */
public class QuestionRepository {

	private final List<Question> questions = new ArrayList<Question>();

	public QuestionRepository(Context context) {
	}

	/** Replaces the stored questions. */
	public void saveAll(List<Question> list) {
		questions.clear();
		if (list != null) {
			questions.addAll(list);
		}
	}

	/** Stores the answer (1-5) given to a question. */
	public void saveAnswer(Question question, int answer) {
		question.setAnswer(answer);
	}

	public long countQuestions() {
		return questions.size();
	}

	public List<Question> getAllQuestions() {
		return new ArrayList<Question>(questions);
	}

	public boolean isAllAnswered() {
		for (Question q : questions) {
			if (q.getAnswer() == 0) {
				return false;
			}
		}
		return true;
	}

	/** Page pageIndex (from 1) of pageSize questions; past the end it is empty. */
	public Page getPage(int pageIndex, int pageSize) {
		int from = Math.min((pageIndex - 1) * pageSize, questions.size());
		int to = Math.min(from + pageSize, questions.size());
		return new Page(new ArrayList<Question>(questions.subList(Math.max(from, 0), to)));
	}

	public static class Page {
		private final List<Question> datas;

		Page(List<Question> datas) {
			this.datas = datas;
		}

		public List<Question> getDatas() {
			return datas;
		}
	}
}
