/*
 * Holds one handling step taken on a public letter: the letter's SLID, what was done, when, by
 * whom, the opinion, the receiver, the handling method and a grade. RreciveXFinfoAndTraninfo
 * groups a list of these under one ReceiveXFinfo.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class ReceiveTraninfo implements Serializable {

	private static final long serialVersionUID = 7513402100680433555L;

	private Integer id;
	// 附件信件唯一标识ID
	private String SLID;
	// 办理事项
	private String DisposerAction;
	// 办理时间
	private String DisposerDate;
	// 办理人
	private String DisposerName;
	// 办理意见
	private String DisposerOpinion;
	// 接待人
	private String ReceiverName;
	// 办理方式
	private String TransType;
	// 评论等级
	private Integer voteGrade;

	public String getDisposerAction() {
		return DisposerAction;
	}

	public String getDisposerDate() {
		return DisposerDate;
	}

	public String getDisposerName() {
		return DisposerName;
	}

	public String getDisposerOpinion() {
		return DisposerOpinion;
	}

	public Integer getId() {
		return id;
	}

	public String getReceiverName() {
		return ReceiverName;
	}

	/**
	 * Under the JavaBeans naming rule, this property is named SLID and stays upper case because
	 * its first two letters are capitals, while getDisposerDate gives disposerDate.
	 */
	public String getSLID() {
		return SLID;
	}

	public String getTransType() {
		return TransType;
	}

	public Integer getVoteGrade() {
		return voteGrade;
	}

	/**
	 * The parameter differs from the capitalized field only in case, so the plain assignment needs
	 * no this.
	 */
	public void setDisposerAction(String disposerAction) {
		DisposerAction = disposerAction;
	}

	public void setDisposerDate(String disposerDate) {
		DisposerDate = disposerDate;
	}

	public void setDisposerName(String disposerName) {
		DisposerName = disposerName;
	}

	public void setDisposerOpinion(String disposerOpinion) {
		DisposerOpinion = disposerOpinion;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setReceiverName(String receiverName) {
		ReceiverName = receiverName;
	}

	public void setSLID(String sLID) {
		SLID = sLID;
	}

	public void setTransType(String transType) {
		TransType = transType;
	}

	public void setVoteGrade(Integer voteGrade) {
		this.voteGrade = voteGrade;
	}

}
