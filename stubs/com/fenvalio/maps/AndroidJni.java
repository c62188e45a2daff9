package com.fenvalio.maps;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;

import com.fenvalio.android.tile.MercatorProjection;

/**
 * Stand-in for the map SDK's native vector engine (a JNI library that is not in the tree). It
 * keeps the engine's state (centre, scale, rotation, labels, view size) in Java and converts
 * between map and screen coordinates with a Web-Mercator projection; it draws no map, only fills
 * the buffer with a plain background, and keeps no vector data, so downloaded data is dropped.
 */
public class AndroidJni {

	private static final MercatorProjection PROJECTION = new MercatorProjection();

	private static float centerX = 116.267395f;
	private static float centerY = 39.893402f;
	private static int scale = 11;
	private static float rotate = 0;
	private static boolean showLabel = true;
	private static int width = 0;
	private static int height = 0;
	private static Bitmap buffer = null;
	private static String[] offlineMaps = new String[0];

	private static int level() {
		return Math.max(0, Math.min(18, scale + 1));
	}

	public static void initcallback(mapCallbackNDK callback, Bitmap bitmap) {
		buffer = bitmap;
	}

	public static void InitMapEngine(String ver, String key, String server, int w, int h) {
		width = w;
		height = h;
	}

	public static void UnInitMapEngine() {
		buffer = null;
	}

	public static void OnSizeChange(int w, int h, Bitmap bitmap) {
		width = w;
		height = h;
		buffer = bitmap;
	}

	public static void SetScreenScale(float density) {
	}

	public static void SetPoiIconSize(int size) {
	}

	public static void SetOfflineMap(String path, String[] files) {
		offlineMaps = files != null ? files : new String[0];
	}

	public static void DrawMap() {
		if (buffer != null && !buffer.isRecycled()) {
			buffer.eraseColor(Color.rgb(0xEE, 0xEA, 0xE0));
		}
	}

	public static void SetShowLable(boolean flag) {
		showLabel = flag;
	}

	public static boolean GetShowLable() {
		return showLabel;
	}

	public static void SetMapCenter(float x, float y) {
		centerX = x;
		centerY = y;
	}

	public static void GetMapCenter(float[] xy) {
		xy[0] = centerX;
		xy[1] = centerY;
	}

	public static void SetMapScale(int s) {
		scale = s;
	}

	public static int GetMapScale() {
		return scale;
	}

	public static void SetMapRotate(float angle) {
		rotate = angle;
	}

	public static int GetMapRotate() {
		return (int) rotate;
	}

	public static void MapToScreen(float[] xy, int[] pt) {
		Point c = PROJECTION.geoToPixel(new PointF(centerX, centerY), level());
		Point p = PROJECTION.geoToPixel(new PointF(xy[0], xy[1]), level());
		pt[0] = p.x - c.x + width / 2;
		pt[1] = p.y - c.y + height / 2;
	}

	public static void ScreenToMap(int[] xy, float[] pt) {
		Point c = PROJECTION.geoToPixel(new PointF(centerX, centerY), level());
		PointF g = PROJECTION.pixelToGeo(new Point(c.x + xy[0] - width / 2, c.y + xy[1] - height / 2), level());
		pt[0] = g.x;
		pt[1] = g.y;
	}

	/**
	 * Centres the map on the given screen point.
	 */
	public static void MoveMap(int x, int y) {
		float[] pt = new float[2];
		ScreenToMap(new int[] { x, y }, pt);
		centerX = pt[0];
		centerY = pt[1];
	}

	public static void CombineDownloadData(int index, byte[] data) {
	}

	public static void TestMapHeader() {
	}
}
