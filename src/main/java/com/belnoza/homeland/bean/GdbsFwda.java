/*
 * Holds one service record: the accepting and completing departments with their region codes and
 * times, the result code, applicant name and ID number, filing serial and time, the item code and
 * name, and a vote grade. Every value except id and voteGrade is a String, so no dates or codes
 * are parsed or checked. Each getter returns its field and each setter assigns it directly.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 服务大安实体
 */
public class GdbsFwda implements Serializable {
	
	/**
	 * Fixed so serialized instances stay readable while it is unchanged.
	 */
	private static final long serialVersionUID = -6873787131583560298L;
	/**
	 * A primitive int, so a fresh instance reads 0.
	 */
	private int id;
	/**
	 * Both timestamps are Strings and are not filled in by this class; callers set them.
	 */
	private String creationTime;
	private String lastModificationTime;
	//受理部门
	private String slbmmc;
	//受理部门行政区划代码
	private String slbmxzqhdm;
	//受理时间
	private String slsj;
	//办结部门
	private String bjbmmc;
	//办结部门行政区划代码
	private String bjbmxzqhdm;
	//办结时间
	private String bjsj;
	//办结结果
	private String bjjgdm;
	//申请人名称(或职权名称)
	private String sqrmc;
	//申请人证件号码
	private String sqrzjhm;
	//申报流水号
	private String sblsh;
	//申报时间
	private String sbsj;
	//事项编码
	private String sxbm;
	//事项名称
	private String sxmc;
	
	//投票等级
	private Integer voteGrade;
	
	public String getBjbmmc() {
		return bjbmmc;
	}
	public String getBjbmxzqhdm() {
		return bjbmxzqhdm;
	}
	public String getBjjgdm() {
		return bjjgdm;
	}
	public String getBjsj() {
		return bjsj;
	}
	public String getCreationTime() {
		return creationTime;
	}
	public int getId() {
		return id;
	}
	public String getLastModificationTime() {
		return lastModificationTime;
	}
	public String getSblsh() {
		return sblsh;
	}
	public String getSbsj() {
		return sbsj;
	}
	public String getSlbmmc() {
		return slbmmc;
	}
	public String getSlbmxzqhdm() {
		return slbmxzqhdm;
	}
	public String getSlsj() {
		return slsj;
	}
	public String getSqrmc() {
		return sqrmc;
	}
	public String getSqrzjhm() {
		return sqrzjhm;
	}
	public String getSxbm() {
		return sxbm;
	}
	public String getSxmc() {
		return sxmc;
	}
	/**
	 * May return null, since voteGrade is an Integer; unboxing it into an int would then throw.
	 */
	public Integer getVoteGrade() {
		return voteGrade;
	}
	public void setBjbmmc(String bjbmmc) {
		this.bjbmmc = bjbmmc;
	}
	public void setBjbmxzqhdm(String bjbmxzqhdm) {
		this.bjbmxzqhdm = bjbmxzqhdm;
	}
	public void setBjjgdm(String bjjgdm) {
		this.bjjgdm = bjjgdm;
	}
	public void setBjsj(String bjsj) {
		this.bjsj = bjsj;
	}
	public void setCreationTime(String creationTime) {
		this.creationTime = creationTime;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setLastModificationTime(String lastModificationTime) {
		this.lastModificationTime = lastModificationTime;
	}
	public void setSblsh(String sblsh) {
		this.sblsh = sblsh;
	}
	public void setSbsj(String sbsj) {
		this.sbsj = sbsj;
	}
	public void setSlbmmc(String slbmmc) {
		this.slbmmc = slbmmc;
	}
	public void setSlbmxzqhdm(String slbmxzqhdm) {
		this.slbmxzqhdm = slbmxzqhdm;
	}
	public void setSlsj(String slsj) {
		this.slsj = slsj;
	}
	public void setSqrmc(String sqrmc) {
		this.sqrmc = sqrmc;
	}
	public void setSqrzjhm(String sqrzjhm) {
		this.sqrzjhm = sqrzjhm;
	}
	public void setSxbm(String sxbm) {
		this.sxbm = sxbm;
	}
	public void setSxmc(String sxmc) {
		this.sxmc = sxmc;
	}
	/**
	 * Any Integer, including null, is stored; no grade range is checked.
	 */
	public void setVoteGrade(Integer voteGrade) {
		this.voteGrade = voteGrade;
	}
	
}
