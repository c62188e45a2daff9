/*
 * Android view that drives a native map engine through AndroidJni: the engine renders into the
 * buffer bitmap, and onDraw copies that bitmap with the label layer from mapCallbackNDK drawn on
 * top. initMap must run first, since it creates the handler, the static callback shared with
 * MapMessageHandler, the buffer and the refresh timer that the other methods use. destroy stops
 * the timer and shuts the engine down.
 */
package com.fenvalio.maps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.fenvalio.maps.util.FileUtils;
import com.fenvalio.maps.util.StyleAssets;

import java.util.Timer;
import java.util.TimerTask;

public class MapView2 extends View implements View.OnTouchListener {
	
	private static final String TAG = "TDT-SDK";
	public static final int MSG_BASE = 100;
	public static final int MSG_INVALIDATE = 101;
	private static final String VERSION = "Ver2.3";
	private static final int MSG_TEST_HEADER = MSG_BASE + 2;
	public static final int MIN_ZOOM = 2;

	private TimerTask refreshTask;
	private Timer timer = new Timer();
	private Bitmap buffer;
	private Context context;
	View view;
	static mapCallbackNDK callback;
	Handler handler = null;

	public MapView2(Context context, View view) {
		super(context);
		this.view = view;
		this.context = context;

	}

	/**
	 * Picks a style folder suffix by dpi scale and rebuilds the cached style only when the stored
	 * version marker differs; for example, dpiscale 2.75 selects Styleh with marker Ver2.3-Styleh.
	 */
	private void prepareStyle(Context context,
			String ver, float dpiscale) {
		boolean modified = false;
		String style = "Stylel";
		if (dpiscale >= 3.0) {
			style = "Stylehh";
		}
		else if (dpiscale >= 2.0) {
			style = "Styleh";
		}
		else if (dpiscale >= 1.5) {
			style = "Stylem";
		}
		
		String dname = ver + "MapStyle/";
		String version = VERSION + "-" + style;
		String file = dname + "style.ver";
		String d = FileUtils.readTextFile(file);
		
		// A missing marker, or one from another style or version, wipes the folder before the new
		// marker is written, and modified is passed on to StyleAssets.
		if (d == null || !d.equals(version)) {
			// 需要更新
			modified = true;
			FileUtils.deleteRecursively(dname);
			FileUtils.writeString(file, version);
		}
		
		StyleAssets.prepareStyle(getContext(), style, dname, modified);
	}
	
	private void initHandler() {
		handler = new MapMessageHandler(this);
	}

    /**
     * 地图坐标转换为屏幕坐标
     */
    public Point toScreenPoint(double x, double y) {
		Point p = new Point();
		float[] xy = new float[2];
		int[] pt = new int[2];
	    
	    // Map coordinates are narrowed to float before the native call, so doubles lose precision
	    // beyond about seven significant digits.
	    xy[0] = (float)x;
	    xy[1] = (float)y;
	    AndroidJni.MapToScreen(xy, pt);
	    p.x = pt[0];
	    p.y = pt[1];
		return p;
	}

    /**
     * 释放MapEngine
     */
	public void destroy() {
		if (refreshTask != null) {
			refreshTask.cancel();
			refreshTask = null;
		}
		timer.cancel();
		if (handler != null) {
			// Dropping queued header-check messages keeps TestMapHeader from running after
			// UnInitMapEngine.
			handler.removeMessages(MSG_TEST_HEADER);
		}
    	AndroidJni.UnInitMapEngine();
    }

    /**
     * 设置旋转角
     */
	public void setRotate(float angle) {
		AndroidJni.SetMapRotate(angle);
	}

    /**
     * 设置view的大小
     */
	public void onSizeChange(int w, int h) {
		if (buffer != null) {
			buffer.recycle();
		}
		
		// The label bitmap is resized through the callback first, and the engine then receives the
		// new buffer to draw into.
		callback.OnSizeChanged(w, h);
		buffer = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		AndroidJni.OnSizeChange(w, h, buffer);
	}

