/*
 * Holds one submitted answer: the item id, and either the chosen option id or the comma-joined
 * option ids.
 */
package com.belnoza.homeland.page.garbage;

class SurveyAnswer {

	private String id;
	private String answer;

	public void setId(String id) {
		this.id = id;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getId() {
		return id;
	}

	public String getAnswer() {
		return answer;
	}
	
}
