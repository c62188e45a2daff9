/*
 * Holds a point as two integers in millionths of a degree and renders it as "longitude,latitude"
 * text, either as the raw integers through toString or as decimal degrees through toDecimalString.
 * equals compares both fields, and hashCode hashes the toString text, so equal points always hash
 * alike.
 */
package com.fenvalio.android.maps;

/**
 * 地理坐标点  。 一个GeoPoint表示地球表面的一个点。 表示点坐标的经纬度值使用经纬度的百万 分之一 来表示的。
 * 这样做就能够使用大多数地理信息系统的整数类型而避免隐含的浮点数值。
 */
public class GeoPoint {

	/**
	 * 纬度
	 */
	private int latitudeE6;

	/**
	 * 经度
	 */
	private int longitudeE6;
	
	/**
	 * 构造
	 * 
	 * @param latitudeE6  纬度
	 * @param longitudeE6 经度
	 */
	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}
	
    /**
     * 以小数形式返回“经度,纬度”字符串
     */
    String toDecimalString()
	{
    	// Dividing by the double 1E6 keeps the fraction, so 116397000 becomes 116.397; integer
    	// division would drop it.
    	double longitude = longitudeE6/1E6;
		StringBuilder sb = new StringBuilder(Double.toString(longitude));
		sb.append(",");
		double latitude = latitudeE6/1E6;
		sb.append(Double.toString(latitude));
		return sb.toString();
	}
    
    
	/** 
	 *  比较两个坐标点是否相同
	 * 
	 * @param o 要比较的对象
	 * @return 如果对象相同则返回true，否则返回false
	 */ 
	@Override 
	public boolean equals(Object o) {
		if (o == null){
			return false;
		} else {
			// Comparing classes exactly means a subclass instance never equals a GeoPoint, even
			// with the same coordinates.
			if ( o.getClass() != this.getClass() ) {
				return false;
			}
			else
			{
				return ((GeoPoint)o).latitudeE6==this.latitudeE6&&((GeoPoint)o).longitudeE6==this.longitudeE6;
			}
		}
	}

	/**
	 * 获得纬度。
	 * 
	 * @return 纬度 
	 */
	public int getLatitudeE6() {
		return latitudeE6;
	}

	/**
	 * 得到经度
	 * 
	 * @return 经度
	 */
	public int getLongitudeE6() {
		return longitudeE6;
	}

	/**
	 * 得到hashcode
	 */
	@Override
	public int hashCode() {
		// The text depends on the same two fields that equals compares, which keeps hashCode
		// consistent with equals.
		return this.toString().hashCode();
	}

	/**
	 * 转化成String，格式为“经度,纬度”
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(String.valueOf(longitudeE6));
		sb.append(",");
		sb.append(String.valueOf(latitudeE6));
		return sb.toString();
	}

}