    /**
     * 地图初始化
     * @param context param1:显示地图的Activity父Context
     * @param ver param2:地图数据目录，可以为空
     * @param key param3:api Key
     * @param server param4:地图下载服务器地址
     * @param w param5:view的宽度
     * @param h param6:view的高度
     * @param dpiscale param7:屏幕dpi比率
     */
	public void initMap(Context context, String ver, String key, String server, int w, int h, float dpiscale) {
		setClickable(true);
		setOnTouchListener(this);
		
		this.context = context;
		// UI message
		initHandler();
		
		// The handler must exist before the callback, which captures it for downloads and
		// invalidation; context must be an Activity or the casts below fail.
		buffer = Bitmap.createBitmap(w , h, Bitmap.Config.RGB_565);
		
		callback = new mapCallbackNDK(w, h, handler, context);

		// 准备style
		prepareStyle(context, ver, dpiscale);
		
		AndroidJni.initcallback(callback, buffer);
		AndroidJni.InitMapEngine(ver, key, server, w, h);
		
		// 设置dpi比率，如果需要调整图标等比例
		DisplayMetrics displayMetrics = new DisplayMetrics();
		((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		AndroidJni.SetScreenScale(displayMetrics.density);
		
		// 设置POI图标大小
		AndroidJni.SetPoiIconSize(callback.poiIconSize);

		// Re-applies the engine's current label flag, which also triggers a draw.
		setShowLabel(isShowLabel());
		AndroidJni.DrawMap();
		
		// 定时刷新数据
		refreshTask = new RefreshTask(this);
		// A cancelled Timer cannot take new tasks, so a fresh one is created; the header check
		// first fires after 50 seconds and then every 30.
		timer.cancel();
		timer = new Timer();
		timer.schedule(refreshTask, 50000, 30000);
	}
	
	/*
	 * 显示或取消标记
	 */
	public void setShowLabel(boolean flag) {
		AndroidJni.SetShowLable(flag);
		AndroidJni.DrawMap();
	}

    /**
     * 设置地图中心点
     */
	public boolean setCenter(float x,float y){
		AndroidJni.SetMapCenter(x, y);
		AndroidJni.DrawMap();
		return true;
	}

    /**
     * 地图级别转换
     */
	public boolean setZoom(int level) {
		// Levels below MIN_ZOOM (2) return false with no change; no upper bound is checked here.
		if (level < MIN_ZOOM) {
			return false;
		}
		
		// POI icons are reloaded only when the current level and the new level fall on opposite
		// sides of 12. The engine keeps level minus one, so setZoom(12) stores 11 and getZoom adds
		// the one back.
		if (getZoom() < 12 && level >= 12) {
			callback.LoadPoilablebyLevel(context,level);
		}
		else if (getZoom() > 11 && level < 12) {
			callback.LoadPoilablebyLevel(context,level);
		}
		//级别保存
		AndroidJni.SetMapScale(level - 1);
			
		return true;
	}

    /**
     * 屏幕坐标与地图坐标转换
     */
	public boolean screenToMap(Point p, double[] xy) {
		float[] pt = new float[2];
		int[] xy_t = {(int)p.x,(int)p.y};
		AndroidJni.ScreenToMap(xy_t, pt);
		xy[0] = pt[0];
		xy[1] = pt[1];
		return true;
	}

	public int moveMap(float x, float y) {
		// Offsets are measured from the view centre with y pointing up: with an 800x600 buffer,
		// moveMap(10, 20) passes (410, 280).
		AndroidJni.MoveMap(
				(int)(buffer.getWidth() / 2 + x), 
				(int)(buffer.getHeight() / 2 - y));
		AndroidJni.DrawMap();
		return 1;
	}

    /**
     * 获取当前地图中心点
     */
	public PointF getCenter() {
		float[] xy = new float[2];
		AndroidJni.GetMapCenter(xy);
		return new PointF(xy[0],xy[1]);
	}

    /**
     * 获取当前地图等级
     */
	public int getZoom() {
		// Adds back the one that setZoom subtracts.
		return AndroidJni.GetMapScale()+1;
	}

    /**
     * 获取当前地图旋转角
     */
	public int getRotate () {
		return AndroidJni.GetMapRotate();
	}

    /**
     * 是否显示标记
     */
	public boolean isShowLabel() {
		return AndroidJni.GetShowLable();
	}

    /**
     * 析构函数
     */
	@Override
	protected void finalize() {
		try {
			super.finalize();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (buffer != null) {
			// 绘图
			AndroidJni.DrawMap();
			
			canvas.drawBitmap(buffer, 0, 0, null);
			if (AndroidJni.GetShowLable()) {
				canvas.drawBitmap(callback.labelBitmap, 0, 0, null);
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		int x=(int)event.getX();
		int y=(int)event.getY();
		
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Only the down event is forwarded, with raw view coordinates rather than centre
			// offsets; returning true consumes every touch event.
			AndroidJni.MoveMap(x, y);
			AndroidJni.DrawMap();
			break;
		default:
			break;
		}
		return true;
	}
}
