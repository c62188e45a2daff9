/*
 * Holds one processing record of a matter (handler, serial number, time, status and results) and
 * serves as the element type of BizarchivesShow's record list.
 */
package com.belnoza.homeland.bean;

/**
 * 我的事项-事项记录
 */
public class BizarchivesRecord {
	/**
	 * Long wrapper, null until set.
	 */
	private Long id;
	/**
	 * 受理人
	 */
	private String bsrxm;
	/**
	 * 业务流水号
	 */
	private String ywlsh;
	
	/**
	 * ywsj is kept as text, so no date parsing or ordering happens here.
	 */
	private String ywsj;
	/**
	 * 业务状态-事项处理状态-处理状态
	 */
	private String clzt;
	
	private String ywhj;
	
	private String cljg;
	/**
	 * 办结结果--用于审批文件下载
	 */
	private String bljg;
	
	/**
	 * bljg and cljg are separate fields; setting one leaves the other unchanged.
	 */
	public String getBljg() {
		return bljg;
	}
	public String getBsrxm() {
		return bsrxm;
	}
	public String getCljg() {
		return cljg;
	}
	public String getClzt() {
		return clzt;
	}
	public Long getId() {
		return id;
	}
	public String getYwhj() {
		return ywhj;
	}
	public String getYwlsh() {
		return ywlsh;
	}
	public String getYwsj() {
		return ywsj;
	}
	public void setBljg(String bljg) {
		this.bljg = bljg;
	}
	public void setBsrxm(String bsrxm) {
		this.bsrxm = bsrxm;
	}
	public void setCljg(String cljg) {
		this.cljg = cljg;
	}
	public void setClzt(String clzt) {
		this.clzt = clzt;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setYwhj(String ywhj) {
		this.ywhj = ywhj;
	}
	public void setYwlsh(String ywlsh) {
		this.ywlsh = ywlsh;
	}
	public void setYwsj(String ywsj) {
		this.ywsj = ywsj;
	}

}
