/*
 * Holds one driving route parsed from an XML reply: its shape points, center, length, travel time
 * and list of turn segments. toObject creates an instance and calls parseXml. parseXml walks the
 * XML with a pull parser and stores values through the package-private setters, using
 * parseShapePoints for the semicolon-separated coordinate text. The public getters only read what
 * parseXml stored. The per-segment getters index into the list built from item elements.
 */
package com.fenvalio.android.maps;

import android.util.Xml;

import com.fenvalio.android.model.PlaceInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class TDrivingRouteResult {
	
	/**
	 * Stays null until a latlons element with coordinates has been parsed.
	 */
	private ArrayList<GeoPoint> shapePoints = null;

	/**
	 * The constructor sets this to an empty list, so getSegmentCount returns 0 rather than
	 * throwing before any parse.
	 */
	private ArrayList<PlaceInfo> segments = null;
	private GeoPoint centerPoint = null;
	private int length = 0;
	private int costTime = 0;
	private int type = 0;
	private String description = null;
	
	TDrivingRouteResult()
	{
		segments = new ArrayList<PlaceInfo>();
	}
	
	/**
	 * Each point is "lon,lat" and must end with ';', the last one included, because every pass
	 * cuts at the next ';' and an indexOf of -1 makes substring throw. Values are scaled by 1e6
	 * and truncated to int, and GeoPoint takes latitude first: "116.391,39.907;" gives
	 * GeoPoint(39907000, 116391000). Null or empty input returns null.
	 */
	static ArrayList<GeoPoint> parseShapePoints(String lonlatStr)
	{
		if(lonlatStr == null || lonlatStr.length() == 0)
			return null;
		ArrayList<GeoPoint> ret = new ArrayList<GeoPoint>();
		String locations = lonlatStr;

		do {
			String location = locations.substring(0, locations.indexOf(';'));
			double longitute = Double.parseDouble(location.substring(0, location.indexOf(',')));
			double latitude = Double.parseDouble(location.substring(location.indexOf(',') + 1));
			int ix = (int)(longitute * 1e6);
			int iy = (int)(latitude * 1e6);
			ret.add(new GeoPoint(iy, ix));
			locations = locations.substring(locations.indexOf(';') + 1);
		} while(locations.length() != 0);
		if(ret.size() == 0)
			return null;
		else
			return ret;
	}
	
	/**
	 * The int from parseXml is not checked, so an instance is returned even when parsing stops
	 * early at an empty latlons element.
	 */
	public final static TDrivingRouteResult toObject(String xmlStr) throws IOException, XmlPullParserException
	{
		if(xmlStr == null || xmlStr.length() == 0)
			return null;
		
		TDrivingRouteResult ret = new TDrivingRouteResult();
		ret.parseXml(xmlStr);
		return ret;
	}
	
	void setLength(int length)
	{
		this.length = length;
	}
	
	void setCenterPoint(GeoPoint pt)
	{
		this.centerPoint = pt;
	}
	
	final void setDescription(String desc)
	{
		this.description = desc;
	}
	
	void setShapePoints(ArrayList<GeoPoint> points)
	{
		shapePoints = points;
	}
	
	int parseXml(String xml) throws IOException, XmlPullParserException
	{
		// Keeps the raw XML, which toString returns.
		setDescription(xml);
		InputStream is = new ByteArrayInputStream( xml.getBytes() );
		XmlPullParser xmlPullParser=Xml.newPullParser();
		
		ArrayList<PlaceInfo> results = new ArrayList<PlaceInfo>();
		
		xmlPullParser.setInput(is, "UTF-8");
		PlaceInfo destInfo = null;
		ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
		int eventType = xmlPullParser.getEventType();
		while(eventType != XmlPullParser.END_DOCUMENT)
		{
			switch(eventType)
			{
			case XmlPullParser.START_TAG:
				String tagName = xmlPullParser.getName();
				if(tagName.equals("latlons"))
				{
					String lonlatStr = xmlPullParser.nextText();
					// A non-empty list is appended to points, so several latlons elements build
					// one continuous shape. An empty one returns -1 at once, leaving segments as
					// the constructor's empty list.
					ArrayList<GeoPoint> shapePoints = parseShapePoints(lonlatStr);
					if(shapePoints == null)
						return -1;
					else
						points.addAll(shapePoints);
					setShapePoints( points );
				}
				if(tagName.equals("center"))
				{
					String centerStr = xmlPullParser.nextText();
					// The center text is "lon,lat" like the shape points: "116.4,39.9" becomes
					// GeoPoint(39900000, 116400000).
					double x = Double.parseDouble(centerStr.substring(0, centerStr.indexOf(',')));
					double y = Double.parseDouble(centerStr.substring(centerStr.indexOf(',') + 1));
					int ix = (int)(x * 1e6);
					int iy = (int)(y * 1e6);
					
					this.setCenterPoint( new GeoPoint(iy ,ix) );
				}
				if(tagName.equals("distance"))
				{
					String temp = xmlPullParser.nextText();
					if(temp == null)
					{
						temp = "0.0";
					}
					// The value is scaled by 1000 and truncated, so "12.5" is stored as 12500.
					int distance = (int)(Double.parseDouble(temp) * 1000);
					this.setLength( distance );
				}
				if(tagName.equals("duration"))
				{
					String temp = xmlPullParser.nextText();
					if(temp == null)
					{
						temp = "0";
					}
					// The value is parsed as a double and truncated, so "125.7" is stored as 125.
					this.setCostTime( (int)Double.parseDouble(temp) );
				}
				// Each item element starts a new segment. The strguide, turnlatlon, streetName and
				// nextStreetName elements are expected inside an item, since destInfo is null
				// outside one.
				if(tagName.equals("item"))
				{
					destInfo = new PlaceInfo();
				}
				if(tagName.equals("strguide"))
				{
					destInfo.setName( xmlPullParser.nextText() );
				}
				if(tagName.equals("turnlatlon"))
				{
					String temp = xmlPullParser.nextText();
					if(temp != null)
					{
						int ix = (int)(Double.parseDouble(temp.substring(0, temp.indexOf(','))) * 1e6);
						int iy = (int)(Double.parseDouble(temp.substring(temp.indexOf(',') + 1)) * 1e6);
						destInfo.setLocation( new GeoPoint(iy, ix));
					}
				}
				if(tagName.equals("streetName"))
				{
					destInfo.setAddress( xmlPullParser.nextText() );
				}
				if(tagName.equals("nextStreetName"))
				{
					// The next street name is kept in the PlaceInfo phone field.
					destInfo.setPhone( xmlPullParser.nextText() );
				}
				break;
			case XmlPullParser.END_TAG:
				String endTag = xmlPullParser.getName();
				// A segment is added only when its item closes, so segment indices follow document
				// order.
				if(endTag.equals("item"))
				{
					if( destInfo != null)
						results.add(destInfo);
					destInfo = null;
				}
				break;
			}
			eventType = xmlPullParser.next();
		}
		
		// Replaces the empty list set by the constructor.
		this.setSegments(results);
		is.close();
		return 0;
	}
	
	void setCostTime(int costTime)
	{
		this.costTime = costTime;
	}
	
	void setSegments(ArrayList<PlaceInfo> seg)
	{
		segments = seg;
	}
	
	void setType(int type)
	{
		this.type = type;
	}
	
	/**
	 * 获取搜索中心点位置
	 * @return
	 * 			中心点位置
	 */
	public GeoPoint getCenterPoint()
	{
		return centerPoint;
	}
	
	/**
	 * 获取驾车规划结果所需要的时间
	 * @return
	 * 			所需的时间
	 */
	public int getCostTime()
	{
		return this.costTime;
	}
	
	/**
	 * 获取驾车规划结果的距离
	 * @return
	 * 			路径长度
	 */
	public int getLength()
	{
		return this.length;
	}
	
	/**
	 * 获取各分段的描述
	 * @param index 
	 * 				当前所查的分段
	 * @return
	 * 			返回该段的描述
	 */
	public String getSegDescription(int index)
	{
		// index must be below getSegmentCount, otherwise ArrayList.get throws
		// IndexOutOfBoundsException. The text returned is the item's strguide.
		return this.segments.get(index).getName();
	}
	
	/**
	 * 获取驾车规划的分段
	 * @return
	 * 			分段数
	 */
	public int getSegmentCount()
	{
		return this.segments.size();
	}
	
	/**
	 * 获取形状点，返回点数组
	 * @return
	 * 			点数组
	 */
	public ArrayList<GeoPoint> getShapePoints()
	{
		return shapePoints;
	}
	
	/**
	 * 获取各分段的开始坐标位置
	 * @param index 
	 * 				当前所查的分段
	 * @return
	 * 			返回该段的开始坐标位置
	 */
	public GeoPoint getStartPoint(int index)
	{
		// Returns the point parsed from the item's turnlatlon text.
		return segments.get(index).getLocation();
	}
	
	/**
	 * 获取各分段的街道名称
	 * @param index 
	 * 				当前所查的分段
	 * @return
	 * 			返回该段的街道名称
	 */
	public String getStreetName(int index)
	{
		// Returns the item's streetName text.
		return segments.get(index).getAddress();
	}
	
	/**
	 * 获取搜索结果类型
	 * @return 搜索结果类型
	 */
	public int getType()
	{
		// Stays 0 unless setType is called, since parseXml never sets it.
		return type;
	}
	
	@Override
	public String toString()
	{
		return description;
	}
}
