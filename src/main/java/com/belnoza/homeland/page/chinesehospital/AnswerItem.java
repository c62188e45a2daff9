package com.belnoza.homeland.page.chinesehospital;

/**
 * One answer of the questionnaire as sent to addAnswer: question number and answer text.
 */
class AnswerItem {

	private final PhysicalquestionnaireActivity activity;
	private String number;
	private String answer;

	AnswerItem(PhysicalquestionnaireActivity activity) {
		this.activity = activity;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}
}
