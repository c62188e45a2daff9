package com.fenvalio.android.maps;

import java.util.ArrayList;

/**
 * One place found by PoiSearch. mDx/mDy are longitude/latitude in degrees, mDistance metres from
 * the search centre; bus stations (mPoiType 102) list their lines in mBusLine.
 */
public class PoiInfo {

	public GeoPoint mPoint;
	public double mDx;
	public double mDy;
	public String mStrName;
	public String mStrAdd;
	public String mStrTel;
	public String mStrCode;
	public int mDistance;
	public int mPoiType;
	public String mStationUuid;
	public ArrayList<TBusLineInfo> mBusLine = new ArrayList<TBusLineInfo>();
	public int mLevel;
}
