/*
 * Holds one transit route option: its name, length, cost time, number of stations passed and
 * ordered transfer segments. Setters are package-private, so only package code fills it. The
 * getters hand out the stored list itself, so edits made by a caller change this object.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class TTransitLine {
	private String 	name 			= null;
	private float 	length 			= 0;
	private int 	costTime 		= 0;
	private int 	stationCount 	= 0;
	private ArrayList<TTransitSegmentInfo> segmentInfos;
	
	TTransitLine() {
		super();
		segmentInfos = new ArrayList<TTransitSegmentInfo>();
	}
	
	
	void setLength(float mLength) {
		length = mLength;
	}
	

	void setCostTime(int mCostTime) {
		costTime = mCostTime;
	}
	

	void setName(String mName) {
		name = mName;
	}
	
	/**
	 * Replaces the list made by the constructor with the caller's list, which may be null.
	 */
	void setSegmentInfo(ArrayList<TTransitSegmentInfo> mSegmentInfos) {
		segmentInfos = mSegmentInfos;
	}
	
	void setStationCount(int mStationCount) {
		stationCount = mStationCount;
	}
	
	/**
	 * 获取线路花费时间
	 */
	public int getCostTime() {
		return costTime;
	}
	/**
	 * 获取距离
	 */		
	public float getLength() {
		return length;
	}
	
	/**
	 * 交通名称
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * 换乘段信息列表
	 */
	public ArrayList<TTransitSegmentInfo> getSegmentInfo() {
		return segmentInfos;
	}
	
	/**
	 * 获取路过的站数
	 */
	public int getStationCount() {
		return stationCount;
	}
}
