/*
 * Converts between screen pixels and GeoPoints for a MapView, and turns metre lengths into pixel
 * lengths. Each conversion reads the view's current scale and the engine's map state, so results
 * follow the map as it moves. toPixels also applies any drag offset or zoom factor held by the
 * engine, so points track a gesture in progress.
 */
package com.fenvalio.android.maps;

import android.graphics.Point;

import com.fenvalio.android.tile.MapCanvasView;

public class MapProjection implements Projection{
	private MapView mapView = null;	
	private static final double EARTH_RADIUS = 6378137.0;
	
	private double toRadians(double d) { 
		return d * Math.PI / 180.0; 
	}
	
	/**
	 * Great-circle distance in metres between two latitude/longitude pairs given in degrees,
	 * computed with the haversine formula on a sphere of radius EARTH_RADIUS.
	 */
	private double calculateDistance(double lat1, double lng1, double lat2,
			double lng2) {
		double radlat1 = toRadians(lat1);
		double radlat2 = toRadians(lat2);
		double radlng1 = toRadians(lng1);
		double radlng2 = toRadians(lng2);
		double a = radlat1 - radlat2;
		double b = radlng1 - radlng2;

		double distance = 2 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2)
				+ Math.cos(radlat1) * Math.cos(radlat2)
				* Math.pow(Math.sin(b / 2), 2)));
		distance = distance * EARTH_RADIUS;
		distance = Math.round(distance * 10000) / 10000;
		return distance;
	}
	
	/**
	 * 构造函数
	 * @param view 地图视图
	 */
	public MapProjection(MapView view) {
		super();
		this.mapView= view;
	}
	
	//x、y坐标转经纬度
	@Override
	public GeoPoint fromPixels(int x, int y) {
		double[] latlon = {0, 0};
		// Screen coordinates are divided by the view scale before screenToGeo; latlon comes back
		// with longitude in [0] and latitude in [1].
		mapView.screenToGeo(new Point((int) (x / mapView.getScale()), (int) (y / mapView.getScale())), latlon);
		// Degrees become integer micro-degrees by truncation, e.g. 116.3912345 becomes 116391234.
		int longitudeE6 = (int) (latlon[0] * 1e6);
		int latitudeE6 = (int) (latlon[1] * 1e6);
		return new GeoPoint(latitudeE6, longitudeE6);
	}
	
	//按照地图比例，将米数换算为屏幕像素
	@Override
	public float metersToEquatorPixels(float meters) {
		double[] latlon = {0, 0};
		// Measures how many pixels one degree of longitude spans at the map centre, then scales
		// meters by that pixels-per-metre ratio.
		mapView.getMapEngine().mapState.getCenter(latlon);
		Point firstPoint = mapView.getMapEngine().mapState.lonLatToPoint(latlon[0], latlon[1]);
		double[] second = {0, 0};
		second[0] = latlon[0]+1;
		second[1] = latlon[1];
		// Near the antimeridian the second point steps one degree west instead, so it stays within
		// plus or minus 180.
		if(latlon[0] >= 179) {
			second[0] = latlon[0] - 1;
		}
		Point secondPoint = mapView.getMapEngine().mapState.lonLatToPoint(second[0],second[1]);
		// Example: at the equator one degree is about 111,319 m; if it spans 500 px, 1,000 m gives
		// 1000*500/111319, about 4.5 px.
		float distance = (float)calculateDistance(latlon[1],latlon[0],second[1],second[0]);
		return meters*Math.abs(firstPoint.x - secondPoint.x)/distance;
	}
	
	@Override
	public Point toPixels(GeoPoint in, Point out) {
		MapCanvasView mapEngine = mapView.getMapEngine();
		double longitude = in.getLongitudeE6() * 1.0 / 1e6;
		double latitude = in.getLatitudeE6() * 1.0 / 1e6;
		// The pixel from latLonToPixel is multiplied by the view scale, the inverse of the
		// division done in fromPixels.
		Point p = mapView.latLonToPixel(longitude, latitude);
		p.x = (int) (p.x * mapView.getScale());
		p.y = (int) (p.y * mapView.getScale());
		// Mode 1 shifts the point by the current drag offset. Modes 2 and 3 apply p*s + (1-s)*c, a
		// scale by zoomScale about c (the view centre or the focus point), which leaves c fixed.
		// Example: s=2, c=540, p=640 gives 1280-540=740, so a point 100 px from c ends up 200 px
		// away. Any other mode leaves p as is.
		if(mapEngine.interactionMode == 1) {
			p.x += mapEngine.dragDx;
			p.y += mapEngine.dragDy;
		} else if(mapEngine.interactionMode == 2) {
			Point center = new Point();
			center.x = mapView.getWidth()/2;
			center.y = mapView.getHeight()/2;
			p.x = (int)(p.x*mapEngine.zoomScale + (1 - mapEngine.zoomScale)*center.x);
			p.y = (int)(p.y*mapEngine.zoomScale + (1 - mapEngine.zoomScale)*center.y);
		} else if(mapEngine.interactionMode == 3) {
			
			p.x = (int)(p.x*mapEngine.zoomScale + (1 - mapEngine.zoomScale)*mapEngine.focusX);
			p.y = (int)(p.y*mapEngine.zoomScale + (1 - mapEngine.zoomScale)*mapEngine.focusY);
		}
		// out, when given, receives a copy of the result; the returned Point is p either way.
		if(out != null) {
			out.x = p.x;
			out.y = p.y;
		}
		return p;
	}
}
