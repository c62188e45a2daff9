/*
 * Describes one area resource entry as a Serializable bean with plain getters and setters: its
 * title, content, contact details, opening time, charge, address, bus lines, coordinates and
 * classifying ids. Every value is stored exactly as given, with no parsing or validation.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

/**
 * 地域资源列表实体类
 */
public class AreaResources implements Serializable {
	/**
	 * Fixed serialization id; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -3189643910206095833L;
	/**
	 * 地域资源主键
	 */
	private int id;
	/**
	 * 地域资源标题
	 */
	private String title;
	/**
	 * 地域资源内容
	 */
	private String content;
	/**
	 * 电话
	 */
	private String phone;
	/**
	 * 网址
	 */
	private String website;
	/**
	 * 开放时间
	 */
	private String openTime;
	/**
	 * 收费
	 */
	private String charge;
	/**
	 * 位置
	 */
	private String address;
	/**
	 * 公交路线
	 */
	private String busLines;
	/**
	 * 坐标
	 */
	private String point;
	/**
	 * 地图ID
	 */
	private int dituid;
	/**
	 * 分类ID
	 */
	private int categoryid;
	/**
	 * 地域代码
	 */
	private String divisionCode;
	/**
	 * 序号
	 */
	private String ordernum;
	/**
	 * 来自街道id
	 */
	private int fromStreetId;
	
	/**
	 * id, dituid, categoryid and fromStreetId are primitive ints, so an unset one reads 0 and
	 * cannot be told apart from a real 0.
	 */
	public int getId() {
		return id;
	}
	public String getTitle() {
		return title;
	}
	public String getContent() {
		return content;
	}
	public String getPhone() {
		return phone;
	}
	public String getWebsite() {
		return website;
	}
	public String getOpenTime() {
		return openTime;
	}
	public String getCharge() {
		return charge;
	}
	public String getAddress() {
		return address;
	}
	public String getBusLines() {
		return busLines;
	}
	/**
	 * The coordinate arrives as one String; nothing here splits or checks it, so any parsing into
	 * numbers falls to the caller.
	 */
	public String getPoint() {
		return point;
	}
	public int getDituid() {
		return dituid;
	}
	public int getCategoryid() {
		return categoryid;
	}
	public String getDivisionCode() {
		return divisionCode;
	}
	/**
	 * ordernum is text, so sorting on it compares characters: "10" sorts before "9" unless the
	 * caller parses it to a number first.
	 */
	public String getOrdernum() {
		return ordernum;
	}
	public int getFromStreetId() {
		return fromStreetId;
	}
	public void setId(int id) {
		this.id = id;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setWebsite(String website) {
		this.website = website;
	}
	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}
	public void setCharge(String charge) {
		this.charge = charge;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public void setBusLines(String busLines) {
		this.busLines = busLines;
	}
	public void setPoint(String point) {
		this.point = point;
	}
	public void setDituid(int dituid) {
		this.dituid = dituid;
	}
	public void setCategoryid(int categoryid) {
		this.categoryid = categoryid;
	}
	public void setDivisionCode(String divisionCode) {
		this.divisionCode = divisionCode;
	}
	public void setOrdernum(String ordernum) {
		this.ordernum = ordernum;
	}
	public void setFromStreetId(int fromStreetId) {
		this.fromStreetId = fromStreetId;
	}
	
	
	
}
