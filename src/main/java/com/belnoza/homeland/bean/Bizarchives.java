/*
 * Holds one row of a matter list (applicant, serial number, its display form, statuses and
 * voteGrade) as a plain bean that does not implement Serializable.
 */
package com.belnoza.homeland.bean;

/**
 * 我的事项返回的对象-列表
 */
public class Bizarchives {
	/**
	 * Long wrapper, so id is null until setId is called.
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
	 * 业务流水号-显示
	 */
	private String ywlshShow;
	
	/**
	 * sxmc carries no comment here; BizarchivesShow declares a field of the same name and type.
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
	 * 必要性是否
	 */
	private String voteGrade;
	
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
	public String getYwlsh() {
		return ywlsh;
	}
	/**
	 * ywlshShow is stored separately from ywlsh; setting one never derives or updates the other.
	 */
	public String getYwlshShow() {
		return ywlshShow;
	}
	public String getYwzt() {
		return ywzt;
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
	public void setYwlsh(String ywlsh) {
		this.ywlsh = ywlsh;
	}
	public void setYwlshShow(String ywlshShow) {
		this.ywlshShow = ywlshShow;
	}
	public void setYwzt(String ywzt) {
		this.ywzt = ywzt;
	}
	
}
