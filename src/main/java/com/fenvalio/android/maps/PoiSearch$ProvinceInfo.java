/*
 * A region node that adds a child list to the city fields; PoiSearch builds its admin-region tree
 * from these nodes.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

public class PoiSearch$ProvinceInfo extends PoiSearch$CityInfo {

	ArrayList<PoiSearch$CityInfo> children;

	PoiSearch$ProvinceInfo() {
		children = new ArrayList<PoiSearch$CityInfo>();
	}

	public ArrayList<PoiSearch$CityInfo> getCitys() {
		return children;
	}
}
