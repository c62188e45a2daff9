/*
 * Details of one line used within a transfer segment: name, id, direction, length, stations
 * passed, cost time, transfer time, and the shape points along the line. Values stay 0 or null
 * until package code sets them, and getters return them unchanged.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * 返回某一换乘段详细信息的类
 *
 */
public class TTransitSegmentLine {
	private int length = 0;
	private int stationCount = 0;
	private int costTime = 0;
	private int transferTime = 0;
	private String direction = null;
	private ArrayList<GeoPoint> shapePoints = null;
	private String name = null;
	private String id = null;
	
	TTransitSegmentLine() {
		super();
		shapePoints   =  new ArrayList<GeoPoint>();
	}
	
	void setStationCount(int station) {
		stationCount = station;
	}
	
	void setId(String mId) {
		id = mId;
	}
	
	/**
	 * Replaces the initial empty list, so getShapePoints returns the caller's list itself: later
	 * changes to that list show through here, and a null argument makes the getter return null.
	 */
	void setShapePoints(ArrayList<GeoPoint> points) {
		shapePoints = points;
	}
	
	void setCostTime(int mCostTime) {
		costTime = mCostTime;
	}
	
	void setDirection(String mDirection) {
		direction = mDirection;
	}
	
	void setTransferTime(int mTransferTime) {
		transferTime = mTransferTime;
	}
	
	void setName(String mName) {
		name = mName;
	}
	
	void setLength(int mLength) {
		length = mLength;
	}
	
	/**
	  * 获取线路花费的时间
	  */
	public int getCostTime() {
		return costTime;
	}
	
	
	/**
	  * 获取方位
	  */	
	public String getDirection() {
		return direction;
	}
	
	/**
	  * 获取交通线路的Id
	  */		
	public String getId() {
		return id;
	}
	
	/**
	  * 获取线路的长度
	  */	
	public int getLength() {
		return length;
	}
	
	/**
	  * 获取线路名称
	  */	
	public String getName() {
		return name;
	}
	
	/**
	  * 获取线路位置数组
	  */	
	public ArrayList<GeoPoint> getShapePoints() {
		return shapePoints;
	}
	
	/**
	  * 获取途径站数量
	  */
	public int getStationCount() {
		return stationCount;
	}
	
	/**
	  * 获取转乘时间
	  */
	public int getTransferTime() {
		return transferTime;
	}
}
