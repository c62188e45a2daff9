/*
 * Holds one parsed reply: POI entries and region entries, both starting empty, plus the creating
 * PoiSearch.
 */
package com.fenvalio.android.maps;

import java.util.ArrayList;

class SearchResult {

	final PoiSearch owner;
	ArrayList<PoiInfo> pois;
	ArrayList<PoiSearch$ProvinceInfo> cities;
	SearchResult(PoiSearch poisearch) {
	    owner=poisearch;
		pois = new ArrayList<PoiInfo>();
		cities = new ArrayList<PoiSearch$ProvinceInfo>();
	}
}
