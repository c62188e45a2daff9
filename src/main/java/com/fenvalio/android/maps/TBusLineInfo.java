/*
 * Holds one transit line as parsed from search responses: code in this package fills it through
 * the package-private constructor and setters, and callers outside the package read it through the
 * public getters. Both list fields start as empty lists, and the getters hand back those same list
 * objects, so changes made through them show in the line.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class TBusLineInfo {
	/** 汽车线路 */
	public static final int LINE_TYPE_BUS = 1;
	/** 地铁线路 */
	public static final int LINE_TYPE_SUBWAY = 2;
	/** 磁悬浮线路 */
	public static final int LINE_TYPE_MAGLEV = 3;

	private String mLineName;// 线路名称
	/**
	 * Prices and the step are kept as the ints TBusLineSearch reads with getInt, with no unit
	 * conversion.
	 */
	private int mStartPrice; // 票价1
	private int mTotalPrice;// 总价
	private int mIncreasedPrice; // 票价2
	private int mIncreasedStep; // 每次增价幅度
	private String mCompany;
	private int mInterval;
	private int mIsmonTicket;
	private String mEndTime;// 结束时间
	private String mStartTime;// 开始时间
	private int mLength;
	private int mIsBidirectional;// 是否双向
	private int mIsManual;// 是否人工自动
	private int mTicketCal;
	private String mUuid;
	/**
	 * Set from the response's "linetype" value; the LINE_TYPE constants name the codes 1 to 3, but
	 * setType accepts any int.
	 */
	private int mLineType; // 线路类型
	private ArrayList<GeoPoint> mArrPoints = null;
	private ArrayList<TBusStationInfo> mArrStations = null;
	private int mTotalTime; // 总时间

	/**
	 * Starting with empty lists lets parseLineDetail append stations through getStations() without
	 * creating a list first.
	 */
	TBusLineInfo() {
		mArrPoints = new ArrayList<GeoPoint>();
		mArrStations = new ArrayList<TBusStationInfo>();
	}

	int getIncreasedPrice() {
		return mIncreasedPrice;
	}

	void setType(int type) {
		this.mLineType = type;
	}

	void setFinalTime(String time) {
		mEndTime = time;
	}

	/**
	 * Replaces the list object rather than copying into it; TBusLineSearch passes parsePoints
	 * output, which is null when "linepoint" is missing, so getShapePoints() can then return null.
	 */
	void setShapePoints(ArrayList<GeoPoint> points) {
		mArrPoints = points;
	}

	int getInterval() {
		return mInterval;
	}

	void setInterval(int interval) {
		this.mInterval = interval;
	}

	void setFirstTime(String time) {
		mStartTime = time;
	}

	void setStations(ArrayList<TBusStationInfo> stations) {
		mArrStations = stations;
	}

	int getIsMonTicket() {
		return mIsmonTicket;
	}

	void setTotalPrice(int totalPrice) {
		mTotalPrice = totalPrice;
	}

	void setId(String id) {
		this.mUuid = id;
	}

	int getTicketCal() {
		return mTicketCal;
	}

	void setIncreasedPrice(int increasedPrice) {
		mIncreasedPrice = increasedPrice;
	}

	void setName(String name) {
		mLineName = name;
	}

	int getTotalPrice() {
		return mTotalPrice;
	}

	void setIsMonTicket(int isMonTicket) {
		mIsmonTicket = isMonTicket;
	}

	void setCompany(String company) {
		this.mCompany = company;
	}

	void setStationNum(int stationNum) {
	}

	int getIsManual() {
		return mIsManual;
	}

	int getIncreasedStep() {
		return mIncreasedStep;
	}

	void setTicketCal(int ticketCal) {
		mTicketCal = ticketCal;
	}

	public String getCompany() {
		return mCompany;
	}

	public String getFinalTime() {
		return mEndTime;
	}

	public String getFirstTime() {
		return mStartTime;
	}

	public String getId() {
		return mUuid;
	}

	public int getLength() {
		return mLength;
	}

	public String getName() {
		return mLineName;
	}

	public ArrayList<GeoPoint> getShapePoints() {
		return mArrPoints;
	}

	/**
	 * Returns the live list; parseLineDetail appends to it directly, and it can hold null entries
	 * for stations that failed to parse.
	 */
	public ArrayList<TBusStationInfo> getStations() {
		return mArrStations;
	}

	public int getType() {
		return mLineType;
	}

	int getIsBidirectional() {
		return mIsBidirectional;
	}

	void setIsManual(int isManual) {
		mIsManual = isManual;
	}

	int getStartPrice() {
		return mStartPrice;
	}

	void setIncreasedStep(int increasedStep) {
		mIncreasedStep = increasedStep;
	}

	int getTotalTime() {
		return mTotalTime;
	}

	void setIsBidirectional(int isBidirectional) {
		mIsBidirectional = isBidirectional;
	}

	void setLength(int length) {
		mLength = length;
	}

	void setTotalTime(int totalTime) {
		mTotalTime = totalTime;
	}

	void setStartPrice(int startPrice) {
		mStartPrice = startPrice;
	}
}
