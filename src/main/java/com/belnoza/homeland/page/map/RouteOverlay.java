/*
 * Draws a driving route on the map once setRouteResult has supplied a result. Each draw projects
 * the shape points to screen pixels and strokes them as one semi-transparent blue polyline. It
 * then pins start and end icons to the first and last points and a mid icon at each entry of the
 * activity's points list. Until a result is set, only the base class draws.
 */
package com.belnoza.homeland.page.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.belnoza.homeland.R;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.android.maps.Projection;
import com.fenvalio.android.maps.TDrivingRouteResult;

import java.util.ArrayList;

/**
 * 起点终点覆盖物
 */
class RouteOverlay extends Overlay{
	
	final NearResourcesDrivingActivity activity;
	
	public RouteOverlay(NearResourcesDrivingActivity activity,Context context){
		this.activity = activity;
		// The field declarations below still initialise before this body runs, so these checks
		// always see null and every instance loads its three drawables.
		if(startDrawable == null) startDrawable = context.getResources().getDrawable(R.drawable.icon_route_start);
		if(endDrawable == null) endDrawable = context.getResources().getDrawable(R.drawable.icon_route_end);
		if(midDrawable == null) midDrawable = context.getResources().getDrawable(R.drawable.icon_route_mid);
    }
	
	private TDrivingRouteResult routeResult = null;
	private Drawable startDrawable = null;
	private Drawable endDrawable = null;
	private Drawable midDrawable = null; 
	
	/**
	 * Returns one Point per GeoPoint in the same order, so index 0 is the route start and the last
	 * index its end.
	 */
	private Point[] toPixelPoints(Projection projection, ArrayList<GeoPoint> geoPoints) {
		Point[] points = new Point[geoPoints.size()];
		for (int i = 0; i < points.length; i++) {
			points[i] = projection.toPixels(geoPoints.get(i), null);
		}
		return points;
	}

	void setRouteResult(TDrivingRouteResult routeResult) {
		this.routeResult = routeResult;
	}

	@Override
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {

		super.draw(canvas, mapView, shadow);
		if (routeResult == null) {
			return;
		}
		ArrayList<GeoPoint> shapePoints = routeResult.getShapePoints();
		Projection projection = mapView.getProjection();

		Point[] wayPoints = toPixelPoints(projection, shapePoints);
		Paint mPaint = new Paint();
		mPaint.setAntiAlias(true);
		mPaint.setStrokeWidth(5);
		mPaint.setStyle(Paint.Style.STROKE);
		// Alpha 204 of 255 makes the line about 80 percent opaque.
		mPaint.setARGB(204, 0, 174, 255);

		Path path = new Path();
		// The route needs at least one shape point, since index 0 starts the path and anchors the
		// start icon.
		path.moveTo(wayPoints[0].x, wayPoints[0].y);
		for (int i = 1; i < wayPoints.length; i++) {
			path.lineTo(wayPoints[i].x, wayPoints[i].y);
		}
		canvas.drawPath(path, mPaint);
		path.reset();
		
		for (int i = 0; i < routeResult.getSegmentCount(); i++) {
		}
		
		int dw = startDrawable.getIntrinsicWidth();
        int dh = startDrawable.getIntrinsicHeight();
		// Icons are anchored bottom-centre on their point. A 40x50 icon at (100,200) gets bounds
		// (80,150,120,200).
		startDrawable.setBounds(wayPoints[0].x-dw/2, wayPoints[0].y - dh, wayPoints[0].x + dw/2, wayPoints[0].y );
        startDrawable.draw(canvas);
        
        Point end = wayPoints[wayPoints.length-1];
        dw = endDrawable.getIntrinsicWidth();
        dh = endDrawable.getIntrinsicHeight();
        endDrawable.setBounds(end.x-dw/2,end.y-dh,end.x+dw/2,end.y);
        endDrawable.draw(canvas);
        
        GeoPoint p;
        // Mid markers come from the activity's points list, not from the route result, and are
        // redrawn from its current contents on every pass.
        for(int i=0;i<activity.points.size();i++){
	        p = (GeoPoint) activity.points.get(i);
	        Point point = mapView.getProjection().toPixels(p, null);
	
	        dw = midDrawable.getIntrinsicWidth();
	        dh = midDrawable.getIntrinsicHeight();
	        midDrawable.setBounds(point.x-dw/2,point.y-dh,point.x+dw/2,point.y);
	        midDrawable.draw(canvas);
        }
	}
}
