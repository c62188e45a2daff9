/*
 * Value object for one reverse geocoding result. It holds the nearest POI, road and address, each
 * with a distance and direction, plus the city and the formatted full name. Code in this package,
 * as TGeoDecode does, creates and fills an instance, and callers read it through the public
 * getters.
 */
package com.fenvalio.android.maps;

/**
 * 逆地理编码返回结果
 *
 */
public class TGeoAddress {
	private String poiName = null;
	private String poiDirection = null;
	/**
	 * A value of -1 marks a distance that was never set; each distance field keeps it when a
	 * lookup fails.
	 */
	private int poiDistance = -1;
	private String city = null;
	private String fullName = null;
	private String address = null;
	private String addrDirection = null;
	private int addrDistance = -1;
	
	private String roadName = null;
	private int roadDistance = -1;
	
	/**
	 * Package-private, so only code in this package creates results.
	 */
	TGeoAddress()
	{
		
	}
	
	/**
	 * 获取地址对应位置与查询中心点距离
	 * @return
	 * 		经纬度地址对应位置与查询中心点距离
	 */
	public int getAddrDistance() {
		return addrDistance;
	}
	
	/**
	 * 获取地址对应位置相对于查询中心点的方向
	 * @return
	 * 		经纬度地址对应位置相对于查询中心点的方向
	 */
	public String getAddrDirection() {
		return addrDirection;
	}
	
	/**
	 * 获取经纬度对应地址信息	
	 * @return
	 * 		经纬度对应地址信息
	 */
	public String getAddress() {
		return address;
	}
	
	/**
	 * 获取经纬度cityName信息
	 * @return
	 * 		经纬度cityName信息
	 */
	public String getCity() {
		return city;
	}
	
	/**
	 * 获取经纬度详细位置信息
	 * @return
	 * 		经纬度详细位置信息
	 */
	public String getFullName() {
		return fullName;
	}
	
	/**
	 * 获取当前位置相对于最近poi的方向
	 * @return
	 * 		当前位置相对于最近poi的方向
	 */
	public String getPoiDirection() {
		return poiDirection;
	}
	
	/**
	 * 获取当前位置到最近poi的直线距离
	 * @return
	 * 		当前位置到最近poi的直线距离
	 */
	public int getPoiDistance() {
		return poiDistance;
	}
	
	/**
	 * 获取经纬度附近poi名称
	 * @return
	 * 		经纬度附近poi名称
	 */
	public String getPoiName() {
		return poiName;
	}
	
	/**
	 * 获取当前位置距离最近道路的距离
	 * @return
	 * 		当前位置距离最近道路的距离
	 */
	public int getRoadDistance() {
		return roadDistance;
	}
	
	/**
	 * 获取经纬度邻近道路名称
	 * @return
	 * 		经纬度邻近道路名称
	 */
	public String getRoadName() {
		return roadName;
	}
	
	/**
	 * The setters are package-private, so outside callers can only read.
	 */
	void setPoiDistance(int poiDistance) {
		this.poiDistance = poiDistance;
	}

	void setPoiName(String poiName) {
		this.poiName = poiName;
	}
	
	void setAddrDistance(int addrDistance) {
		this.addrDistance = addrDistance;
	}
	
	void setPoiDirection(String poiDirection) {
		this.poiDirection = poiDirection;
	}
	
	void setRoadDistance(int roadDistance) {
		this.roadDistance = roadDistance;
	}
	
	void setCity(String city) {
		this.city = city;
	}
	
	
	void setFullName(String fullName) {
		this.fullName = fullName;
	}
	
	void setAddress(String address) {
		this.address = address;
	}

	void setAddrDirection(String addrDirection) {
		this.addrDirection = addrDirection;
	}

	void setRoadName(String roadName) {
		this.roadName = roadName;
	}
}
