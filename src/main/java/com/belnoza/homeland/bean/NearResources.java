/*
 * Serializable bean for one nearby place: its name, code, address, phone, hours, coordinates, the
 * user's own coordinates and a stored distance between them. Every value is plain state. Nothing
 * recomputes the distance when either pair of coordinates changes, so whoever sets coordinates
 * must also set mDistance.
 */
package com.belnoza.homeland.bean;

import java.io.Serializable;

public class NearResources implements Serializable {
	/**
	 * Serialization id fixed at 1; keep it unless the serialized form is meant to become
	 * incompatible.
	 */
	private static final long serialVersionUID = 1L;

	private String charge;

	// 描述
	private String content;

	// 纬度
	private int latitudeE6;

	// 经度
	private int longitudeE6;

	// 纬度(自身)
	private int myLatitudeE6;

	// 经度(自身)
	private int myLongitudeE6;

	/**
	 * Plain doubles, set independently of the int coordinate fields above; nothing here relates
	 * the two.
	 */
	private double mDx;

	private double mDy;

	private String mStationUuid;

	// 开放时间
	private String openTime;

	private String website;

	// 名称
	private String mStrName;

	// 编号
	private String mStrCode;

	// 地址
	private String mStrAdd;

	// 电话
	private String mStrTel;

	private String mBusLine;

	// 自身与目标点的距离
	private double mDistance;

	private int mLevel;

	public String getCharge() {
		return charge;
	}

	public String getContent() {
		return content;
	}

	/**
	 * The coordinate fields are ints with an E6 name, so any scaling to or from degrees happens
	 * outside this class.
	 */
	public int getLatitudeE6() {
		return latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}

	public int getMyLatitudeE6() {
		return myLatitudeE6;
	}

	public int getMyLongitudeE6() {
		return myLongitudeE6;
	}

	public String getOpenTime() {
		return openTime;
	}

	public String getWebsite() {
		return website;
	}

	/**
	 * These accessors keep the m prefix in lowercase after get and set, so bean-property tools
	 * expose names like mBusLine; renaming them changes those property names.
	 */
	public String getmBusLine() {
		return mBusLine;
	}

	/**
	 * Returns the value last set, not a fresh calculation from the two coordinate pairs; it stays
	 * 0.0 if never set.
	 */
	public double getmDistance() {
		return mDistance;
	}

	public double getmDx() {
		return mDx;
	}

	public double getmDy() {
		return mDy;
	}

	public int getmLevel() {
		return mLevel;
	}

	public String getmStationUuid() {
		return mStationUuid;
	}

	public String getmStrAdd() {
		return mStrAdd;
	}

	public String getmStrCode() {
		return mStrCode;
	}

	public String getmStrName() {
		return mStrName;
	}

	public String getmStrTel() {
		return mStrTel;
	}

	public void setCharge(String charge) {
		this.charge = charge;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLatitudeE6(int latitudeE6) {
		this.latitudeE6 = latitudeE6;
	}

	public void setLongitudeE6(int longitudeE6) {
		this.longitudeE6 = longitudeE6;
	}

	public void setMyLatitudeE6(int myLatitudeE6) {
		this.myLatitudeE6 = myLatitudeE6;
	}

	public void setMyLongitudeE6(int myLongitudeE6) {
		this.myLongitudeE6 = myLongitudeE6;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public void setmBusLine(String mBusLine) {
		this.mBusLine = mBusLine;
	}

	public void setmDistance(double mDistance) {
		this.mDistance = mDistance;
	}

	public void setmDx(double mDx) {
		this.mDx = mDx;
	}

	public void setmDy(double mDy) {
		this.mDy = mDy;
	}

	public void setmLevel(int mLevel) {
		this.mLevel = mLevel;
	}

	public void setmStationUuid(String mStationUuid) {
		this.mStationUuid = mStationUuid;
	}

	public void setmStrAdd(String mStrAdd) {
		this.mStrAdd = mStrAdd;
	}

	public void setmStrCode(String mStrCode) {
		this.mStrCode = mStrCode;
	}

	public void setmStrName(String mStrName) {
		this.mStrName = mStrName;
	}

	public void setmStrTel(String mStrTel) {
		this.mStrTel = mStrTel;
	}

}
