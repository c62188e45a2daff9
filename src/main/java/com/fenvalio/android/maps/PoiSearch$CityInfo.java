/*
 * Plain holder for a region's code, name and count strings.
 */
package com.fenvalio.android.maps;

public class PoiSearch$CityInfo {

	public String mStrCode;
	public String mStrName;
	public String mStrNum;

	public PoiSearch$CityInfo() {}
}
