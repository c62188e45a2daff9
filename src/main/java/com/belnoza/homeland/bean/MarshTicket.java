/*
 * Serializable bean for one ticket type that carries its name, description, two price strings, a
 * chosen quantity and a checked flag.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class MarshTicket implements Serializable {

	/**
	 * Explicit serialization id; keep it fixed for compatible streams.
	 */
	private static final long serialVersionUID = 3546727614868369801L;

	private String cmemo;// 描述

	private String cname;// 门票名称

	/**
	 * Starts at 1, so a new ticket counts as one unit until setCount changes it; nothing here
	 * rejects zero or negative values.
	 */
	private int count = 1;// 数量

	private String fprice;// 价格

	private String fsellPrice;

	private int id;// id

	/**
	 * The accessors for this flag are isChecked and setChecked, so property-based tools see it as
	 * checked, not isChecked.
	 */
	private boolean isChecked;

	private String nday;

	private int nid;

	public String getCmemo() {
		return cmemo;
	}

	public String getCname() {
		return cname;
	}

	public int getCount() {
		return count;
	}

	public String getFprice() {
		return fprice;
	}

	public String getFsellPrice() {
		return fsellPrice;
	}

	public int getId() {
		return id;
	}

	public String getNday() {
		return nday;
	}

	public int getNid() {
		return nid;
	}

	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public void setCmemo(String cmemo) {
		this.cmemo = cmemo;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setFprice(String fprice) {
		this.fprice = fprice;
	}

	public void setFsellPrice(String fsellPrice) {
		this.fsellPrice = fsellPrice;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setNday(String nday) {
		this.nday = nday;
	}

	public void setNid(int nid) {
		this.nid = nid;
	}

}
