/*
 * Holds one question's answer as a key, the question id, and a value, the chosen option id or ids;
 * buildPostJson collects these into the list it serializes.
 */
package com.belnoza.homeland.page.community.survey;

class SurveyAnswer {
	
	final SurveyDetailActivity activity;
	private String key;
	private String value;
	
	SurveyAnswer(SurveyDetailActivity activity){
		this.activity = activity;
	}
	
	public void setKey(String key) {
		this.key = key;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public String getKey() {
		return key;
	}
	public String getValue() {
		return value;
	}
}
