/*
 * Draws the device position and a rotating compass needle on a MapView and keeps both current from
 * location and orientation updates. enableMyLocation seeds lastFix and myLocation from the last
 * known GPS or network location. It then registers this object for network updates, and a
 * forwarding wrapper plus a GNSS status callback for GPS. Each non-null fix rewrites lastFix and
 * myLocation, which draw reads on the next redraw. enableCompass registers for orientation sensor
 * events, whose readings go into orientation and rotate the compass bitmap drawn near the top-left
 * corner; touching the map turns off follow mode.
 */
package com.fenvalio.android.maps;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MyLocationOverlay extends Overlay implements SensorEventListener,LocationListener {
	
	/**
	 * Accuracy in meters, written only in drawMyLocation, so getAccuracy returns 0 until a fix
	 * that has accuracy has been drawn.
	 */
	private float accuracy;

	private Bitmap compassBitmap = null;
	private Bitmap locationBitmap = null;
	
	/**
	 * Must be an Activity: the constructor and onSensorChanged cast it to read the display metrics
	 * and rotation.
	 */
	Context context = null;
	private MapView mapView = null;
	
	private boolean compassEnabled = false;
	private Sensor sensor = null;
	private float orientation = 0;

	private boolean myLocationEnabled = false;
	/**
	 * Fix position in microdegrees, rebuilt whenever lastFix changes; draw shows the marker only
	 * when both are non-null.
	 */
	GeoPoint myLocation = null;
	Location lastFix = null;

	private Paint paint = null; 

	/**
	 * Pending runOnFirstFix action, run once on the next non-null fix and then cleared.
	 */
	private Runnable firstFixCallback = null;
	
	/**
	 * Forwarding wrapper created in enableMyLocation and kept so its GPS registration can be
	 * removed later.
	 */
	private LocationListener locationListener = null;
	private GnssStatus.Callback gpsStatusListener = null;
	/**
	 * Looked up lazily in enableMyLocation; disableMyLocation checks it for null because it stays
	 * null until then.
	 */
	LocationManager locationManager = null;
	
	/**
	 * When true, each non-null fix animates the map to the new position; any touch clears it.
	 */
	private boolean gpsFollow = false;

	public MyLocationOverlay(Context context, MapView mapView) {
		this.context = context;
		this.mapView = mapView;

		paint = new Paint();
		paint.setAntiAlias(true);
		
		// Display density picks the asset: 2 or more selects the _xh image, 1.5 up to 2 the _h
		// image, anything lower the base image; e.g. density 1.5 loads compass_pointer_h.png.
		DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        
		// An IOException is only printed and leaves the bitmap that failed to load null; if the
		// compass asset fails, the location bitmap is not loaded either.
		try {
			String pointercompassName = "compass_pointer.png";
			if(dm.density >= 2){
				pointercompassName = "compass_pointer_xh.png";
			} else if(dm.density >= 1.5){
				pointercompassName = "compass_pointer_h.png";
			}
			
			AssetManager am = this.context.getAssets();
			InputStream is =  am.open(pointercompassName);
			if(is != null){
				compassBitmap = BitmapFactory.decodeStream(is);
				is.close();
			}
			
			String pointerlocationName = "icon_my.png";
			if(dm.density >= 2){
				pointerlocationName = "icon_my_xh.png";
			} else if(dm.density >= 1.5){
				pointerlocationName = "icon_my_h.png";
			}
			
			is =  am.open(pointerlocationName);
			locationBitmap = BitmapFactory.decodeStream(is);
			is.close();
			
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Checks whether the device lists a GPS provider at all, enabled or not; a missing service or
	 * provider list counts as no GPS.
	 */
	private boolean hasGpsProvider(Context context) {
		LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager == null) {
			return false;
		}

		List<String> allProviders = locationManager.getAllProviders();
		if (allProviders == null) {
			return false;
		}

		return allProviders.contains(LocationManager.GPS_PROVIDER);
	}
	
	/**
	 * Requests GPS fixes at most every 1000 ms and 10 m through the wrapper and adds the GNSS
	 * callback; both steps are skipped without a GPS provider. locationManager and both listeners
	 * must already be set, as enableMyLocation does before calling this.
	 */
	private void startGpsUpdates() {
		if (hasGpsProvider(context)) {		
			locationManager.requestLocationUpdates(
					LocationManager.GPS_PROVIDER, 
					1000, 
					10, 
					locationListener);
			locationManager.registerGnssStatusCallback(gpsStatusListener);
		}		
	}

	/**
	 * Clears sensor after unregistering so that a later enableCompass registers again.
	 */
	public void disableCompass() {
		this.compassEnabled = false;
		if (sensor != null) {
			SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
			manager.unregisterListener(this, sensor);
			sensor = null;
		}
	}

	/**
	 * Removes all three registrations: the wrapper for GPS, this object for network, and the GNSS
	 * callback. It then clears the fix so draw stops drawing the marker.
	 */
	public void disableMyLocation() {
		if (locationManager != null) {
			locationManager.removeUpdates(locationListener);		
			locationManager.removeUpdates(this);
			locationManager.unregisterGnssStatusCallback(gpsStatusListener);
		}

		lastFix = null;
		myLocation = null;
		myLocationEnabled = false;
	}

	protected boolean dispatchTap() {
		
		return false;
	}

	/**
	 * Draws nothing in the shadow pass. Otherwise it draws the location marker first and the
	 * compass on top of it.
	 */
	@Override
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		
		if (shadow) {
			return false;
		}
		
		if (lastFix!=null && myLocation!=null && this.myLocationEnabled==true) {
			this.drawMyLocation(canvas, mapView, lastFix, myLocation, when);
		}
		
		if (compassEnabled) {
			this.drawCompass(canvas, this.orientation);
		}
		
		return true;
	}

	protected void drawCompass(Canvas canvas, float bearing) {
		
		// cw and ch are half-sizes, and the margins place the bitmap center at max+10 on both
		// axes. A 40x60 bitmap (cw 20, ch 30, max 30) is shifted by (20, 10) and centered at (40,
		// 40).
		int cw = compassBitmap.getWidth() / 2;
		
		Log.v("drawCompass","drawCompass width"+compassBitmap.getWidth());
		int ch = compassBitmap.getHeight() / 2;
		
		int max= cw>ch ? cw:ch ;

        int margin_x =  max-cw+10;
        int margin_y =  max-ch+10;

		Matrix matrix = new Matrix();
		matrix.postTranslate(margin_x, margin_y);
		// Rotates about the bitmap center after the translation. The bearing is negated so the
		// needle turns against the device heading.
		matrix.postRotate(-bearing, cw+margin_x, ch+margin_y);
		canvas.drawBitmap(compassBitmap, matrix, paint);
	}


	protected void drawMyLocation(Canvas canvas, MapView mapView, Location lastFix, GeoPoint myLocation, long when) {
		
		if (myLocation != null) {
			
			Projection projection = mapView.getProjection();
			// The marker is drawn centered on the projected point by subtracting half the bitmap
			// size.
			Point point = projection.toPixels(myLocation, null);
			int w= point.x-this.locationBitmap.getWidth()/2;
			int h=point.y-this.locationBitmap.getHeight()/2;
			canvas.drawBitmap(locationBitmap, w, h, null);
			
			if(lastFix.hasAccuracy()){
				float radius = 0;
				accuracy = lastFix.getAccuracy();
				// The accuracy in meters becomes a pixel radius through the projection's equator
				// scale and is filled as a faint translucent blue disc. The shared paint is then
				// reset to opaque white.
				radius = projection.metersToEquatorPixels(accuracy);
				paint.setARGB(35, 0, 0, 128);
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				canvas.drawCircle(point.x, point.y, radius, paint);
				paint.setARGB(255, 255, 255, 255);
			}
		}
	}

	/**
	 * Registers for orientation events only on the first call; later calls just set the flag and
	 * redraw. Returns false and leaves the compass off when the device has no orientation sensor.
	 */
	public boolean enableCompass() {
		if (sensor == null) {
			SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
			
			sensor = manager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
			if (sensor != null) {
				manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
				this.compassEnabled = true;
				return true;
			} else {
				return false;
			}
		} else {

			this.compassEnabled = true;
			mapView.postInvalidate();
			return true;
		}
	}

	public boolean enableMyLocation() {
				
		if (locationManager == null) {
			locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		}
		
		Location location = null;
		
		// Seeds the fix from the last known GPS location and falls back to the network provider,
		// so the marker can appear before any update arrives.
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}

		if (location == null) {
			if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
			}
		}
		
		if(location != null) {
			lastFix = location;
			// Stored as microdegrees truncated toward zero: latitude 39.9042 becomes 39904200.
			myLocation = new GeoPoint((int) (lastFix.getLatitude() * 1E6), (int) (lastFix.getLongitude() * 1E6));
		}
		
		// On a repeated call, the previous wrapper and GNSS callback are unregistered before new
		// ones replace them.
		if (locationListener != null) {
			locationManager.removeUpdates(locationListener);
			locationManager.unregisterGnssStatusCallback(gpsStatusListener);
		}
		
		// Routes GPS callbacks into this overlay's own handlers, so GPS and network fixes share
		// one code path.
		locationListener = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				MyLocationOverlay.this.onLocationChanged(location);
			}
			
			@Override
			public void onProviderDisabled(String provider) {
				MyLocationOverlay.this.onProviderDisabled(provider);
			}
			
			@Override
			public void onProviderEnabled(String provider) {
				MyLocationOverlay.this.onProviderEnabled(provider);
			}

			@Override
			public void onStatusChanged(String provider, int status, Bundle extras) {
				MyLocationOverlay.this.onStatusChanged(provider, status, extras);				
			}
		};
		
		// On each satellite status change, refreshes the fix from the last known location without
		// waiting for a location update.
		gpsStatusListener = new GnssStatus.Callback() {
			@Override
			public void onSatelliteStatusChanged(GnssStatus status) {
						LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
						Location l = null;
						if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
							l = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
						}
						if (l == null) {
							if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
								l = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
							}
						}
						
						if (l != null) {
							lastFix = l;
							myLocation = new GeoPoint((int) (lastFix.getLatitude() * 1E6), (int) (lastFix.getLongitude() * 1E6));
						}
			}
		};


		// Network updates go straight to this object at most every 1000 ms and 10 m; GPS is
		// requested separately.
		if (locationManager != null) {
			if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
				locationManager.requestLocationUpdates(
						LocationManager.NETWORK_PROVIDER, 
						1000,
						10,
						this);
			}

			startGpsUpdates();
		}

		// Marks the overlay enabled and returns true even when no provider is on.
		myLocationEnabled = true;
		
		mapView.invalidate();
		
		return true;
	}
	
	public float getAccuracy(){
		return accuracy;
	}
	
	public Location getLastFix() {

		return lastFix;
	}

	public GeoPoint getMyLocation() {

		return myLocation;
	}

	public float getOrientation() {

		return orientation;
	}

	public boolean isCompassEnabled() {

		return compassEnabled && sensor != null;
	}

	public boolean isMyLocationEnabled() {
		
		return myLocationEnabled;
	}
	
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
		
	}
	
	/**
	 * A null location clears only myLocation, which already stops draw from showing the marker. A
	 * real fix replaces the position, runs any pending first-fix action once and recenters the map
	 * in follow mode.
	 */
	@Override
	public void onLocationChanged(Location location) {
		if (location == null) {
			myLocation = null;
			mapView.invalidate();
		} else {
			lastFix = location;
			myLocation = new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
			
			if (firstFixCallback != null) {
				firstFixCallback.run();
				firstFixCallback = null;
			}
			
			if (gpsFollow && myLocation != null) {
				mapView.animateToPoint(myLocation, null, null);
			}
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
		
	}
	
	/**
	 * When GPS is switched on while tracking, enableMyLocation runs again to register GPS updates
	 * and replace the earlier listeners.
	 */
	@Override
	public void onProviderEnabled(String provider) {
		if(myLocationEnabled) {
			if(provider.equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
				enableMyLocation();
			}
		}
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		
		// Takes the azimuth in degrees and adds 90 for each display rotation step. An azimuth of
		// 300 on a screen rotated once gives 390; the value is not wrapped to 360.
		orientation = event.values[SensorManager.DATA_X];
		
		orientation += ((Activity)this.context).getWindowManager().getDefaultDisplay().getOrientation()*90;
		
		if (compassEnabled) {
			mapView.postInvalidate();
		}
	}

	public boolean onSnapToItem(int x, int y, Point snapPoint, MapView mapView) {
		
		return false;
	}
	
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}

	/**
	 * A tap counts only inside a box the size of the location bitmap centered on the projected
	 * fix. A hit returns dispatchTap's result, which is false here.
	 */
	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		
		boolean result = false;

		GeoPoint mapLocation = getMyLocation();

		if (mapLocation != null) {
			
			Point screenCoords = new Point();
			mapView.getProjection().toPixels(mapLocation, screenCoords);
			
			if (locationBitmap != null) {
				int wwidth = locationBitmap.getWidth()/2;
				int hheight = locationBitmap.getHeight()/2;
	            Rect rect=new Rect(screenCoords.x-wwidth,screenCoords.y-hheight,screenCoords.x+wwidth,screenCoords.y+hheight);
	            Point tp = mapView.getProjection().toPixels(p, null);
	            if(rect.contains(tp.x, tp.y)){
	            	result = dispatchTap();
	            }
			}
		}

		return result;
	}
	
	/**
	 * Any touch cancels follow mode, so the next fix does not undo the user's panning. The event
	 * is never consumed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event, MapView mapView) {
		
		super.onTouchEvent(event, mapView);
		
		gpsFollow = false;
		
		return false;
	}
	
	/**
	 * Runs the action at once and returns true if a fix already exists. Otherwise it stores the
	 * action for onLocationChanged and returns false; a later call replaces the pending action,
	 * and a null runnable clears it.
	 */
	public boolean runOnFirstFix(Runnable runnable) {
		
		if (lastFix != null && runnable != null) {
			runnable.run();
			return true;
		}

		firstFixCallback = runnable;
		
		return false;
	}

	public void setGpsFollow(boolean follow) {
		this.gpsFollow = follow;
	}
}
