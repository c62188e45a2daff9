/*
 * Hosts a tile map engine as the bottom child of a custom ViewGroup and places a logo, zoom
 * buttons and app views over it, either at screen coordinates or at geographic points. Each
 * constructor runs initSdk, which sets up preferences, the cache directory, the engine, its
 * callbacks and the logo, and then initLayerManager. onLayout re-adds the engine at index 0, lays
 * out app children through layoutChildViews and layoutChild, and places the logo and zoom buttons.
 * The engine's frame-drawn callback runs layoutChildViews again, so views anchored to geographic
 * points follow the map. Zoom, tap, span, type and layer calls convert their arguments and
 * delegate to the shared mapEngine.
 */
package com.fenvalio.android.maps;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

import com.fenvalio.android.tile.LayerConfig;
import com.fenvalio.android.tile.MapCanvasView;
import com.fenvalio.android.tile.MapServices;
import com.fenvalio.android.tile.MapState;
import com.fenvalio.android.tile.MapStateListener;
import com.fenvalio.android.tile.Preferences;
import com.fenvalio.android.tile.TileCell;
import com.fenvalio.android.tile.TileManager;
import com.fenvalio.maps.util.FileUtils;
import com.fenvalio.maps.util.StorageUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MapView extends ViewGroup {

	public static final int LOGO_LEFT_TOP = 1; 
	public static final int LOGO_LEFT_BOTTOM = 2; 
	public static final int LOGO_RIGHT_TOP = 3; 
	public static final int LOGO_RIGHT_BOTTOM = 4; 

	/**
	 * Child index for the engine, so it is first in the child list and drawn beneath everything
	 * else.
	 */
	private static final int DEFAULT_INDEX = 0;
	
	/**
	 * Used only by getMaxZoomLevel when no layer manager exists yet.
	 */
	private final int defaultMaxZoom = 18; //地图允许加载的最大级别
	private int logoPosition = LOGO_LEFT_BOTTOM;  //logo图标的显示位置
	private boolean satellite = false;  //默认显示矢量地图

	
	/**
	 * Created with this view so that layoutChild can convert a child's geographic point to pixels.
	 */
	private Projection projection = new MapProjection(this);
	private MapController controller = null; 
	/**
	 * Package-private and shared with the rest of the package; nearly every method dereferences
	 * it, so it must be non-null until destroyEngine runs.
	 */
	MapCanvasView mapEngine = null; //地图引擎
	private ImageView logoView = null; //LOGO控件
	private ZoomControls zoomControls = null; //放大、缩小按钮
	private boolean doubleTapEnabled = true; //是否支持双击
	/**
	 * Set only by displayZoomControls and cleared by setBuiltInZoomControls(false). While true,
	 * onLayout moves the controls back to the top of the child list.
	 */
	private boolean zoomControlsShown = false; //是否显示放大缩小按钮
	private int mapType = TMapType.MAP_TYPE_VEC; //地图类型,默认矢量图

	
	private LayerConfig layerManager = null;  //图层管理
	/**
	 * Stays 1 until initSdk reads the display metrics. It scales tap coordinates in handleTap and
	 * handleTapAction and is passed to the engine.
	 */
	private float density = 1;
	private OnScaleChangeListener scaleChangeListener = null;
	/**
	 * Package-private; the engine's state listener in initSdk and setCenter call it when it is
	 * non-null.
	 */
	OnMapParamChangeListener paramChangeListener = null; //地图参数发生改变时的消息监听器
	/**
	 * Logged at startup and compared with the version saved in Preferences. A mismatch clears the
	 * cache directory.
	 */
	private final String sdkVersion = "tianditu android sdk 2.2.2"; //Android sdk版本
	
	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// initSdk must run first, because initLayerManager passes this view to LayerConfig after
		// the engine exists. Until then getMax/MinZoomLevel fall back to fixed values.
		initSdk(context);
		initLayerManager(context);
	}

	public MapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initSdk(context);
		initLayerManager(context);
	}

	/**
	 * The apiKey argument is not read; setup is the same as in the XML constructors.
	 */
	public MapView(Context context, String apiKey) {
		super(context);
		initSdk(context);
		initLayerManager(context);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		// 将mapView加入ViewGroup中view序列的最底层
		ViewGroup.LayoutParams p1 = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT);
		// Removing and re-adding at DEFAULT_INDEX puts the engine back under any children added
		// after it, on every layout pass.
		removeView(mapEngine);
		addView(mapEngine, DEFAULT_INDEX, p1);
		mapEngine.setVisibility(VISIBLE);// 将mapview设置为可视状态

		// The engine is sized to the whole view, in this view's own coordinates, so its origin is
		// 0,0 and not left,top.
		mapEngine.measure(right - left, bottom - top);
		mapEngine.layout(0, 0, right - left, bottom - top);

		layoutChildViews();

		// 按logo位置手动布局LOGO图标
		logoView.setVisibility(VISIBLE);
		// Logo coordinates are relative to this view. For example, with width right-left=480,
		// height bottom-top=800 and a 100x30 logo, LOGO_RIGHT_BOTTOM gives the box 380,770 to
		// 480,800.
		logoView.measure(logoView.getWidth(), logoView.getHeight());
		switch (logoPosition) {
			// Position 0 hides the logo; setLogoPos accepts it as a valid value.
			case 0:
				logoView.setVisibility(GONE);
				break;

			case LOGO_LEFT_TOP:
				logoView.layout(0, 0, logoView.getMeasuredWidth(),
						logoView.getMeasuredHeight());
				break;
	
			case LOGO_LEFT_BOTTOM:
				logoView.layout(0, bottom - logoView.getMeasuredHeight()
						- top, logoView.getMeasuredWidth() + left, bottom - top);
				break;
	
			case LOGO_RIGHT_TOP:
				logoView.layout(right - logoView.getMeasuredWidth() - left, 0,
						right - left, logoView.getMeasuredHeight());
				break;
	
			case LOGO_RIGHT_BOTTOM:
				logoView.layout(right - logoView.getMeasuredWidth() - left,
						bottom - logoView.getMeasuredHeight() - top, right - left,
						bottom - top);
				break;
	
			default:
				break;
		}

		ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// Re-adding the logo as the last child draws it above the engine and app views.
		removeView(logoView);
		addView(logoView,p);
	
	
		// 缩放控件布局
		zoomControls.setVisibility(VISIBLE);
		zoomControls.setFocusable(true);
		zoomControls.measure(zoomControls.getWidth(), zoomControls.getHeight());
		// Anchored at the bottom-right corner by subtracting the measured button size from the
		// view's width and height.
		zoomControls.layout(right
				- zoomControls.getMeasuredWidth() - left, bottom
				- zoomControls.getMeasuredHeight() - top, right, bottom);
		// Only displayZoomControls sets this flag, and setBuiltInZoomControls(false) clears it.
		// setBuiltInZoomControls attaches the controls without it, so they are then not moved
		// back on top at each layout.
		if (zoomControlsShown) {
			removeView(zoomControls);
			addView(zoomControls);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The engine sees the key first; the default ViewGroup handling runs only when the engine
		// returns false.
		return mapEngine.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	// 键盘相关函数支持用户键盘操作
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		return mapEngine.onKeyUp(keyCode, event) || super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
	}
	@Override
	public void computeScroll() {
		super.computeScroll();
	}

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		// Only MapView.LayoutParams pass. ViewGroup.addView then converts any other params through
		// generateLayoutParams(ViewGroup.LayoutParams), and layoutChild uses this same test to
		// read positioning fields.
		return p instanceof LayoutParams;
	}
	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return super.generateDefaultLayoutParams();
	}
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(
			AttributeSet attrs) {
		// Used when children are inflated from XML; only width and height come from the
		// attributes, so these children keep the default TOP_LEFT alignment, MODE_MAP and a null
		// point.
		return new LayoutParams(getContext(), attrs);
	}
	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(
			ViewGroup.LayoutParams p) {
		// Wraps foreign params, such as the RelativeLayout params passed in setLogoPos, keeping
		// their width and height and taking the positioning defaults.
		return new LayoutParams(p);
	}

	/**
	 * 初始化SDK因素 
	 * @param context
	 */
	private void initSdk(Context context) {
		String sdkVersion = this.sdkVersion; //android -- sdk -- version
		Log.v("tiandituSDK", sdkVersion);
		Log.v("tiandituSDK", "21736");
		
		// The base path must be set before getBasePath reads it, and the Preferences context must
		// be set before any Preferences read.
		StorageUtils.initBasePath(context); 
		
		Preferences.setAppContext(context);
		String basePath = StorageUtils.getBasePath();
		
		// On a version change the cache directory is cleared before MapServices loads from that
		// path, so stale data from another version is not loaded.
		if (!Preferences.getSdkVersion().equals(sdkVersion)) {
			FileUtils.deleteRecursively(basePath); //版本变化时清除缓存目录
		}
		Preferences.saveSdkVersion(sdkVersion); //重新记录当前SDK版本号
		MapServices.loadServices(context, basePath);
		
		DisplayMetrics dm = new DisplayMetrics();
		// The context must be an Activity; any other Context fails this cast and stops
		// construction.
		Activity at = (Activity) context;
		at.getWindowManager().getDefaultDisplay().getMetrics(dm);
		density = dm.density;
		mapType = Preferences.getMapType();

		// 首次运行时记录时间
		long firstTime = Preferences.getFirstTime();
		// A stored value of 0 means no first-run time has been saved yet.
		if (firstTime == 0) {
			Preferences.saveFirstTime();
		} else {
			System.currentTimeMillis();
		}
		
		// The controller and engine are created only after density is known, because the engine
		// takes it in its constructor.
		controller = new MapController(this);
		mapEngine = new MapCanvasView(context,this,density);

		mapEngine.setStateListener(new MapStateListener() {
			@Override
			public void onFrameDrawn() {
				// Re-running child layout after each frame keeps MODE_MAP children attached to
				// their geographic points while the map pans or zooms.
				layoutChildViews();
			}
			@Override
			public void onMapAction(int action) {
				if(paramChangeListener != null)
					paramChangeListener.onMapParamChange(action);
			}
			@Override
			public void onZoomChanged() {
				// Lets the zoom buttons and scale listener follow zoom changes that start inside
				// the engine, such as gestures.
				refreshZoomControls();
			}
		});
		// Must follow engine creation, because it writes to mapEngine.mapState and moves the
		// engine.
		initDefaultCenter();  //设置地图默认中心

		//放大、缩小按钮初始化
		zoomControls = new ZoomControls(context);
		setEnabled(true);
		
		//logo素材设置
		Bitmap mylogo = null;
		InputStream in;
		try {
			in = context.getAssets().open("logo.png");
			if(in != null)
				mylogo = BitmapFactory.decodeStream(in);
			in.close();
			logoView = new ImageView(context);
			logoView.setImageBitmap(mylogo);
			//默认比例尺位置
			mapEngine.setScaleBarPosition(10, mylogo.getHeight() + 10);
		}catch (IOException e) {
			// On an IOException the exception is only printed, and logoView and the scale-bar
			// offset are not set.
			e.printStackTrace();
		}

		zoomControls.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//将焦点放在地图中心
				mapEngine.startZoomIn(false);
			}
		});
		
		zoomControls.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mapEngine.startZoomOut(false);
			}
		});
	}
	
	/**
	 * 布置除地图、LOGO和缩放按钮之外的可见子控件
	 */
	final void layoutChildViews()
	{
		// Walks every child on each call. This runs on every layout pass and every drawn frame, so
		// it should stay cheap.
		for (int i = 0; i < getChildCount(); ++i)
		{
			View child = getChildAt(i);
			if(child != mapEngine 
					&& child != logoView 
					&& child != zoomControls
					&& child.isShown()
			) {
				// Children that are not shown are skipped and keep their last bounds.
				layoutChild(child, child.getLayoutParams());	
			}
		}
	}
	
	/*
	 * 根据LayoutParams里面的位置和对齐方式，以及控件的宽高，布置一个子控件
	 */
	private void layoutChild (View v, ViewGroup.LayoutParams p) {
		// Defaults: FILL_PARENT or any other negative size keeps this view's full measured width
		// or height.
		int w= getMeasuredWidth();
		int h= getMeasuredHeight();
		
		v.measure(w, h);
		
		// WRAP_CONTENT takes the child's measured size and a fixed pixel size is used as given.
		// FILL_PARENT lays the child out at the full width or height of this view.
		if(p.height == ViewGroup.LayoutParams.WRAP_CONTENT)
			h = v.getMeasuredHeight();
		else if(p.height >= 0)
			h = p.height;
		
		if(p.width == ViewGroup.LayoutParams.WRAP_CONTENT)
			w = v.getMeasuredWidth();
		else if(p.width >= 0)
			w = p.width;
		// Params that are not MapView.LayoutParams leave the child at the top-left corner with no
		// offset or alignment shift.
		int x = 0, y = 0;  //未使用MapView.LayoutParams时放在左上角
		
		if (checkLayoutParams(p)) {
			LayoutParams pab = (LayoutParams) p;
			x = pab.x;
			y = pab.y;
			
			// In MODE_MAP, x and y are pixel offsets from the projected point. With a null point
			// they act as plain screen coordinates. In MODE_VIEW, x and y are the screen position.
			if( pab.mode == LayoutParams.MODE_MAP && pab.point != null ) {
				Point point = projection.toPixels(pab.point, null);
				x += point.x;
				y += point.y;
			}
			
			// Alignment picks which point of the child sits at x,y. For example, BOTTOM_CENTER
			// with w=40, h=20 at 100,200 gives bounds 80,180 to 120,200. TOP, LEFT, TOP_LEFT and
			// unknown values cause no shift.
			switch (pab.alignment) {
			case LayoutParams.CENTER_HORIZONTAL:
				x = x - w / 2;
				break;
			case LayoutParams.RIGHT:
				x = x - w;
				break;
			case LayoutParams.CENTER_VERTICAL:
				y = y - h / 2;
				break;
			case LayoutParams.CENTER:
				x = x - w / 2;
				y = y - h / 2;
				break;
			case LayoutParams.BOTTOM:
				y = y - h;
				break;
			case LayoutParams.BOTTOM_CENTER:
				x = x - w / 2;
				y = y - h;
				break;
			default:
				break;
			}
		}
		v.layout(x, y, x + w, y + h);
	}
	
	/**
	 * 设置地图默认中心与比例尺
	 */
	private void initDefaultCenter(){
		double[] pp = new double[2];
		// Fills pp and returns the saved zoom level. The level is applied to the engine state
		// before moveTo uses it.
		int level = Preferences.loadMapCenterAndScale(pp); //记录中心点经纬度
		mapEngine.mapState.setZoom(level);
		
		// The center passed to moveTo is always this fixed longitude and latitude, not the values
		// loaded into pp.
		pp[0] = 116.267395;  //默认地图中心
		pp[1] = 39.893402;
		if (pp[0] != 0 && pp[1] != 0)
			mapEngine.moveTo(pp[0], pp[1], level);
	}
	
	/**
	 * 地图缩放控制按钮刷新
	 */
	final void refreshZoomControls() {
		// The engine updates the buttons and calls the scale listener, which may be null.
		mapEngine.updateZoomControls(scaleChangeListener, zoomControls);
	}

	/**
	 * 将地理坐标点转为屏幕坐标点
	 */
	Point latLonToPixel(double latitude, double longitude) {
		return mapEngine.toScreenPoint(latitude, longitude);
	}

	/**
	 * 获得地图底层
	 * @return
	 */
	MapCanvasView getMapEngine() {
		return mapEngine;
	}

	/**
	 * 直接设置地图级别
	 * @param level，地图级别
	 */
	void setZoomLevelInternal(int level) {
		mapEngine.setZoomLevel(level);
	}

	/**
	 * 内部调用的跨距放缩 -----将跨距放到相应级别对应的跨距之下显示
	 * @param spanLat，纬度差
	 * @param spanLot，经度差
	 */
	void zoomToSpan(int spanLat, int spanLot) {
		// Picks the level at which a span of spanLat by spanLot microdegrees fits on screen. A
		// zero screen span or two zero inputs keep the current level.
		int level = mapEngine.mapState.zoom; //当前级别
		int screenLonSpan = getLongitudeSpan();
		int screenLatSpan = getLatitudeSpan();
		if (screenLonSpan == 0 || screenLatSpan == 0) {
			setZoomLevelInternal(level);
			return;
		}
		if (spanLat == 0 && spanLot == 0) {
			setZoomLevelInternal(level);
			return;
		}
		float lotRatio = 1;
		float latRatio = 1;
		// When spanLat is 0 both ratios stay 1, so the level is unchanged.
		if (spanLat != 0) { // 纬度跨距为0时保持当前级别
			lotRatio = (float) spanLot / screenLonSpan;
			latRatio = (float) spanLat / screenLatSpan;
		}

		// The larger ratio decides the result. Its log base 2 of the inverse is truncated toward
		// zero, and 1 more is taken off when the result is negative.
		float factor = latRatio > lotRatio ? latRatio : lotRatio;
		factor = (float) (Math.log(1 / factor) / Math.log(2));
		// Example: ratios 2 and 0.5 give factor log2(0.5)=-1, so up=-2. A ratio of 0.25 gives
		// log2(4)=2, so up=+2 (zoom in two levels).
		int up = (int) (factor < 0 ? (int) factor - 1 : factor);
		level += up;
		// The result is clamped to the current layer's limits before it is applied.
		if (level > getMaxZoomLevel())
			level = getMaxZoomLevel();
		else if (level < getMinZoomLevel())
			level = getMinZoomLevel();

		setZoomLevelInternal(level);
		mapEngine.refresh(); //跨距地图之后, 强制加载关联区域
	}

	/**
	 * 初始化图层管理器
	 * 
	 * @param context
	 */
	void initLayerManager(Context context) {
		layerManager = new LayerConfig(context, this);
	}

	/**
	 * 地图中心点移动
	 * 
	 * @param center
	 */
	void setCenter(GeoPoint center) {
		// GeoPoint stores microdegrees, so 39893402 becomes 39.893402. moveTo takes longitude
		// before latitude and keeps the current zoom.
		mapEngine.moveTo(center.getLongitudeE6() / 1E6,  //moveTo函数  经度, 纬度
				center.getLatitudeE6() / 1E6, mapEngine.mapState.zoom);

		// Action 0 is reported to the listener after the move.
		if (paramChangeListener != null)
			paramChangeListener.onMapParamChange(0);
	}

	/**
	 * 以动画移动到指定地理坐标点
	 * @param geo，地理坐标点
	 * @param message，可为空
	 * @param runnable，动画执行完需做的操作
	 */
	void animateToPoint(GeoPoint geo, final Message message, 
			final Runnable runnable) {
		GeoPoint curPoint = getMapCenter();  //当前中心点
		// A null center means there is no engine, and the call does nothing.
		if (curPoint != null) {
			int[] curP = new int[2]; //中心点地理坐标
			curP[0] = curPoint.getLongitudeE6();
			curP[1] = curPoint.getLatitudeE6();
			
			// The callbacks are registered before the animation starts, so they are in place when
			// it completes.
			mapEngine.setCompletionCallbacks(message, runnable); 
			mapEngine.setAnimationTarget(curP, geo.getLongitudeE6(), 
					geo.getLatitudeE6());
			mapEngine.startPanAnimation();
		}
	}

	/**
	 * 设置地图图层
	 * @param pUrl，图层名称
	 */
	void setTileUrls(String[] pUrl) {
		layerManager.setPlaceNames(pUrl);
		// Clearing the tile flags makes the engine re-evaluate tiles for the new layers.
		// postInvalidate queues the redraw and can be called off the UI thread.
		mapEngine.resetTileFlags();
		this.postInvalidate(); //将重绘请求事件加入到主线程队列中异步处理
	}

	/**
	 * 以点按点为焦点放大
	 * @param scrPoint，点按点坐标
	 */
	boolean handleTap(Point scrPoint) {
		// Scales the caller's Point in place by density, so the caller sees the changed
		// coordinates afterwards.
		scrPoint.x = (int)(scrPoint.x * density);
		scrPoint.y = (int)(scrPoint.y * density);
		
		//设置点按位置, 将点按点置为焦点进行缩放
		mapEngine.focusX = scrPoint.x;
		mapEngine.focusY = scrPoint.y;
		
		double[] geo = new double[2];
		// Fills geo with the geographic focus for the tap. Mode 1 is passed here and 2 in
		// handleTapAction.
		mapEngine.zoomAt(scrPoint, geo, 1);
		mapEngine.focusGeoX = (float) geo[0];
		mapEngine.focusGeoY = (float) geo[1];
		
		return mapEngine.startZoomIn(true);
	}

	/**
	 * 屏幕坐标点转为地理坐标点
	 * @param screen，屏幕坐标点
	 * @param geo，地理坐标点
	 * @return 成功/失败
	 */
	boolean screenToGeo(Point screen, double[] geo) {
		return mapEngine.screenToGeo(screen, geo);
	}

	/**
	 * 摧毁地图引擎
	 */
	protected void destroyEngine() {
		if (mapEngine != null) {
			// Afterwards getMapCenter returns null. Most other methods dereference mapEngine
			// directly and must not be called.
			mapEngine.releaseBuffer();  
			mapEngine = null;
		}
	}

	/**
	 * 设置格子大小
	 */
	void setGridSize(int width, int height) {
		// Sets the engine's state bounds to a width by height rectangle at the origin.
		mapEngine.mapState.setBounds(new Rect(0, 0, width, height));
	}

	/**
	 * 以地图中心为焦点放大
	 * @return，true/false
	 */
	boolean zoomIn() {
		return mapEngine.startZoomIn(false);
	}

	/**
	 * 显示缩放控制栏
	 * @param isFocus  是否请求焦点
	 */
	public void displayZoomControls(boolean isFocus) {
		// Re-adding moves the controls to the end of the child list, so they draw above other
		// children. The flag makes onLayout repeat this.
		removeView(zoomControls);
		addView(zoomControls);
		zoomControlsShown = true;
		if (isFocus)
			requestChildFocus(zoomControls, zoomControls);
	}

	/**
	 * 以地图中心为焦点缩小
	 * @return，true/false
	 */
	boolean zoomOut() {
		return mapEngine.startZoomOut(false);
	}

	/**
	 * 获取当前地图图像
	 * @return 地图位图
	 */
	Bitmap getMapBitmap() {
		return mapEngine.getBuffer();
	}

	/**
	 * 屏幕点击的缩小
	 * @param scrPoint
	 * @return
	 */
	boolean handleTapAction(Point scrPoint) {
		// Mirrors handleTap: the caller's Point is scaled in place, the focus is set, and zooming
		// goes out instead of in.
		scrPoint.x = (int)(scrPoint.x * density);
		scrPoint.y = (int)(scrPoint.y * density);
		
		//设置点按位置, 将点按点置为焦点进行缩放
		mapEngine.focusX = scrPoint.x;
		mapEngine.focusY = scrPoint.y;

		double[] geo = new double[2];
		mapEngine.zoomAt(scrPoint, geo, 2);
		mapEngine.focusGeoX = (float) geo[0];
		mapEngine.focusGeoY = (float) geo[1];
		return mapEngine.startZoomOut(true);
	}

	/**
	 * 获取当前缩放比例
	 * @return scale，缩放比例
	 */
	float getScale() {
		float scale = mapEngine.computeBaseScale();
		return scale;
	}

	/**
	 * 显示缩放控制按钮
	 * @param visible
	 */
	public void setBuiltInZoomControls(boolean visible) {
		// Unlike displayZoomControls, this does not set zoomControlsShown, but hiding clears it.
		if (visible) {
			removeView(zoomControls);
			addView(zoomControls);
		} else {
			removeView(zoomControls);
			zoomControlsShown = false;
		}
	}

	/**
	 * 判断是否当前图层是否可以覆盖整个中心区域
	 * @return
	 */
	public boolean canCoverCenter() {
		boolean find = false;
		TileCell[] mTile = mapEngine.mapState.tiles; //瓦片列表
		int count = mapEngine.mapState.tileCount;
		
		// Scans tile slots up to tileCount and stops at the first null slot. It returns true as
		// soon as the tile at the center column and row has any flag set, and false otherwise.
		for (int i = 0; i < count && mTile[i] != null; i++) {  //中心点瓦片只看是否含有图元
			if (mTile[i].column == mapEngine.mapState.tileX
					&& mTile[i].row == mapEngine.mapState.tileY) {
				for (int f = 0; f < mTile[i].flags.length; f++) {
					if (mTile[i].flags[f]) {
						return true;
					}
				}
			}
		}
		return find;
	}

	/**
	 * 返回是否接收双击操作
	 * @return
	 */
	public boolean getDoubleEnable(){
		return doubleTapEnabled;
	}

	/**
	 * 获取保存瓦片的路径 
	 * @return，瓦片路径字符串
	 */
	public String getCachePath() {
		return TileManager.getBaseDir();
	}

	/**
	 * 返回控制器
	 * @return
	 */
	public MapController getController() {
		return controller;
	}

	/**
	 * 返回地图纬度跨距
	 * @return，纬度跨距	
	 */
	public int getLatitudeSpan() {
		// Converts the top-left and bottom-right screen corners and returns the absolute latitude
		// difference in microdegrees. For example, 40.0 to 39.9 gives 100000. A view with zero
		// size gives 0.
		MapProjection p = (MapProjection) getProjection();
		GeoPoint pt1 = p.fromPixels(0, 0);
		GeoPoint pt2 = p.fromPixels(getWidth(), getHeight());
		return Math.abs(pt2.getLatitudeE6() - pt1.getLatitudeE6());
	}

	/**
	 * 返回地图经度跨距
	 * @return，经度跨距
	 */
	public int getLongitudeSpan() {
		MapProjection p = (MapProjection) getProjection();
		GeoPoint pt1 = p.fromPixels(0, 0);  //左上角屏幕点换算经纬度坐标
		GeoPoint pt2 = p.fromPixels(getWidth(), getHeight()); //右下角屏幕点换算经纬度坐标
		return Math.abs(pt2.getLongitudeE6() - pt1.getLongitudeE6());
	}

	/**
	 * 获得地图中心位置
	 * @return，GeoPoint地理坐标点
	 */
	public GeoPoint getMapCenter() {
		// Returns null once destroyEngine has run.
		return mapEngine != null ? mapEngine.getCenter() : null;
	}

	/**
	 * 获得当前的地图类型
	 */
	public int getMapType() {
		return mapType;
	}

	/**
	 * 获取MapView支持的最大缩放级别
	 * @return int 返回地图的最大允许的缩放级别
	 */
	public int getMaxZoomLevel() {
		// Limits come from the layer manager for the current map type. The fixed values 18 and 2
		// are used only while it is null.
		return layerManager != null ? layerManager.getMaxLevel(getMapType()) : defaultMaxZoom;
	}

	/**
	 * 获取MapView支持最小缩放级别
	 * @return int 返回地图的最小允许的缩放级别
	 */
	public int getMinZoomLevel() {
		return layerManager != null ? layerManager.getMinLevel(getMapType()) : 2;
	}

	/**
	 * 获取overlay列表
	 * @return 返回View中的overlay的列表
	 */
	public final List<Overlay> getOverlays() {
		// Returns the engine's own list, so changes made by the caller affect the engine.
		return mapEngine.getOverlays();
	}

	/**
	 * 返回一个Projection实例，Projection实例负责将屏幕上的点转换为经纬度。 
	 * 注意：该Projection实例是屏幕范围的，从屏幕坐标转换到地图上相应的地理坐标。
	 * 因此，该类主要用于响应用户的触屏等事件
	 * @return Projection 返回MapView的Projection对象，
	 */
	public Projection getProjection() {
		return projection;
	}

	/**
	 * 获取地图缩放控制器
	 * @deprecated 可用setBuiltInZoomControls(boolean)替代
	 * @return 缩放控制按钮
	 */
	@Deprecated
	public View getZoomControls() {
		return zoomControls;
	}

	/**
	 * 获取当前地图的缩放级别，
	 * @return int 返回地图的当前缩放级别
	 */
	public int getZoomLevel() {
		return mapEngine.mapState.getZoom();
	}

	/**
	 * 返回地图图层名称
	 * @return String[] 表示地图名称的一个字符串数组
	 */
	String[] getTileUrls() {
		return layerManager.getSelectedNames();
	}

	/**
	 * 返回矢量图是否显示地名 
	 * @return
	 */
	public boolean isPlaceNameShow() {
		return mapEngine.isLabelsVisible();
	}

	/**
	 * 返回地图是否在显示卫星图像
	 * @return 如果正在显示卫星图像则返回true，否则返回false
	 */
	public boolean isSatellite() {
		return this.satellite;
	}

	/**
	 * 返回是否正在显示街景视图
	 * @return 如果显示返回true，否则返回false
	 */
	public boolean isStreetView() {
		return false;
	}

	/**
	 * 返回是否显示实时交通图
	 * @return 如果显示返回true，否则返回false
	 */
	public boolean isTraffic() {
		return false;
	}


	/**
	 * 保存当前地图中心、层级 
	 * @param state
	 */
	public void onSaveInstanceState(Bundle state) {
		GeoPoint gp = getMapCenter();
		// Saved as microdegree ints under the keys lat, lon and zoom, which onRestoreInstanceState
		// reads back.
		state.putInt("lat", gp.getLatitudeE6());
		state.putInt("lon", gp.getLongitudeE6());
		state.putInt("zoom", getZoomLevel());
	}
	
	/**
	 * 读取保存的地图状态、层级
	 * @param state
	 */
	public void onRestoreInstanceState(Bundle state) {
		// Bundle.getInt returns 0 for a missing key. The center is restored only when both values
		// are non-zero, so a saved point on the equator or prime meridian is skipped.
		int lat = state.getInt("lat");
		int lon = state.getInt("lon");
		if (lat != 0 && lon != 0)
			setCenter(new GeoPoint(lat, lon));
		int zoom = state.getInt("zoom");
		// A missing zoom reads as 0 and is raised to the minimum level. Any saved level outside
		// the current limits is clamped.
		if (zoom < this.getMinZoomLevel())
			zoom = this.getMinZoomLevel();
		if (zoom > this.getMaxZoomLevel())
			zoom = this.getMaxZoomLevel();
		setZoomLevelInternal(zoom);
	}

	/**
	 * 焦点变化处理逻辑.
	 */
	@Override
	public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		// The engine is notified before the ViewGroup's own focus handling.
		mapEngine.onFocusChanged(gainFocus,direction,previouslyFocusedRect);
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}
	
	/**
	 * 窗口焦点变化处理逻辑.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
	}
	
	/**
	 * 触控事件交给mapEngine处理
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Touch and trackball events go to the engine first. The default handling runs only when
		// the engine returns false.
		return mapEngine.handleTouch(ev) || super.onTouchEvent(ev);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent ev) {
		return mapEngine.onTrackballEvent(ev) || super.onTrackballEvent(ev);
	}

	public void preLoad() {
	}

	/**
	 * 设置MapView支持的最大缩放级别.
	 */
	public void setMaxZoomLevel(int level) {
		// Stored as the layer manager's default limit; the call is ignored when there is no layer
		// manager.
		if(layerManager != null)
			layerManager.setDefaultMaxLevel(level);
	}
	
	/**
	 *  设置MapView支持的最小缩放级别
	 */
	public void setMinZoomLevel(int level) {
		if(layerManager != null)
			layerManager.setDefaultMinLevel(level);
	}
	
	/**
	 * 设置一个OnMapParamChangeListener监听器，
	 * 当地图相关状态变化时触发该监听器
	 * @param listener，监听器
	 */
	public void setParamChangeListener(OnMapParamChangeListener listener) {
		paramChangeListener = listener;
	}
	
	/**
	 * 显示地名  矢量
	 * @param bShow
	 */
	public void setPlaceName(boolean bShow) {
		mapEngine.setLabelsVisible(bShow);
	}
	
	// 空实现
	public void setReticleDrawMode(MapView.ReticleDrawMode mode) {
	}

	/**
	 * 设置MapView是否是影像视图
	 * 
	 * @param satellite
	 */
	public void setSatellite(boolean satellite) {
		// setMapType sets satellite again from the chosen type.
		this.satellite = satellite;
		
		if (satellite) {
			setMapType(TMapType.MAP_TYPE_IMG);
		} else {
			setMapType(TMapType.MAP_TYPE_VEC);
		}
	}

	public void setStreetView(boolean isShow) {
	}

	public void setTraffic(boolean isShow) {
	}
	
	/**
	 * 设置MapView中的地图缓存路径 
	 * @param path
	 */
	public boolean setCachePath( String path ) {
		// The result is whatever TileManager.setBaseDir reports.
		return TileManager.setBaseDir(path);
	}

	/**
	 * 设置双击地图是否放大地图
	 * @param enable   是否允许双击
	 */
	public void setDoubleTapEnable( boolean enable ){
		this.doubleTapEnabled = enable;
	}

	/**
	 * 地图Logo显示位置
	 * 
	 * @param position
	 */
	public void setLogoPos(int position) {
		// Any other value is ignored and leaves the logo and scale bar unchanged. The actual logo
		// bounds are set in onLayout from logoPosition.
		if (position == 0 || position == LOGO_RIGHT_BOTTOM
				|| position == LOGO_RIGHT_TOP || position == LOGO_LEFT_TOP
				|| position == LOGO_LEFT_BOTTOM) {
			RelativeLayout.LayoutParams lp = null;
			logoPosition = position;

			switch (logoPosition) {
			case LOGO_LEFT_BOTTOM:
				lp = new RelativeLayout.LayoutParams(
						RelativeLayout.ALIGN_PARENT_BOTTOM,
						RelativeLayout.ALIGN_PARENT_LEFT);
				// With the logo at the bottom-left, the scale bar sits 10 pixels above the logo's
				// measured height. The other positions use 10,10.
				mapEngine.setScaleBarPosition(10, logoView.getMeasuredHeight()+ 10);
				break;
			
			case LOGO_LEFT_TOP:
				lp = new RelativeLayout.LayoutParams(
						RelativeLayout.ALIGN_PARENT_TOP,
						RelativeLayout.ALIGN_PARENT_LEFT);
				mapEngine.setScaleBarPosition(10, 10);
				break;
				
			case LOGO_RIGHT_BOTTOM:
				lp = new RelativeLayout.LayoutParams(
						RelativeLayout.ALIGN_PARENT_BOTTOM,
						RelativeLayout.ALIGN_PARENT_RIGHT);
				mapEngine.setScaleBarPosition(10, 10);
				break;
			
			case LOGO_RIGHT_TOP:
				lp = new RelativeLayout.LayoutParams(
						RelativeLayout.ALIGN_PARENT_TOP,
						RelativeLayout.ALIGN_PARENT_RIGHT);
				mapEngine.setScaleBarPosition(10, 10);
				break;
			
			case 0:
				logoView.setVisibility(GONE);
				mapEngine.setScaleBarPosition(10, 10);
				break;
				
			default:
				break;
			}

			// Position 0 has no params, so the logo is only hidden and not re-added.
			if (lp != null) {
				logoView.setVisibility(VISIBLE);
				removeView(logoView);
				addView(logoView, lp);
			}
		}
	}
	
	/**
	 * 设置地图 mapType 类型信息
	 * 
	 * @param type
	 */
	public void setMapType(int type) {
		// Only image, vector and terrain types are accepted; other values are ignored.
		if (type == TMapType.MAP_TYPE_IMG || type == TMapType.MAP_TYPE_VEC
				|| type == TMapType.MAP_TYPE_TERRAIN) {
			
			if (type == TMapType.MAP_TYPE_IMG)
				this.satellite = true;
			else
				this.satellite = false;
		
			this.mapType = type;
			// As in setTileUrls, tiles are re-evaluated and a redraw is queued.
			mapEngine.resetTileFlags();
			this.postInvalidate();
		}
	}

	/**
	 * 设置地图在缩放时是否绘制覆盖物
	 * @param forceRedraw
	 * */
	public void setDrawOverlayWhenZooming(boolean forceRedraw) {
		// Written straight into the engine's public field.
		mapEngine.forceRedraw = forceRedraw; //redraw  重画
	}

	/**
	 * 注册比例尺放缩事件消息的通知监听
	 * @param proportionScalListener 回调接口
	 */
	public void setScaleChangeListener(OnScaleChangeListener proportionScalListener) {
		this.scaleChangeListener = proportionScalListener;
	}

	/**
	 * 获取当前对象的layerManage
	 * @return
	 */
	public LayerConfig getLayerManager() {
		return this.layerManager;
	}
	
	/**
	 * 离线地图包解析
	 * @param offlinemaps  List<TOfflineMapInfo>
	 */
	public void setOfflineMaps(ArrayList<TOfflineMapInfo> offlinemaps) {	
		String staticMapPath = null; //离线包静态地图目录
		ArrayList<String> staticMapNames = new ArrayList<String>(); //类型1的地图
		ArrayList<String> rasterMapNames = new ArrayList<String>(); //类型2的地图
		
		if (offlinemaps != null && offlinemaps.size() > 0) {
			for (TOfflineMapInfo offlinemap : offlinemaps) {
				
				// The data path of the first entry is used for all entries.
				if(staticMapPath == null)
					staticMapPath = offlinemap.getDataPath();
				// Type 1 entries go to the static list and type 2 to the raster list; entries of
				// any other type are dropped.
				if (offlinemap.getType() == 1) {
					staticMapNames.add(offlinemap.getMapKey());
				} else if (offlinemap.getType() == 2) {
					rasterMapNames.add(offlinemap.getMapKey());
				}
			}
		}
		
		// A null or empty list, or an empty path, falls back to the engine's own static map
		// directory. The engine is then given empty name lists.
		if(staticMapPath == null || staticMapPath.length() == 0)
			staticMapPath = mapEngine.getStaticMapDir();
		
		mapEngine.setOfflineMap(staticMapPath, staticMapNames, rasterMapNames);
	}
	
	/**
	 * 地图参数变化监听器
	 */
	public interface OnMapParamChangeListener {
		public void onMapParamChange(int action);
	}

	public enum ReticleDrawMode {
	}

	/**
	 * 地图类型
	 * 
	 */
	public static class TMapType {
		/**
		 * setMapType rejects this value, along with any other value that is not one of the three
		 * types below.
		 */
		public static final int MAP_TYPE_UNSUPPOTED = -1;
		public static final int MAP_TYPE_IMG = 1;  //影像图
		public static final int MAP_TYPE_VEC = 2;  //默认矢量图
		public static final int MAP_TYPE_TERRAIN = 3;
	}


	/**
	 * 地图APP自己定制Overlay属性，完全自定义在地图View上的位置
	 * 
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public static final int MODE_MAP = 0; // 全地图
		public static final int MODE_VIEW = 1; // view
		public static final int CENTER_VERTICAL = 0x0010;
		/**
		 * Only CENTER_HORIZONTAL, RIGHT, CENTER_VERTICAL, CENTER, BOTTOM and BOTTOM_CENTER change
		 * the position in layoutChild; TOP, LEFT and TOP_LEFT leave x,y as the top-left corner.
		 */
		public static final int CENTER_HORIZONTAL = 0x0001;
		public static final int RIGHT = 0x0005;
		public static final int BOTTOM = 0x0050;
		public static final int TOP = 0x0030;
		public static final int CENTER = 0x0011;
		public static final int TOP_LEFT = 0x0033;//TOP + LEFT;
		public static final int BOTTOM_CENTER = 0x0051;//BOTTOM + CENTER_HORIZONTAL;
		public static final int LEFT = 0x0003;

		public int alignment = TOP_LEFT; //对齐位置 
		public GeoPoint point = null; // GeoPoint位置
		public int x = 0; //在GeoPoint基础上的偏移量
		public int y = 0;
		/**
		 * Defaults to MODE_MAP, but with a null point, layoutChild treats x and y as screen
		 * coordinates.
		 */
		public int mode = MODE_MAP; //偏移方式 

		/**
		 * 在MapView坐标系上，自定义一个overlay
		 * @param width    控件宽
		 * @param height   控件高
		 * @param x        x坐标
		 * @param y        y坐标
		 * @param align    对齐方式
		 */
		public LayoutParams(int width, int height, int x, int y, int align) {
			super(width, height);
			this.x = x;
			this.y = y;
			alignment = align;
			// MODE_VIEW means the projection is skipped and x,y is the screen position before
			// alignment.
			mode = MODE_VIEW;
		}

		/**
		 * 将坐标定位到地图上
		 * @param width   控件宽
		 * @param height  控件高
		 * @param pos     地理位置
		 * @param align   对齐方式
		 */
		public LayoutParams(int width, int height, GeoPoint pos, int align) {
			this(width, height, pos, 0, 0, align);
		}

		/**
		 * 将view固定到地图上，并作一定的偏移
		 * @param width   控件宽
		 * @param height  控件高
		 * @param pos     地理位置
		 * @param x       x坐标
		 * @param y       y坐标
		 * @param align   对齐方式
		 */
		public LayoutParams(int width, int height, GeoPoint pos, int x, int y,
				int align) {
			super(width, height);
			this.x = x;
			this.y = y;
			this.alignment = align;
			
			point = pos;
			// The child is re-positioned on every frame, at the projected point plus the x,y pixel
			// offset.
			mode = MODE_MAP;
		}

		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}
	
	/**
	 * 比例尺放大缩小时消息通知回调接口
	 * 
	 */
	public interface OnScaleChangeListener {
		void onScaleChange();
	}
	
}
