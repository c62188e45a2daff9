/*
 * Pairs one ReceiveXFinfo letter with the list of ReceiveTraninfo steps taken on it, plus a device
 * type string, as one serializable tree.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 群众来信和群众来信办理信息(树形)
 */
public class RreciveXFinfoAndTraninfo implements Serializable {

	private static final long serialVersionUID = 6931771929968186472L;
	// 群众来信
	private ReceiveXFinfo receiveXFinfo;
	// 平板设备类型
	private String voteGrade;
	// 群众来信办理
	private List<ReceiveTraninfo> receiveTraninfoList;
	
	public List<ReceiveTraninfo> getReceiveTraninfoList() {
		return receiveTraninfoList;
	}
	public ReceiveXFinfo getReceiveXFinfo() {
		return receiveXFinfo;
	}
	public String getVoteGrade() {
		return voteGrade;
	}
	/**
	 * Keeps the given list itself, not a copy, so later changes to it show through the getter; the
	 * list is null until set.
	 */
	public void setReceiveTraninfoList(List<ReceiveTraninfo> receiveTraninfoList) {
		this.receiveTraninfoList = receiveTraninfoList;
	}
	public void setReceiveXFinfo(ReceiveXFinfo receiveXFinfo) {
		this.receiveXFinfo = receiveXFinfo;
	}
	public void setVoteGrade(String voteGrade) {
		this.voteGrade = voteGrade;
	}
}
