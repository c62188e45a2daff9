package com.fenvalio.android.model;

import com.fenvalio.android.maps.GeoPoint;

/**
 * Fields of a search request sent by SearchClient (query, uuid and bus-line modes).
 */
public class SearchParams {

	public String keyWord;
	public String mapBound;
	public String queryType;
	public String level;
	public int start;
	public int count;
	public String queryRadius;
	public String pointLonlat;
	public String specifyAdminCode;
	public String queryTerminal;
	public String uuid;
	public String region;

	public GeoPoint startPosition;
	public GeoPoint endPosition;
	public int lineType;

	public String lineId;
	public int pageIndex;
	public String filter;
	public String searchType;
}
