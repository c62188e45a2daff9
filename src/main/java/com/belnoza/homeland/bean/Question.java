/*
 * Serializable questionnaire item whose number, title and chosen answer are held in plain fields
 * with getters and setters.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 体质问卷题目 (constitutionList reply); answer 0 = not answered, 1-5 = 没有...总是
 */
public class Question implements Serializable {

	private static final long serialVersionUID = 1L;
	private String number;
	private String title;
	/**
	 * Being an int, it starts at 0 (the not-answered value) in a new Question; setAnswer takes any
	 * int without a range check.
	 */
	private int answer;

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getAnswer() {
		return answer;
	}

	public void setAnswer(int answer) {
		this.answer = answer;
	}
}
