/*
 * Holds the progress view of one matter: every field of Bizarchives, every field of
 * BizarchivesRecord except cljg, and a list of BizarchivesRecord entries.
 */
package com.belnoza.homeland.bean;

import java.util.List;

/**
 * 进度查询-返回的对象-对象
 */
public class BizarchivesShow {

	/**
	 * Long wrapper, null until set.
	 */
	private Long id;
	/**
	 * 申请人
	 */
	private String sqrmc;
	/**
	 * 业务流水号
	 */
	private String ywlsh;
	/**
	 * 业务流水号-显示的
	 */
	private String ywlshShow;
	/**
	 * 事项名称
	 */
	private String sxmc;
	/**
	 * 业务状态
	 */
	private String ywzt;
	/**
	 * 处理状态
	 */
	private String clzt;
	/**
	 * 办结结果--用于审批文件下载
	 */
	private String bljg;
	/**
	 * 受理人
	 */
	private String bsrxm;
	/**
	 * 办理时间
	 */
	private String ywsj;
	/**
	 * 必要性是否
	 */
	private String voteGrade;
	
	/**
	 * ywhj has no comment; BizarchivesRecord declares a field of the same name, and nothing here
	 * keeps the two in step.
	 */
	private String ywhj;
	
	/**
	 * Null until setBizarchivesRecordList is called, so a caller iterating it must check for null
	 * first.
	 */
	private List<BizarchivesRecord> bizarchivesRecordList;
	
	/**
	 * Returns the stored list itself, so changes made through it alter this bean.
	 */
	public List<BizarchivesRecord> getBizarchivesRecordList() {
		return bizarchivesRecordList;
	}
	public String getBljg() {
		return bljg;
	}
	public String getBsrxm() {
		return bsrxm;
	}
	public String getClzt() {
		return clzt;
	}
	public Long getId() {
		return id;
	}
	public String getSqrmc() {
		return sqrmc;
	}
	public String getSxmc() {
		return sxmc;
	}
	public String getVoteGrade() {
		return voteGrade;
	}
	public String getYwhj() {
		return ywhj;
	}
	public String getYwlsh() {
		return ywlsh;
	}
	public String getYwlshShow() {
		return ywlshShow;
	}
	public String getYwsj() {
		return ywsj;
	}
	public String getYwzt() {
		return ywzt;
	}
	/**
	 * Keeps the caller's list reference without copying; later changes to that list show through
	 * this bean.
	 */
	public void setBizarchivesRecordList(
			List<BizarchivesRecord> bizarchivesRecordList) {
		this.bizarchivesRecordList = bizarchivesRecordList;
	}
	public void setBljg(String bljg) {
		this.bljg = bljg;
	}
	public void setBsrxm(String bsrxm) {
		this.bsrxm = bsrxm;
	}
	public void setClzt(String clzt) {
		this.clzt = clzt;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setSqrmc(String sqrmc) {
		this.sqrmc = sqrmc;
	}
	public void setSxmc(String sxmc) {
		this.sxmc = sxmc;
	}
	public void setVoteGrade(String voteGrade) {
		this.voteGrade = voteGrade;
	}
	public void setYwhj(String ywhj) {
		this.ywhj = ywhj;
	}

	public void setYwlsh(String ywlsh) {
		this.ywlsh = ywlsh;
	}
	public void setYwlshShow(String ywlshShow) {
		this.ywlshShow = ywlshShow;
	}
	public void setYwsj(String ywsj) {
		this.ywsj = ywsj;
	}
	public void setYwzt(String ywzt) {
		this.ywzt = ywzt;
	}
	


}
