/*
 * Holds one bus station's name, id, coordinate point and the lines passing through it; the setters
 * are package-private, so code in this package fills it and other code only reads it.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * 站点信息
 */
public class TBusStationInfo {
	private String name = null;
	private String id = null;
	private GeoPoint point = null;
	private ArrayList<TBusLineInfo> busLines = null;

	TBusStationInfo() {
		// Starts empty so the search parser can add lines through getBusLines() without a null
		// check.
		busLines = new ArrayList<TBusLineInfo>();
	}

	/**
	 * 设置坐标点
	 */
	void setPoint(GeoPoint point) {
		this.point = point;
	}

	/**
	 * 设置名称
	 */
	void setName(String name) {
		this.name = name;
	}

	/**
	 * 设置站点所包含的线路信息
	 */
	void setBusLines(ArrayList<TBusLineInfo> lines) {
		busLines = lines;
	}

	/**
	 * 设置站点ID
	 */
	void setId(String id) {
		this.id = id;
	}

	/**
	 * 获取经过该站点的公交线路
	 * 
	 * @return 返回线路信息列表
	 */
	public ArrayList<TBusLineInfo> getBusLines() {
		return busLines;
	}

	/**
	 * 获取站点的唯一标识
	 * 
	 * @return 返回id
	 */
	public String getId() {
		return id;
	}

	/**
	 * 获取站点名称
	 * 
	 * @return 返回名字
	 */
	public String getName() {
		return name;
	}

	/**
	 * 获取站点的地理坐标
	 */
	public GeoPoint getPoint() {
		return this.point;
	}
}
