/*
 * Base class for map layers: every event hook returns false and drawing does nothing, so
 * subclasses override only what they handle. The four-argument draw delegates to the
 * three-argument one. drawAt draws a Drawable shifted by a pixel offset, either directly or as a
 * skewed, flattened shadow built by ReflectionDrawable.
 */
package com.fenvalio.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.fenvalio.android.tile.ReflectionDrawable;

public abstract class Overlay {
	 
	/**
	 * Shadow geometry passed to ReflectionDrawable: a horizontal skew and a vertical scale of one
	 * half.
	 */
	static final protected float SHADOW_X_SKEW = -0.9f;
	
	static final protected float SHADOW_Y_SCALE = 0.5f;

	/**
	 * Draws with the bounds shifted by (x, y), then calls setBounds again with the offset
	 * subtracted. An empty width or height is first filled from the intrinsic size, so a
	 * zero-width drawable with intrinsic width 24 is drawn 24 px wide.
	 */
	private static void drawOffset(Canvas canvas, Drawable d, int x, int y) {		
		Rect rect = d.getBounds();
		
		if (rect.width() == 0) {
			rect.right = rect.left + d.getIntrinsicWidth();
		}
		
		if (rect.height() == 0) {
			rect.bottom = rect.top + d.getIntrinsicHeight();
		}
		
		d.setBounds(rect.left+x, rect.top+y, rect.right+x, rect.bottom+y);
		d.draw(canvas);
		d.setBounds(rect.left-x, rect.top-y, rect.right-x, rect.bottom-y);
	}
	
	protected static void drawAt(Canvas canvas, Drawable d, int x, int y, boolean shadow) {
		
		if (shadow) {
			
			Drawable shadowDrawable = new ReflectionDrawable(d, SHADOW_X_SKEW, SHADOW_Y_SCALE).toDrawable();
			ReflectionDrawable.placeReflection(shadowDrawable, d, SHADOW_X_SKEW, SHADOW_Y_SCALE);
			drawOffset(canvas, shadowDrawable, x, y);
		} else {
			
			drawOffset(canvas, d, x, y);
		}
	}
	
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
		
	}
	
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		
		draw(canvas, mapView, shadow);
		
		return false;
	}
	
	public boolean onKeyDown(int keyCode, KeyEvent event, MapView mapView) {
		
		return false;
	}
	
	public boolean onKeyUp(int keyCode, KeyEvent event, MapView mapView) {
		
		return false;
	}
	
	public void onPause() {
		
	}
	
	public boolean onLongPress(GeoPoint p, MapView mapView) {
		
		return false;
	}
	
	public void onResume() {
		
	}
	
	public boolean onTap(GeoPoint p, MapView mapView) {
		
		return false;
	}
	
	public boolean onTouchEvent(MotionEvent e, MapView mapView) {
		
		return false;
	}
	
	public boolean onTrackballEvent(MotionEvent e, MapView mapView) {
		
		return false;
	}
	
	public interface Snappable {
		
		public boolean onSnapToItem(int x, int y, Point snapPoint, MapView mapView);
	}
}
