/*
 * Draws one chosen transit line on the map. setTransitResult stores the search result and a line
 * index, and each non-shadow draw pass turns that line's segments into screen paths and then
 * places start and end icons owned by NearResourcesTransitListActivity. Screen points are
 * recomputed from GeoPoints on every draw, so the route follows panning and zooming.
 * setTransitResult must be called before the overlay is drawn, since drawRoute reads transitResult
 * without a null check.
 */
package com.belnoza.homeland.page.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.android.maps.TTransitLine;
import com.fenvalio.android.maps.TTransitResult;
import com.fenvalio.android.maps.TTransitSegmentInfo;
import com.fenvalio.android.maps.TTransitSegmentLine;

import java.util.ArrayList;

/**
 * 公交换乘路线图层类
 */
public class TransitRouteOverlay extends Overlay {

	final NearResourcesTransitListActivity activity;
	private Paint paint = null;
	private ArrayList<Point> pointList = null; // 屏幕坐标点列表
	private TTransitResult transitResult = null; // 公交结果
	/**
	 * Index into the result's line list; it must be below that list's size or get throws.
	 */
	private int lineIndex; // 第几条公交线

	/**
	 * 将GeoPoint列表转换为屏幕坐标点列表
	 */
	private ArrayList<Point> toPixelPoints(Projection proj,
			ArrayList<GeoPoint> geoList) {
		ArrayList<Point> pointList = new ArrayList<Point>();
		for (int i = 0; i < geoList.size(); i++) {
			Point p = proj.toPixels(geoList.get(i), null);
			pointList.add(p);
		}
		return pointList;
	}

	/**
	 * 构造函数
	 */
	public TransitRouteOverlay(NearResourcesTransitListActivity activity,
			Context context) {
		this.activity = activity;
		paint = new Paint();
		pointList = new ArrayList<Point>();
	}

	/**
	 * 设置公交结果
	 * 
	 * @param transitResult
	 *            公交结果
	 */
	public void setTransitResult(Context context,
			TTransitResult transitResult, int lineIndex) {
		this.transitResult = transitResult;
		this.lineIndex = lineIndex;
	}

	/**
	 * 绘制导航路线
	 * 
	 * @param canvas
	 *            画布
	 * @param mapview
	 *            地图View
	 */
	public void drawRoute(Canvas canvas, MapView mapview) {
		this.pointList.clear();
		Path path = new Path();
		ArrayList<TTransitLine> allTransitLines = this.transitResult
				.getTransitLines();
		ArrayList<TTransitSegmentInfo> segments = allTransitLines
				.get(this.lineIndex).getSegmentInfo();

		// Each segment is drawn as its own path and reset afterwards, so segments of different
		// types get different colours.
		for (int i = 0; i < segments.size(); i++) {
			// 绘制每段抽象路线
			ArrayList<GeoPoint> geoList = ((TTransitSegmentLine) segments
					.get(i).getSegmentLine().get(0)).getShapePoints();
			this.pointList = toPixelPoints(mapview.getProjection(), geoList);
			int lineCount = this.pointList.size();
			path.moveTo(this.pointList.get(0).x, this.pointList.get(0).y);
			for (int j = 0; j < lineCount; j++) {
				Point p = this.pointList.get(j);
				path.lineTo(p.x, p.y);
			}
			// 重设路径的最后一个点
			path.setLastPoint(
					this.pointList.get(this.pointList.size() - 1).x,
					this.pointList.get(this.pointList.size() - 1).y);

			// Type 1 segments are stroked in dark red at 178/255 alpha, and all others in light
			// blue at 204/255 alpha.
			if (segments.get(i).getType() == 1) {
				this.paint.setARGB(178, 120, 5, 3);
			} else {
				this.paint.setARGB(204, 0, 174, 255);
			}
			canvas.drawPath(path, this.paint);
			path.reset();
			GeoPoint end = segments.get(i).getEnd().getPoint();
			GeoPoint start = segments.get(i).getStart().getPoint();
			Point startPoint = mapview.getProjection().toPixels(start, null);

			int demoWidth = this.activity.changeBusIcon.getIntrinsicWidth();
			int demoHeight = this.activity.changeBusIcon.getIntrinsicHeight();
		}
		// 绘制起点和终点的marker
		int segmentCount = allTransitLines.get(0).getSegmentInfo().size();
		GeoPoint start = ((TTransitSegmentInfo) allTransitLines.get(0)
				.getSegmentInfo().get(0)).getStart().getPoint();
		GeoPoint end = ((TTransitSegmentInfo) allTransitLines.get(0)
				.getSegmentInfo().get(segmentCount - 1)).getEnd().getPoint();

		Point startPoint = mapview.getProjection().toPixels(start, null);
		int demoWidth = this.activity.startIcon.getIntrinsicWidth();
		int demoHeight = this.activity.startIcon.getIntrinsicHeight();
		// Centred horizontally with the bottom edge 8 px below the point; a 30x40 icon at (50, 90)
		// gets bounds (35, 58, 65, 98).
		this.activity.startIcon.setBounds(startPoint.x - demoWidth / 2,
				startPoint.y - demoHeight + 8, startPoint.x + demoWidth / 2,
				startPoint.y + 8);
		this.activity.startIcon.draw(canvas);

		Point endPoint = mapview.getProjection().toPixels(end, null);
		demoWidth = this.activity.endIcon.getIntrinsicWidth();
		demoHeight = this.activity.endIcon.getIntrinsicHeight();
		this.activity.endIcon.setBounds(endPoint.x - demoWidth / 2, endPoint.y
				- demoHeight + 8, endPoint.x + demoWidth / 2, endPoint.y + 8);
		this.activity.endIcon.draw(canvas);
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		// Drawing only in the non-shadow pass keeps the route from being painted again in the
		// shadow pass; the paint is set to a 5 px anti-aliased stroke before each route draw.
		if (!shadow) {
			paint.setAntiAlias(true);
			paint.setStrokeWidth(5.0f);
			paint.setStyle(Paint.Style.STROKE);
			drawRoute(canvas, mapView);
		}
	}

}
