/*
 * Renders a pannable, zoomable map that draws either file-based tiles or, for image maps at zoom 2
 * and above, a native tile map into an off-screen buffer, then copies that buffer to the screen
 * through a scale matrix. Coordinate conversion, centring and drawing all branch on that same
 * test, sending work either to mapState or to the static nativeMap. Touch, gesture, key and
 * trackball input goes first to overlays, from last added to first. Unconsumed touches drive drag
 * and pinch modes. Zoom and pan animations run on Timers that post step messages to a Handler
 * created in the constructor, so state changes happen on the thread that built the view. onDraw
 * stretches or shifts the existing buffer during drag, zoom and animation, and draws new tiles
 * into it otherwise.
 */
package com.fenvalio.android.tile;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;
import android.widget.ZoomControls;

import com.fenvalio.android.model.TileKey;
import com.fenvalio.android.maps.GeoPoint;
import com.fenvalio.android.maps.MapView;
import com.fenvalio.android.maps.MyLocationOverlay;
import com.fenvalio.android.maps.Overlay;
import com.fenvalio.maps.AndroidJni;
import com.fenvalio.maps.CoordConverter;
import com.fenvalio.maps.MapView2;
import com.fenvalio.maps.util.StorageUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class MapCanvasView extends View {
	
	/**
	 * Number of decoded tile bitmaps kept in bitmapCache; loading one more recycles the earliest
	 * loaded entry.
	 */
	private static final int CACHE_SIZE = 20;

	/** 地图类型 - 街道图 */
	public static final int TYPE_STREET = 1;

	/** 地图类型 - 影像图 */
	public static final int TYPE_IMAGE = 2;

	/** 消息：地图切换 */
	public static final int MSG_ZOOM_STEP = 21;

	/** 消息：地图移动 */
	public static final int MSG_PAN_STEP = 22;

	/** 交互模式：一般 */
	public static final int MODE_NONE = 0;

	/** 交互模式：移动 */
	public static final int MODE_DRAG = 1;

	/** 交互模式：缩放 */
	public static final int MODE_ZOOM = 2;

	/** 交互模式：动画 */
	public static final int MODE_ANIMATE = 3;

	/** 交互模式：抛移 */
	public static final int MODE_FLING = 4;

	public static final int MODE_ROTATE = 5;

	/** 最大缩放步数 */
	public static final int MAX_ZOOM_STEPS = 10;

	/**
	 * Static, so one native map instance is shared by every MapCanvasView; it is created on the
	 * first onSizeChanged and stays null before that, which is why most callers test it.
	 */
	protected static MapView2 nativeMap = null;

	/**
	 * Start centre of a pan animation as {longitude, latitude} in millionths of a degree, set by
	 * setAnimationTarget; startPanAnimation and panToFraction need it non-null.
	 */
	private int				targetCenter[];

	private Context			context						= null;
	MapView					mapView						= null;
	private Paint			paint						= null;
	private Bitmap			backgroundBitmap			= null;
	/**
	 * Off-screen map image sized to the view divided by baseScale; bufferCanvas draws into it and
	 * onDraw scales it back up with bufferMatrix.
	 */
	Bitmap					mapBuffer					= null;
	private Bitmap			rotatedBuffer				= null;
	private TileManager	tileManager					= null;		// 渲染影像图的瓦片管理器对象
	Canvas					bufferCanvas				= null;		// 用这个canvas绘制地图数据

	List<Overlay>			overlays					= new ArrayList<Overlay>();

	private GestureDetector	dectector					= null;		// 手势识别类
	/**
	 * Current MODE_* value; onDraw and drawOverlays choose what to paint from it.
	 */
	public int				interactionMode				= 0;
	/**
	 * Pixel offset of the current drag, or of the current pan frame, applied to the buffer in
	 * onDraw.
	 */
	public int				dragDx						= 0;
	public int				dragDy						= 0;
	private float			touchDownX					= 0;
	private float			touchDownY					= 0;
	Timer					zoomTimer					= new Timer();
	Timer					panTimer					= new Timer();
	int						animationStep;
	int						panStep;
	TimerTask				zoomTask;
	TimerTask				panTask;
	private int				targetX						= 0;
	private int				targetY						= 0;
	/**
	 * View-pixel point that zoom animations keep fixed when centerZoom is set, and the
	 * start-centre pixel for pan frames.
	 */
	public int				focusX						= 0;
	public int				focusY						= 0;
	/**
	 * Longitude and latitude the map is recentred on when a double-tap zoom animation finishes.
	 */
	public float			focusGeoX					= 0;
	public float			focusGeoY					= 0;
	private int				pointerCount;

	private PointF[]		pointerPoints;
	private double			initialSpan;

	/**
	 * Stretch factor applied to mapBuffer while zooming: the pinch span ratio during a gesture, or
	 * a value stepped by the zoom animation.
	 */
	public float			zoomScale					= 1;

	Handler					handler;

	/**
	 * Compared against 2 to move the centre between mapState and nativeMap; the zoom paths store a
	 * zoom level here through setMapType.
	 */
	private int				mapType						= 1;

	public MapState			mapState					= new MapState();
	protected boolean		touchActive					= false;
	private boolean			labelsVisible				= true;
	private boolean			scaleBarVisible				= true;	// 比例尺可见性
	public boolean			forceRedraw					= false;
	/**
	 * 1 when the native map draws, otherwise the screen density; the buffer holds view pixels
	 * divided by this and bufferMatrix scales it back.
	 */
	float					baseScale					= 1;
	private Paint			scalePaint;
	private float			density						= 1;		// 屏幕像素密度
	private int				scaleBarX;
	private int				scaleBarYOffset;
	/**
	 * Scales by baseScale in both axes; onDraw adds a drag translation and removes it again in the
	 * same frame.
	 */
	private Matrix			bufferMatrix				= new Matrix();
	private Message			completionMessage;
	MapStateListener		stateListener				= null;
	public boolean			zoomingIn					= true;
	public boolean			centerZoom					= false;
	public boolean			pendingFlag					= false;

	private String			staticMapDir				= null;
	String					offlineMapFiles[]			= null;

	/**
	 * Scale-bar lengths in metres for zoom levels 1 to 18, indexed by zoom minus 1.
	 */
	private final int		scaleMeters[]				= { 3200000, 1600000,
			800000, 400000, 200000, 100000, 46 * 1000, 24 * 1000, 12 * 1000,
			8 * 1000, 4 * 1000, 2 * 1000, 1 * 1000, 500, 250, 120, 60, 30, };

	Paint textPaint = null;
	private Runnable		completionRunnable			= null;

	/**
	 * Draws the whole bitmap stretched by zoomScale, about the focus point when centerZoom is set,
	 * otherwise about the bitmap centre. The focus stays fixed because its left part scales by
	 * focusX and its right part by width minus focusX; e.g. width 400, focus 100 and zoomScale 2
	 * give a destination from -100 to 700, and pixel 100 still maps to 100. forScreen divides the
	 * focus by baseScale to turn view pixels into buffer pixels.
	 */
	protected void drawBitmapCentered(Canvas c, Bitmap b, boolean forScreen) {

		// 计算放大或缩小
		int tempHeight = b.getHeight();
		int tempWidth = b.getWidth();
		Rect src = new Rect(0, 0, tempWidth, tempHeight);
		int midx = tempWidth / 2;
		int midy = tempHeight / 2;
		RectF dst = new RectF();
		float scale = forScreen ? baseScale : 1;

		if (centerZoom) {
			int centerX = (int) (focusX / scale);
			int centerY = (int) (focusY / scale);
			dst = new RectF(centerX - centerX * zoomScale, centerY - centerY
					* zoomScale, centerX + (tempWidth - centerX) * zoomScale,
					centerY + (tempHeight - centerY) * zoomScale);
		} else {
			dst = new RectF(midx - midx * zoomScale, midy - midy * zoomScale,
					midx + midx * zoomScale, midy + midy * zoomScale);
		}

		c.drawBitmap(b, src, dst, paint);
	}

	/** 填充指定区域背景（美术底图） */
	final void fillBackground(Canvas c, int left, int top, int right, int bottom) {
		// Clips the rectangle to the view and tiles backgroundBitmap over it column by column;
		// source offsets are taken modulo the bitmap size so the pattern stays aligned to the view
		// origin whatever the left and top. Nothing is drawn without a background bitmap or
		// canvas, or for an empty rectangle.
		if (backgroundBitmap == null || c == null)
			return;

		int viewWidth = getWidth();
		int viewHeight = getHeight();

		if (left < 0)
			left = 0;

		if (top < 0)
			top = 0;

		if (right > viewWidth)
			right = viewWidth;

		if (bottom > viewHeight)
			bottom = viewHeight;

		if (right <= left || bottom <= top)
			return;

		int bmpWidth = backgroundBitmap.getWidth();
		int bmpHeight = backgroundBitmap.getHeight();

		Rect rs = new Rect();
		Rect rd = new Rect();

		rd.left = left;
		rd.top = top;

		for (; rd.left < right; rd.left += rd.width()) {
			// E.g. bitmap width 256 and left 300: the first piece copies source 44..256 into
			// 300..512, then whole widths follow, the last one trimmed to right.
			rs.left = (int) (rd.left % bmpWidth);
			rs.right = bmpWidth;
			rd.right = rd.left + rs.width();
			if (rd.right > right) {
				rd.right = right;
				rs.right = rs.left + rd.width();
			}

			for (; rd.top < bottom; rd.top += rd.height()) {
				rs.top = (int) (rd.top % bmpHeight);
				rs.bottom = bmpHeight;
				rd.bottom = rd.top + rs.height();

				if (rd.bottom > bottom) {
					rd.bottom = bottom;
					rs.bottom = rs.top + rd.height();
				}
				c.drawBitmap(backgroundBitmap, rs, rd, paint);
			}

			// Restart each column at the top, since the inner loop advanced rd.top to bottom.
			rd.top = top;
		}
	}

	/** 填充无底图数据部分 */
	private void drawBackground(Canvas c, Rect validRect) {
		// Fills the four strips of the view that validRect does not cover: full-width bands above
		// and below it, and side bands limited to its vertical span so corners are not painted
		// twice. With a drag of (20, 0) only the left strip 0..20 is filled.
		int width = getWidth();
		int height = getHeight();
		int top = validRect.top;
		int bottom = validRect.bottom;
		int left = validRect.left;
		int right = validRect.right;

		if (width > 0 && top > 0) {
			fillBackground(c, 0, 0, width, top);
		}

		if (width > 0 && bottom < height) {
			fillBackground(c, 0, bottom, width, height);
		}

		if (top < bottom && left > 0) {
			fillBackground(c, 0, top, left, bottom);
		}

		if (top < bottom && right < width) {
			fillBackground(c, right, top, width, bottom);
		}
	}

	private float getPointerX(int j, MotionEvent event) {
		return event.getX(j);
	}

	private float getPointerY(int j, MotionEvent event) {
		return event.getY(j);
	}

	@SuppressWarnings("deprecation")
	private int getPointerCount(MotionEvent event) {
		return event.getPointerCount();
	}

	// 缓存数组
	private CacheEntry		bitmapCache[];

	/**
	 * Draws location overlays first, so the others paint on top of them, and then every other
	 * overlay; each overlay is drawn twice, with true and then false.
	 */
	private void drawOverlays(Canvas g) {

		int overlayListSize = overlays.size();
		
		for (int i = 0; i < overlayListSize; i++) {

			Overlay overlay = overlays.get(i);

			if (overlay instanceof MyLocationOverlay) {
				// System.nanoTime converted to milliseconds, passed to both calls of this frame.
				long whenDrawn = System.nanoTime() * 1000/(1000000000);
				overlay.draw(g, mapView, true, whenDrawn);
				overlay.draw(g, mapView, false, whenDrawn);
				continue;
			}
		}

		for (int i = 0; i < overlayListSize; i++) {
			Overlay overlay = overlays.get(i);
			if (overlay instanceof MyLocationOverlay == false) {
				// While pinch zooming or animating with a buffer, non-location overlays are left
				// out unless forceRedraw is set, so only the location overlay is drawn over the
				// stretched map.
				if (2 == interactionMode || interactionMode == MODE_ANIMATE) {
					if (mapBuffer != null && forceRedraw == false)
						continue;
				}
				overlay.draw(g, mapView, true);
				overlay.draw(g, mapView, false);
			}
		}
	}

	// 输入文件路径名，载入缓存的bitmap
	private CacheEntry loadCachedBitmap(String path) {

		// 从文件名得到key
		String key;
		// Entries are matched by file name only, with a null path meaning the placeholder image
		// under key nodata. A hit returns the cached entry without reordering, while a miss
		// decodes the file, recycles the last slot and puts the new entry in front, so the slot
		// evicted is the earliest loaded. Returns null when the placeholder asset cannot be opened
		// or the file fails to decode.
		if (path == null) {
			key = "nodata";
		} else {
			int lastSlash = path.lastIndexOf('/');
			key = path.substring(lastSlash + 1);
		}

		// 在缓存中搜索文件名为key的文件，如果找到了就返回
		for (int i = 0; i < CACHE_SIZE; ++i) {
			// Recycled bitmaps are skipped, so such an entry is reloaded rather than drawn.
			if (bitmapCache[i] != null && bitmapCache[i].key.equals(key)
					&& bitmapCache[i].bitmap.isRecycled() == false) {
				return bitmapCache[i];
			}
		}

		Bitmap bitmap = null;
		AssetManager assets = null;

		// 可以加载文件, load the bitmap
		if (path == null)
			try {
				assets = context.getAssets();
				bitmap = BitmapFactory.decodeStream(assets.open("img404.jpg"));
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			}
		else
			bitmap = BitmapFactory.decodeFile(path);

		// 将新文件调入缓存的第1个位置，
		if (bitmap != null) {
			// Shifts every slot down by one, recycling the bitmap of the last, then slot 0 is
			// replaced by the new entry.
			moveCacheEntryToFront(CACHE_SIZE - 1);
			bitmapCache[0] = new CacheEntry(MapCanvasView.this);
			bitmapCache[0].bitmap = bitmap;
			bitmapCache[0].key = key;
		} else {
			// A file that fails to decode is deleted from disk.
			new File(path).delete();
			return null;
		}

		return bitmapCache[0];
	}

	/**
	 * Formats a byte count with binary units B, K, M or G and one decimal above bytes; e.g. 1536
	 * gives 1.5K.
	 */
	private String formatDistance(long distance) {
		String dist = distance < 1024 ? String.format(Locale.getDefault(),
				"%dB", distance) : distance < 1024 * 1024 ? String.format(
				Locale.getDefault(), "%.1fK", (float) distance / 1024)
				: distance < 1024 * 1024 * 1024 ? String.format(
						Locale.getDefault(), "%.1fM",
						(float) distance / 1024 / 1024) : String.format(
						Locale.getDefault(), "%.1fG", (float) distance / 1024
								/ 1024 / 1024);
		return dist;
	}

	/**
	 * Draws a bracket-shaped scale bar at (scaleBarX, view height minus scaleBarYOffset) twice: a
	 * wide translucent white stroke as a halo, then a thin black line with the label on top.
	 */
	private void drawScaleBar(Canvas g) {
		if (scaleBarVisible == false) {
			return;
		}

		if (scalePaint == null) {
			Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
			scalePaint = new Paint();
			scalePaint.setTypeface(typeface);
			scalePaint.setAntiAlias(true);
			scalePaint.setFakeBoldText(true);
			scalePaint.setTextSize(14 * density);
		}

		final int ox = scaleBarX;
		final int oy = getHeight() - scaleBarYOffset;

		// Zoom is used as a 1-based index into scaleMeters, so it must lie in 1..18. E.g. zoom 13
		// with density 1.5 gives 1000 x 1.5 = 1500 metres, labelled 1km by integer division.
		int levelIdx = mapState.getZoom();
		final int mLen = (int) (scaleMeters[levelIdx - 1] * density);
		final int height = (int) (5 * density);
		final int textOffset = (int) (4 * density);
		final float workingStroke = 3 * density;
		final float textStroke = 1 * density;

		// The projection turns the metre length into the bar's pixel width at the equator.
		float len = mapView.getProjection().metersToEquatorPixels(mLen);
		String dist;
		if (mLen > 1000) {
			dist = String.format(Locale.getDefault(), "%dkm", mLen / 1000);
		} else {
			dist = String.format(Locale.getDefault(), "%dm", mLen);
		}

		// 绘制比例尺
		scalePaint.setARGB(128, 255, 255, 255);
		scalePaint.setStyle(Paint.Style.STROKE);
		scalePaint.setStrokeWidth(workingStroke);
		g.drawLine(ox, oy - height, ox, oy, scalePaint); // 最左侧竖直线
		g.drawLine(ox, oy, ox + len, oy, scalePaint); // from 最左侧 to 最右侧底线画线
		g.drawLine(ox + len, oy - height, ox + len, oy, scalePaint); // 最右侧竖直线
		scalePaint.setStrokeWidth(textStroke);
		g.drawText(dist, ox + textOffset, oy - height, scalePaint);

		scalePaint.setStyle(Paint.Style.FILL);
		scalePaint.setARGB(255, 0, 0, 0);

		g.drawLine(ox, oy - height, ox, oy, scalePaint); // 最左侧竖直线
		g.drawLine(ox, oy, ox + len, oy, scalePaint); // 最左侧 to 最右侧底线
		g.drawLine(ox + len, oy - height, ox + len, oy, scalePaint); // 最右侧竖直线
		g.drawText(dist, ox + textOffset, oy - height, scalePaint); // 比例尺数字
	}

	/* 构造函数 */
	public MapCanvasView(Context c, MapView mapView1, float scale) {
		// Only the saved zoom is applied here; native map creation and buffer allocation wait for
		// onSizeChanged, when the view size is known.
		super(c);
		context = c;
		density = scale;
		mapView = mapView1;

		// 读取地图配置参数
		double center[] = new double[2];
		int scale1 = Preferences.loadMapCenterAndScale(center);
		mapState.zoomTo(scale1);

		// 構造buffer到matrix的變換
		baseScale = computeBaseScale();
		bufferMatrix.reset();
		bufferMatrix.postScale(baseScale, baseScale);

		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setFilterBitmap(true);

		bitmapCache = new CacheEntry[CACHE_SIZE];

		pointerPoints = new PointF[2];
		pointerPoints[0] = new PointF();
		pointerPoints[1] = new PointF();
		pointerCount = 0;

		// 初始化载入影像图的事件处理器
		initHandler();

		// 创建分线程处理器对象
		tileManager = new TileManager(c, mapView1, handler);

		/* 美术阴影底图 */
		try {
			AssetManager assets = c.getAssets();
			@SuppressWarnings("deprecation")
			InputStream istr = assets.open("blackmap.jpg");
			if (istr != null) {
				backgroundBitmap = BitmapFactory.decodeStream(istr);
			}

			// The background is pre-scaled by baseScale; when createBitmap returns a new bitmap
			// the unscaled one is recycled.
			Matrix matrix = new Matrix();
			matrix.postScale(baseScale, baseScale);
			Bitmap scaleBmp = Bitmap.createBitmap(backgroundBitmap, 0, 0,
					backgroundBitmap.getWidth(), backgroundBitmap.getHeight(),
					matrix, true);
			if (scaleBmp != backgroundBitmap) {
				if (! backgroundBitmap.isRecycled()) {
					backgroundBitmap.recycle();	
				}
				backgroundBitmap = scaleBmp;
			}

			istr.close();

		} catch (IOException e) {

			e.printStackTrace();

		}

		dectector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
			// Converts the tap to a geo point and offers it to overlays from last added to first;
			// the first that returns true stops the search. The map is redrawn either way.
			public boolean onSingleTapConfirmed(MotionEvent event) {
				if (overlays == null || overlays.size() == 0)
					return false;
				
				final GeoPoint p = mapView.getProjection().fromPixels(
						(int) event.getX(), (int) event.getY());

				for (int i = overlays.size() - 1; i >= 0; i--) {
					if (overlays.get(i).onTap(p, mapView) == true) {
						refresh();
						return true;
					}
				}
				refresh();
				return false;
			}

			public boolean onDoubleTap(MotionEvent event) {
				// Zooms in one level about the tapped point when double tap is enabled and
				// getMapType is below the maximum zoom. zoomAt moves the target centre halfway
				// from the current centre toward the tapped point, and the zoom step handler
				// recentres there when the animation ends.
				if (mapView.getDoubleEnable() && getMapType() < mapView.getMaxZoomLevel()) {
					focusX = (int) event.getX();
					focusY = (int) event.getY();
					
					Point pt = new Point();
					// The focus is converted from view pixels to buffer pixels before screenToGeo.
					pt.set((int)(focusX / baseScale), (int)(focusY / baseScale));
					
					double[] to = new double[2];
					zoomAt(pt, to, 1);
					focusGeoX = (float)to[0];
					focusGeoY = (float)to[1];

					startZoomIn(true);
					return super.onDoubleTap(event);
				}
				return false;
			}

			public void onLongPress(MotionEvent event) {
				// Long presses use the same last-to-first overlay order as single taps.
				if (overlays == null || overlays.size() == 0)
					return;

				GeoPoint p = mapView.getProjection().fromPixels(
						(int) event.getX(), (int) event.getY());

				for (int i = overlays.size() - 1; i >= 0; i--) {
					if (overlays.get(i).onLongPress(p, mapView) == true) {
						refresh();
						return;
					}
				}
				refresh();
			}

		});

	}

	/**
	 * Maps longitude and latitude to buffer pixels through mapState for street maps or zoom below
	 * 2, otherwise through the native map; without a native map it returns (0, 0).
	 */
	public Point toScreenPoint(double dMapX, double dMapY) {
		Point p = new Point();
		if (mapView.getMapType() != TYPE_IMAGE || mapState.getZoom() < 2) {
			p = mapState.lonLatToPoint(dMapX, dMapY);
		}
		else {
			if (nativeMap != null) {
				p = nativeMap.toScreenPoint(dMapX, dMapY);
			}
		}

		return p;
	}

	/**
	 * Fills loc with {longitude, latitude} for a buffer pixel, using the same choice of converter
	 * as toScreenPoint. Returns false when the native map is needed but not created yet, leaving
	 * loc unchanged.
	 */
	public boolean screenToGeo(Point pt, double[] loc) {
		boolean ret = false;
		if (mapView.getMapType() != TYPE_IMAGE || mapState.getZoom() < 2) {
			ret = mapState.pointToLonLat(pt, loc);
		} else if (nativeMap != null) {
			nativeMap.screenToMap(pt, loc);
			ret = true;
		}

		return ret;
	}

	/**
	 * Lazily defaults to a static-map folder under external storage, or under a fixed sdcard path
	 * when external storage is not mounted; a path set by setOfflineMap takes precedence.
	 */
	public String getStaticMapDir() {
		if (staticMapDir == null || staticMapDir.length() == 0) {
			if (StorageUtils.isExternalMounted()) {
				staticMapDir = StorageUtils.getExternalStoragePath()
						+ "/tianditu/staticmap/";
			} else {
				staticMapDir = "/sdcard/tianditu/staticmap/";
			}
		}

		return staticMapDir;
	}

	/**
	 * Largest power of two not above scale, e.g. 5 gives 4; scales below 1 give 0 after the int
	 * cast.
	 */
	public int getZoomLevelForScale(float scale) {
		return (int) Math.pow(2, (int) Math.floor(Math.log(scale)
				/ Math.log(2.0f)));
	}

	/**
	 * Passes the zoom to setMapType first, which syncs the centre between mapState and the native
	 * map when crossing 2, then sets the new centre on whichever one the usual test selects,
	 * falling back to mapState.
	 */
	public void moveTo(double longitude, double latitude, int zoomLevel) {
		setMapType(zoomLevel);
		if (mapView.getMapType() != TYPE_IMAGE || mapState.getZoom() < 2) {
			mapState.setCenter(longitude, latitude, zoomLevel);
		} else {
			if (nativeMap != null) {
				nativeMap.setCenter((float) longitude, (float) latitude);
			} else {
				mapState.setCenter(longitude, latitude, zoomLevel);
			}
		}
	}

	/**
	 * Crossing from below 2 to 2 or more copies mapState's centre into the native map; crossing
	 * back copies the native centre into mapState. The value is then stored and finally passed to
	 * the native map as its zoom.
	 */
	public void setMapType(int type) {
		// 地圖類型改變，重新計算center點
		if (mapType < 2 && type >= 2) {
			double[] cur = new double[2];
			mapState.getCenter(cur);

			if (nativeMap != null) {
				// 瓦片地圖移動內部center變量
				nativeMap.setCenter((float) cur[0], (float) cur[1]);
			}

		}

		if (mapType >= 2 && type < 2) {
			if (nativeMap != null) {
				// 瓦片地圖中心點等參數
				PointF pt = nativeMap.getCenter();

				// 更新到文本地圖
				mapState.setCenter(pt.x, pt.y, type);
			}
		}

		mapType = type;

		// When baseScale changes, the buffer is rebuilt at the new view-to-buffer ratio and
		// mapState's bounds follow it; e.g. density 2 on a 1080x1920 view gives a 540x960 buffer.
		if (baseScale != computeBaseScale()) {
			baseScale = computeBaseScale();
			bufferMatrix.reset();
			bufferMatrix.postScale(baseScale, baseScale);
			
			final int bufferWidth = (int)(getWidth() / baseScale);
			final int bufferHeight = (int)(getHeight() /  baseScale);
			// Before the view is measured there is nothing to allocate, and this return also skips
			// the native setZoom below.
			if (bufferWidth == 0 || bufferHeight == 0) {
				return;
			}
			
			if (mapBuffer != null) {
				mapBuffer.recycle();	
			}
			try {
				mapBuffer = Bitmap.createBitmap(bufferWidth, bufferHeight, Bitmap.Config.ARGB_8888);				
			} catch (OutOfMemoryError e) {
				Toast.makeText(context, "内存不足", Toast.LENGTH_LONG).show();
			}

			bufferCanvas = new Canvas(mapBuffer);

			fillBackground(bufferCanvas, 0, 0, (int) getWidth(),
					(int) getHeight());
			
			Rect rect = new Rect(0, 0, (int)bufferWidth, (int)bufferHeight);
			mapState.setBounds(rect);
		}

		if (nativeMap != null) {
			// 设置瓦片地图的类型
			nativeMap.setZoom(type);
		}
	}

	public int getMapType() {
		return mapType;
	}

	public void setScaleBarPosition(int x, int yOffset) {
		scaleBarX = x;
		scaleBarYOffset = yOffset;
	}

	/**
	 * Paints a translucent box at mid-height with the zoom, longitude and latitude on successive
	 * lines, sized from 16 dp text.
	 */
	public void drawDebugInfo(Paint pt, Canvas g, float w, float h) {
		int textSize = (int) (16 * density);
		int startY = (int) ((getHeight() - textSize * 3) / 2);
		int midY = startY + textSize;
		pt.setTextSize(textSize);
		pt.setColor(Color.argb(200, 200, 200, 200));
		g.drawRect(0, startY, 100 * density, startY + 3 * textSize, pt);

		pt.setColor(Color.rgb(255, 0, 0));
		g.drawText("scale:" + mapState.getZoom(), 0, midY, pt);

		midY += textSize;
		GeoPoint gp = getCenter();
		g.drawText("x:" + CoordConverter.getLongitude(gp), 0, midY, pt);

		midY += textSize;
		g.drawText("y:" + CoordConverter.getLatitude(gp), 0, midY, pt);

		midY += textSize;
	}

	// 平移动画结束后调用
	public void setCompletionCallbacks(Message msg, Runnable run) {
		// A message, when set, takes precedence over the runnable in runCompletion, which runs
		// when a pan animation finishes.
		completionMessage = msg;
		completionRunnable = run;
	}

	public void setStateListener(MapStateListener listener) {
		stateListener = listener;
	}

	/**
	 * Notifies the scale listener and the state listener, then enables each zoom button only if
	 * another level exists in that direction; btns must not be null.
	 */
	public void updateZoomControls(MapView.OnScaleChangeListener zoom, ZoomControls btns) {

		if (zoom != null) {
			zoom.onScaleChange();
		}

		if (stateListener != null) {
			stateListener.onMapAction(3);
		}

		int i = mapState.getZoom();

		btns.setIsZoomOutEnabled(i > mapView.getMinZoomLevel());
		btns.setIsZoomInEnabled(i < mapView.getMaxZoomLevel());
	}

	// 设置离线地图相关信息
	public void setOfflineMap(String path, ArrayList<String> lstExt,
			ArrayList<String> ignore) {
		// Stores the folder, has the tile manager scan it for files with the given extensions, and
		// copies the ignore list into offlineMapFiles. If the native map does not exist yet,
		// onSizeChanged passes the same folder and list when it creates it.
		int i = 0;

		staticMapDir = path;
		// 扫描当前目录下的图片文件名
		tileManager.loadFileList(path, lstExt);
		offlineMapFiles = new String[ignore.size()];
		for (String s : ignore) {
			offlineMapFiles[i++] = s;
		}

		// 设置离线地图
		if (nativeMap != null) {
			AndroidJni.SetOfflineMap(path, offlineMapFiles);
		}
	}

	public void setLabelsVisible(boolean labelsVisible) {
		// Only a real change resets tile flags, so every tile is drawn again with or without
		// labels.
		if (labelsVisible != this.labelsVisible) {
			this.labelsVisible = labelsVisible;
			resetTileFlags();
			refresh();
		}

	}

	public void interpolateCenter(double[] center, int step) {
		// Linear interpolation in millionths of a degree between targetCenter and (targetX,
		// targetY) over 10 steps; step 10 returns the target exactly. E.g. start 116000000, target
		// 116100000 and step 3 give 116030000, i.e. 116.03. Integer division truncates the
		// intermediate steps.
		if (step == 10)
		{
			center[0] = (double) targetX / 1e6;
			center[1] = (double) targetY / 1e6;
		} else {
			center[0] = targetCenter[0] + ((targetX - targetCenter[0]) * step)
					/ 10;
			center[0] = center[0] / 1.0e6;

			center[1] = targetCenter[1] + ((targetY - targetCenter[1]) * step)
					/ 10;
			center[1] = center[1] / 1.0e6;
		}
	}

	public void setAnimationTarget(int[] center, int x, int y) {
		// Must be called before startPanAnimation; the center array is stored by reference as
		// {longitude, latitude} in millionths, with the target in the same units.
		targetCenter = center;
		targetX = x;
		targetY = y;
	}

	public boolean zoomAt(Point pt, double[] to, int mode) {
		// Converts pt to a geo point in to, then moves it toward the current centre by scale times
		// the offset: mode 1 gives 0.5, the midpoint, other modes 2 x mode. E.g. centre longitude
		// 100 and tapped 102 with mode 1 give 101. Always returns true.
		Point centerPt = new Point(pt.x, pt.y);
		this.screenToGeo(pt, to);

		// 以center为放大参考中心
		GeoPoint center = getCenter();
		double deltaX = to[0] - (float) center.getLongitudeE6() / 1e6;
		double deltaY = to[1] - (float) center.getLatitudeE6() / 1e6;

		float scale = mode == 1 ? 0.5f * mode : 1 * mode * 2;
		to[0] -= deltaX * scale;
		to[1] -= deltaY * scale;

		return true;
	}

	public boolean handleTouch(MotionEvent event) {

		// Any running pan animation is first ended at its target. Overlays, last to first, may
		// consume the event; otherwise down, move and up drive dragging and pinch zoom, and the
		// gesture detector gets the event last for taps and long presses.
		this.finishPan(true); // if interrupting current animation

		// see if an annotationoverlay wants to handle the event
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i).onTouchEvent(event, mapView) == true)
				return true;
		}

		// 如果事件没有被标注处理。
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			pointerCount = getPointerCount(event);

			// With more than one pointer down, only both positions are recorded.
			if (pointerCount > 1) {
				// 使用两个触摸点
				centerZoom = false;
				pointerPoints[0].x = getPointerX(0, event);
				pointerPoints[0].y = getPointerY(0, event);
				pointerPoints[1].x = getPointerX(1, event);
				pointerPoints[1].y = getPointerY(1, event);
				break;
			}

			// initialSpan 0 tells the next two-finger move to take its span as the reference.
			initialSpan = 0;
			if (mapBuffer != null) {
				// 只使用1个触摸点
				dragDx = (int) 0;
				dragDy = (int) 0;
				touchDownX = (int) event.getX();
				touchDownY = (int) event.getY();
			} else {
				// 展示图则直接移动
				int x = (int) event.getX();
				int y = (int) event.getY();

				mapState.moveToPixel(x, y);

				GeoPoint p = getCenter();

				double mapX = (double) p.getLongitudeE6() / 1.0e6;
				double mapY = (double) p.getLatitudeE6() / 1.0e6;
				Point p1 = this.toScreenPoint(mapX, mapY);
	
				int deltaX = x - (int) p1.x;
				int deltaY = y - (int) p1.y;

				nativeMap.moveMap(deltaX, deltaY);
				refresh();
			}

			touchActive = false;
			break;

		case MotionEvent.ACTION_MOVE:
			int pc = getPointerCount(event);

			if (pc > 1) {
				// 2个触摸点，处理缩放操作
				centerZoom = false;
				pointerPoints[0].x = getPointerX(0, event);
				pointerPoints[0].y = getPointerY(0, event);
				pointerPoints[1].x = getPointerX(1, event);
				pointerPoints[1].y = getPointerY(1, event);

				// Distance between the two pointers; the first two-finger move stores it as
				// initialSpan and later moves compare against it.
				double span = Math.pow((Math.pow(pointerPoints[0].x
						- pointerPoints[1].x, 2) + Math.pow(pointerPoints[0].y
						- pointerPoints[1].y, 2)), 0.5);
				if (initialSpan == 0) {
					zoomScale = 1;
					initialSpan = span;
				}

				zoomScale = (float) ((double) span / (double) initialSpan);
				// Pinch mode starts only past 1.3x or below 0.8x, and only in a direction with a
				// zoom level left; e.g. spans 200 then 300 give 1.5 and zoom in if below the
				// maximum.
				if ((zoomScale >= 1.3 || zoomScale <= 0.8)
						&& ((zoomScale >= 1 && mapView.getZoomLevel() < mapView
								.getMaxZoomLevel()) || (zoomScale <= 1 && mapView
								.getZoomLevel() > mapView.getMinZoomLevel())))
				{
					interactionMode = MODE_ZOOM;
					pointerCount = pc;
					refresh();
				}
			} else {

				if (interactionMode == MODE_DRAG || interactionMode == MODE_NONE)
				{
					dragDx = (int) (event.getX() - touchDownX);
					dragDy = (int) (event.getY() - touchDownY);

					// Moves under 5 pixels in both axes return before the gesture detector sees
					// the event, so small jitters do not start a drag.
					if (Math.abs(dragDx) < 5 && Math.abs(dragDy) < 5)
						return true;

					interactionMode = MODE_DRAG; // 在画线函数中会动态计算窗口参数，从而达到拖动的效果。
				}

				refresh();
				touchActive = false;
			}
			break;

		case MotionEvent.ACTION_UP:
			initialSpan = 0;

			// 处理拖拽
			if (interactionMode == MODE_DRAG) {
				interactionMode = MODE_NONE;

				// The native map gets the drag with x negated, and mapState the same shift
				// converted to buffer pixels; e.g. a 30 pixel drag right at baseScale 2 moves
				// mapState by -15.
				dragDx = (int) (event.getX() - touchDownX);
				dragDy = (int) (event.getY() - touchDownY);
				nativeMap.moveMap(-dragDx, dragDy);

				// 将新地图中心纳入查询范围
				final int deltaX = (int) (-dragDx / baseScale);
				final int deltaY = (int) (dragDy / baseScale);
				if (mapState.moveByPixels(deltaX, deltaY)) {
					// The old buffer is copied into a fresh background-filled bitmap at the drag
					// offset, so the part already drawn stays visible until tiles refill the rest.
					if (mapBuffer != null) {
						Bitmap blankBitmap = Bitmap.createBitmap(
								mapBuffer.getWidth(), mapBuffer.getHeight(),
								Bitmap.Config.ARGB_8888);

						bufferCanvas = new Canvas(blankBitmap);
						fillBackground(bufferCanvas, 0, 0, (int) getWidth(),
								(int) getHeight());
						bufferCanvas.drawBitmap(mapBuffer, dragDx / baseScale,
								dragDy / baseScale, paint);
						mapBuffer.recycle();
						mapBuffer = null;
						mapBuffer = blankBitmap;
					}

					if (stateListener != null) {
						stateListener.onMapAction(0);
					}
				}

				dragDx = 0;
				dragDy = 0;
				refresh();
				touchActive = false;

			} else if (interactionMode == MODE_ZOOM) {
				interactionMode = MODE_NONE;
				initialSpan = 0;

				double scale = 1;
				int zoomLevelOffset = 0;
				int targetZoom = mapState.zoom;

				// Any zoomScale other than exactly 1 gives an offset of at least 1. Zooming in
				// uses (zoomScale + 1) / 2 levels, e.g. 1.5 gives 1 level and a preview scale of
				// 2; zooming out uses (1 / zoomScale + 1) / 2, e.g. 0.6 gives 1 level and a scale
				// of 0.5. The target is clamped to the view's limits.
				if (zoomScale > 1) {
					zoomLevelOffset = (int) ((zoomScale + 1f) / 2f);
					targetZoom = targetZoom + zoomLevelOffset;
					scale = 1f + zoomLevelOffset;
					if (mapView.getMaxZoomLevel() < targetZoom) {
						targetZoom = mapView.getMaxZoomLevel();
					}
				} else if (zoomScale < 1) {
					zoomLevelOffset = (int) ((1f / zoomScale + 1f) / 2f);
					targetZoom = targetZoom - zoomLevelOffset;
					scale = 1 / Math.pow(2, zoomLevelOffset);
					if (mapView.getMinZoomLevel() > targetZoom)
						targetZoom = mapView.getMinZoomLevel();
				}

				if (zoomLevelOffset != 0) {
					setZoomLevel(targetZoom);
				}

				/* 新的绘图图层与mapBuffer交换 */
				if (mapBuffer != null) {
					Bitmap tmp = Bitmap.createBitmap(mapBuffer.getWidth(),
							mapBuffer.getHeight(), Bitmap.Config.ARGB_8888);
					bufferCanvas = new Canvas(tmp);
					fillBackground(bufferCanvas, 0, 0, (int) getWidth(),
							(int) getHeight());

					zoomScale = (float) scale;
					drawBitmapCentered(bufferCanvas, mapBuffer, true);

					if (mapBuffer != tmp && !mapBuffer.isRecycled()) {
						mapBuffer.recycle();
					}
					
					mapBuffer = null;
					mapBuffer = tmp;
				}

				setMapType(targetZoom);
				zoomScale = 1;

				notifyListenerZoomChanged();
				notifyListenerZoomChanged();

				refresh();
				
				
			}

			break;
		}
		dectector.onTouchEvent(event);

		return true;
	}

	/**
	 * Interpolates the centre for this step and sets the drag offset that moves its pixel onto
	 * (focusX, focusY), where the start centre was drawn, so the buffer scrolls toward the target
	 * frame by frame without recentring the map.
	 */
	public void panToFraction(int fraction) {
		double[] cur = new double[2];
		cur[0] = targetCenter[0] + ((targetX - targetCenter[0]) * (fraction))
				/ 10;
		cur[1] = targetCenter[1] + ((targetY - targetCenter[1]) * (fraction))
				/ 10;

		Point newPos = toScreenPoint(cur[0] / 1.0e6, cur[1] / 1.0e6);
		dragDx = (int) (focusX - (int) (newPos.x * baseScale));
		dragDy = (int) (focusY - (int) (newPos.y * baseScale));
	}

	public boolean isLabelsVisible() {
		return labelsVisible;
	}

	/**
	 * Allowed only from the minimum up to one below the maximum level. Focused zooms use
	 * MODE_ANIMATE and end by recentring on focusGeoX/focusGeoY; others use MODE_ZOOM. The timer
	 * then posts a step every 20 ms.
	 */
	public boolean startZoomIn(boolean useFocus) {
		centerZoom = useFocus;
		int targetZoom = mapState.getZoom();
		zoomingIn = true;

		if (targetZoom >= mapView.getMinZoomLevel()
				&& targetZoom < mapView.getMaxZoomLevel()) {

			if (this.centerZoom)
				interactionMode = MODE_ANIMATE;
			else
				interactionMode = MODE_ZOOM;

			animationStep = 0;
			zoomScale = 1f;
			startZoomTimer();
			zoomTimer.schedule(zoomTask, 0, 20);
			refresh();

			return true;
		} else
			return false;
	}

	private void initHandler() {
		// Runs animation steps posted from the timer threads on the thread that built the view;
		// arg1 selects the message kind.
		handler = new Handler() {
			@Override
			public void handleMessage(Message m) {
				boolean finished;
				switch (m.arg1)
				{
				case MSG_ZOOM_STEP:

					if (zoomTask != null) {
						// After 20 steps the zoom is committed: the stretched buffer is baked into
						// a new bitmap, the level moves by one, and tile flags reset so tiles
						// redraw at the new level.
						if (animationStep >= MAX_ZOOM_STEPS * 2) {

							finished = zoomTask.cancel();

							if (mapBuffer != null) {

								// 绘制到新的mapBuffer
								Bitmap tmp = Bitmap.createBitmap(
										mapBuffer.getWidth(),
										mapBuffer.getHeight(), Bitmap.Config.ARGB_8888);
								bufferCanvas = new Canvas(tmp);
								fillBackground(bufferCanvas, 0, 0,
										getWidth(), getHeight());
								drawBitmapCentered(bufferCanvas, mapBuffer, true);

								if (mapBuffer != tmp && !mapBuffer.isRecycled()) {
									mapBuffer.recycle();
								}
								
								mapBuffer = null;
								mapBuffer = tmp;
							}

							// 设置新的地图参数
							int targetZoom = mapState.getZoom();

							// 重新渲染地图，和拖拽不同这里改变的不是center
							if (interactionMode == MODE_ANIMATE) {
								// Recentring happens before the level change, at the current
								// level.
								moveTo(focusGeoX, focusGeoY, targetZoom);
							}

							if (zoomingIn)
								setZoomLevel(targetZoom + 1);
							else
								setZoomLevel(targetZoom - 1);

							notifyListenerZoomChanged();
							if (finished) {
								zoomTimer.purge();
								zoomTask = null;
								interactionMode = MODE_NONE;
							}

							resetTileFlags();
							refresh();

						} else {
							// 这里进行缩放
							if (zoomTask != null) {
								// Each step adds 0.05 when zooming in or subtracts 0.025 when
								// zooming out, so after 20 steps zoomScale reaches 2 or 0.5.
								if (zoomingIn)
									zoomScale = (float) (zoomScale + 0.05);
								else
									zoomScale = (float) (zoomScale - 0.025);

								animationStep++;
								refresh();
							}
						}
					}
					break;

				case MSG_PAN_STEP:
					// Messages arriving after the pan was cancelled just reset the mode.
					if (panTask == null) {
						interactionMode = MODE_NONE;
						break;
					}

					// Steps 0..9 shift the buffer; at step 10 the pan completes, runs the
					// completion callback and recentres on the exact target.
					if (panStep >= 10)
					{
						finished = panTask.cancel();

						if (finished) {

							runCompletion();

							interactionMode = MODE_NONE;
							removeMessages(MSG_PAN_STEP);

							panTimer.purge();
							panTask = null;
							dragDx = 0;
							dragDy = 0;

							// calculate the final geopoint
							double[] cur = new double[2];
							// panStep is still 10 here, so this yields the target centre exactly.
							interpolateCenter(cur, panStep);

							int targetZoom = mapState.getZoom();
							moveTo(cur[0],cur[1], targetZoom);
							
							if (nativeMap != null) {
								nativeMap.setCenter((float) cur[0],(float) cur[1]);
							}

							refresh();

							if (stateListener != null) {
								stateListener
										.onMapAction(0);
							}

							panStep = 0;
						}

					} else {

						if (panTask != null) {
							panToFraction(panStep);
							panStep++;
							refresh();
						}
					}

					break;

				// arg1 51 clears tile flags and redraws all tiles.
				case 51:
					resetTileFlags();
					refresh();
					break;
				}
			}
		};

	}

	/**
	 * Clears each drawn flag of every non-null tile among the first tileCount, so drawTiles paints
	 * them into the buffer again.
	 */
	public void resetTileFlags() {

		TileCell tiles[] = mapState.tiles;
		
		int tileCount = mapState.tileCount;
		for (int i = 0; i < tileCount; i++) {
			if (tiles[i] == null)
				continue;
			
			for (int j = 0; j < tiles[i].flags.length; j++)
				tiles[i].flags[j] = false;
		}

	}

	public void notifyListenerZoomChanged() {
		if (stateListener != null)
			stateListener.onZoomChanged();
	}

	/**
	 * Mirror of startZoomIn, allowed from one above the minimum up to the maximum level.
	 */
	public boolean startZoomOut(boolean useFocus) {
		centerZoom = useFocus;
		int targetZoom = mapState.getZoom();
		zoomingIn = false;

		if (targetZoom > mapView.getMinZoomLevel()
				&& targetZoom <= mapView.getMaxZoomLevel())
		{
			if (centerZoom)
				interactionMode = MODE_ANIMATE;
			else
				interactionMode = MODE_ZOOM;
			
			animationStep = 0;
			zoomScale = 1;
			startZoomTimer();
			zoomTimer.schedule(zoomTask, 0, 20);
			refresh();

			return true;
		} else {
			return false;
		}
	}

	/**
	 * Ends any pan at its target before a zoom starts. The task is only created here and callers
	 * schedule it; each tick posts a step while animationStep is at most 20, and the handler
	 * cancels the task once it reaches 20.
	 */
	private boolean startZoomTimer() {

		if (this.panTask != null)
			this.finishPan(true);

		zoomTask = new TimerTask()
		{
			@Override
			public void run() {
				if (animationStep <= MAX_ZOOM_STEPS * 2) {
					Message msg = handler.obtainMessage();
					msg.arg1 = MSG_ZOOM_STEP;
					handler.sendMessage(msg);
				}
			}
		};

		return true;
	}

	/**
	 * Stops a running pan and moves the map to the target when useViewport is true, or to the
	 * start centre otherwise, since panStep is already reset to 0. Does nothing when no pan is
	 * running.
	 */
	public void finishPan(boolean useViewport) {
		if (panTask != null) {
			panTask.cancel();
			panTask = null;
			panStep = 0;

			int targetZoom  = mapState.zoom;

			double cur[] = new double[2];

			if (this.targetCenter == null)
				return;

			interpolateCenter(cur, panStep);
			double x0 = cur[0];
			double y0 = cur[1];
			
			// 设置地图参数
			if (useViewport) {
				// calculate the final geopoint
				x0 = (double) targetX / 1.0e6;
				y0 = (double) targetY / 1.0e6;
			}

			moveTo(x0, y0, targetZoom);
			
			if (stateListener != null) {
				stateListener.onMapAction(0);
			}
		}
	}

	/**
	 * Requires setAnimationTarget first. A running zoom animation is cut short and its level
	 * change applied at once. The start centre's pixel becomes the focus, and a task posts a step
	 * every 20 ms, giving 10 frames before completion. Returns false if a pan is already running.
	 */
	public boolean startPanAnimation() {
		boolean ret = true;

		if (this.zoomTask != null) {
			this.zoomTask.cancel();
			this.zoomTask = null;

			int targetZoom = mapState.getZoom();

			if (zoomingIn) {
				targetZoom++;
				setZoomLevel(targetZoom);
			} else {
				targetZoom--;
				setZoomLevel(targetZoom);
			}
			
			notifyListenerZoomChanged();

		}

		/* 拖拽的绘制 */
		if (panTask == null) { // 滚动一次产生10帧
			panStep = 0;

			Point pt = mapView.getProjection().toPixels(
					new GeoPoint(targetCenter[1], targetCenter[0]), null);
			this.focusX = pt.x;
			this.focusY = pt.y;

			panTask = new TimerTask()
			{
				@Override
				public void run() {
					// Set from the timer thread so onDraw shifts the buffer during the pan.
					interactionMode = MODE_DRAG;

					Message msg = handler.obtainMessage();
					msg.arg1 = MSG_PAN_STEP;
					handler.sendMessage(msg);
				}
			};
			panTimer.schedule(panTask, 0, 20);
		} else
			ret = false;

		return ret;
	}

	/**
	 * Clamps level to the view's limits. A changed level goes through mapState.zoomTo and, only if
	 * that succeeds, setMapType; listeners are told either way. An unchanged level still passes
	 * through setMapType.
	 */
	public void setZoomLevel(int level) {
		if (level < mapView.getMinZoomLevel())
			level = mapView.getMinZoomLevel();
		else if (level > mapView.getMaxZoomLevel())
			level = mapView.getMaxZoomLevel();

		if (mapState.zoom != level) {
			if (mapState.zoomTo(level) == true) {

				setMapType(level);
			}
			
			notifyListenerZoomChanged();	
		} else {
			setMapType(level);
		}
	}

	/**
	 * postInvalidate may be called from the timer threads as well as the UI thread.
	 */
	public void refresh() {
		postInvalidate();
	}

	/**
	 * Chooses one of three paths: a drag shifts the buffer by dragDx/dragDy and fills the
	 * uncovered edges, pinch or animated zoom stretches it by zoomScale over a background, and
	 * otherwise new tiles are drawn into the buffer before it is scaled onto the view. The scale
	 * bar, overlays and the frame callback always follow.
	 */
	@Override
	protected void onDraw(Canvas canvas) {

		@SuppressWarnings("unused")
		long start = System.currentTimeMillis();

		// 如果正在拖拽，则绘制移动过的地图
		if ((interactionMode == MODE_DRAG) && mapBuffer != null) {

			// The translation is added for this frame only and removed after drawing, since
			// bufferMatrix persists between frames.
			bufferMatrix.postTranslate(dragDx, dragDy);
			drawBackground(canvas, new Rect(dragDx, dragDy, getWidth() + dragDx,
					getHeight() + dragDy));
			canvas.drawBitmap(mapBuffer, bufferMatrix, paint);

			bufferMatrix.postTranslate(-dragDx, -dragDy);

		} else if (((2 == interactionMode || interactionMode == MODE_ANIMATE) && mapBuffer != null)) {
			
			fillBackground(canvas, 0, 0, (int) getWidth(), (int) getHeight());

			if (baseScale == 1) {
				drawBitmapCentered(canvas, mapBuffer, false);
			} else {
				// drawBitmapCentered takes no matrix, so with baseScale other than 1 a scaled copy
				// is made for this frame and recycled right after.
				rotatedBuffer = Bitmap.createBitmap(mapBuffer, 0, 0,
						mapBuffer.getWidth(), mapBuffer.getHeight(),
						bufferMatrix, true);

				drawBitmapCentered(canvas, rotatedBuffer, false);
				rotatedBuffer.recycle();
				rotatedBuffer = null;
			}

		} else if (bufferCanvas != null) {
			// 绘制新影像数据
			drawTiles(bufferCanvas);

			canvas.drawBitmap(mapBuffer, bufferMatrix, paint);

		}

		@SuppressWarnings("unused")
		long mid = System.currentTimeMillis();

		drawScaleBar(canvas);
		drawOverlays(canvas);

		@SuppressWarnings("unused")
		long end = System.currentTimeMillis();

		if (stateListener != null) {
			stateListener.onFrameDrawn();
		}
	}

	/**
	 * Uses the map view's type and mapState's zoom, not this view's mapType field.
	 */
	public float computeBaseScale() {
		if (mapView.getMapType() == TYPE_IMAGE && mapState.getZoom() >= 2) {
			return 1;
		} else {
			return density;
		}
	}

	public void setScaleBarVisible(boolean scaleBarVisible) {
		this.scaleBarVisible = scaleBarVisible;
	}

	/**
	 * Image maps at zoom 2 or more are drawn whole by the native map after syncing its label
	 * setting. Otherwise each selected layer for the current level is drawn tile by tile into the
	 * buffer, skipping tiles outside it and tiles already flagged as drawn.
	 */
	private void drawTiles(Canvas target) {

		// 影像图由瓦片地图绘制
		if (mapView.getMapType() == TYPE_IMAGE && mapState.getZoom() >= 2) {
			if (labelsVisible != nativeMap.isShowLabel()) {
				nativeMap.setShowLabel(labelsVisible);
			}
			nativeMap.draw(target);
			return;
		}

		// 得到地图状态信息
		TileCell tiles[] = mapState.tiles;
		LayerConfig layerManager = mapView.getLayerManager();

		TileKey layers[] = layerManager.getLayersForLevel(mapView.getMapType(),
				mapState.zoom);
		if (layers == null || layers.length <= 0)
			return;

		int tileCount = mapState.tileCount;
		Rect viewport = new Rect(0, 0, target.getWidth(), target.getHeight());
		Rect tileRect = new Rect();

		// 对每一个组件进行处理，如果该组件为不可见，那么不处理。
		for (int k = 0; k < layers.length; k++) {
			// A null entry ends the layer list.
			if (layers[k] == null) { 
				break;
			}

			// With labels visible, the layer named 地名 is drawn even when not selected; other
			// layers need selection.
			if (labelsVisible) {
				if (layers[k].getName().equals("地名") == false && layerManager.isLayerSelected(layers[k].getName()) == false)
					continue;
			} else {
				if (layerManager.isLayerSelected(layers[k].getName()) == false)
					continue;
			}

			int layerId = layerManager.getLayerId(layers[k].getName());
			for (int i = 0; i < tileCount; i++) {

				// A null tile ends the tile list.
				if (tiles[i] == null)
					break;

				// from the offset, determine pixel location for this tile
				int tileRectX = mapState.centerPixelX
						+ (tiles[i].column - mapState.tileX) * 256
						- mapState.offsetX;
				int tileRectY = mapState.centerPixelY
						+ (tiles[i].row - mapState.tileY) * 256
						- mapState.offsetY;

				// check the view window for this tile, if it doesn't intersect,
				// it's not visible, don't bother rendering.
				tileRect.left = tileRectX;
				tileRect.right = tileRectX + 256;
				tileRect.top = tileRectY;
				tileRect.bottom = tileRectY + 256;

				// 如果图块不在视野范围，则跳过
				if (Rect.intersects(tileRect, viewport) == false) {
					continue;
				}

				TileTask filename1 = tileManager.getTile(layerId, mapView.getMapType(), 
						tiles[i].column,
						tiles[i].row, mapState.zoom);

				// Only tasks with state 2 whose tile is not yet flagged for this layer are drawn.
				if (filename1 != null && filename1.state == 2 
						&& tiles[i].flags[layerId] == false)
				{
					CacheEntry cer = null;

					// 如果为底图或有下载下来的标注，都使用有数据的图片
					if (filename1.localPath != null || layerId == 1) {
						cer = loadCachedBitmap(filename1.localPath);
					}

					if (cer != null && cer.bitmap != null)
					{
						// A bitmap already drawn at this position is not drawn again, and then the
						// flag is left unset.
						if (tileRectX != cer.origin.x
								|| tileRectY != cer.origin.y) {
							target.drawBitmap(cer.bitmap, tileRectX, tileRectY, paint);
							cer.origin.x = tileRectX;
							cer.origin.y = tileRectY;
							tiles[i].flags[layerId] = true;
						}
					}
				}
			}
		}
	}

	public final List<Overlay> getOverlays() {
		return overlays;
	}

	@Override
	public void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// see if an annotationoverlay wants to handle the event
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i).onKeyDown(keyCode, event, mapView))
				return true;
		}

		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// see if an annotationoverlay wants to handle the event
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i).onKeyUp(keyCode, event, mapView))
				return true;
		}

		return false;
	}

	/* 当视图窗口发生大小变化时调用 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {

		// The first call creates the shared native map with folders under the storage path, the
		// view size and density, then gives it the offline folder, mapType and mapState's centre;
		// later calls only resize it. The buffer is then recreated at the view size divided by
		// baseScale, background-filled, and set as mapState's bounds.
		super.onSizeChanged(w, h, oldw, oldh);

		if (nativeMap == null) {
			String path = StorageUtils.getStoragePath(getContext());
			String root = path + "/tianditu";
			String rootPath = root + "/TdtMap/";
			String mapPath = root + "/TdtMap/Map";
			String staticMapPath = this.getStaticMapDir();
			File tmp = new File(mapPath);
			if (!tmp.exists()) {
				tmp.mkdirs();
			}

			nativeMap = new MapView2(context, mapView);
			nativeMap.initMap(context, rootPath, mapPath, staticMapPath, w, h,
					density);

			// 设置离线地图
			AndroidJni.SetOfflineMap(staticMapPath, offlineMapFiles);

			nativeMap.setZoom(this.getMapType());

			double center[] = new double[2];
			mapState.getCenter(center);
			nativeMap.setCenter((float) center[0], (float) center[1]);
		} else {
			// 重新计算窗口
			nativeMap.onSizeChange(w, h);
		}

		bufferCanvas = null;

		if (mapBuffer != null) {
			mapBuffer.recycle();
		}

		mapBuffer = Bitmap.createBitmap(
				(int) (w / baseScale),
				(int) (h / baseScale),
				Bitmap.Config.ARGB_8888);
		
		bufferCanvas = new Canvas(mapBuffer);
		
		fillBackground(bufferCanvas, 0, 0, (int) getWidth(), (int) getHeight());
		
		Rect rect = new Rect(0, 0, (int)(w / baseScale), (int)(h / baseScale));
		mapState.setBounds(rect);
	}

	@Override
	public boolean onTrackballEvent(MotionEvent event) {
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i).onTrackballEvent(event, mapView))
				return true;
		}

		return super.onTrackballEvent(event);
	}

	// 获取地图中心点
	public GeoPoint getCenter() {
		// Returns the centre in millionths of a degree from mapState, or from the native map for
		// image maps at zoom 2 or more when it exists.
		double[] p = new double[2];

		if (mapView.getMapType() != TYPE_IMAGE || mapState.getZoom() < 2) {
			mapState.getCenter(p);
		} else if (nativeMap != null) {
			PointF pt = nativeMap.getCenter();
			p[0] = pt.x;
			p[1] = pt.y;
		} else {
			mapState.getCenter(p);
		}

		return new GeoPoint((int) (p[1] * 1e6), (int) (p[0] * 1e6));
	}

	public Bitmap getBuffer() {
		return mapBuffer;
	}

	public boolean hasLocationOverlay() {
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i) instanceof MyLocationOverlay)
				return true;
		}
		return false;
	}

	public void releaseBuffer() {

		// Afterwards onDraw paints no map until a new buffer is allocated.
		if (mapBuffer != null) {
			mapBuffer.recycle();
		}

		mapBuffer = null;
		bufferCanvas = null;
	}

	public void cancelZoomAnimation() {
		// Unlike startPanAnimation, this drops the zoom without applying its level change and
		// leaves interactionMode as it is.
		if (zoomTask != null) {
			zoomTask.cancel();
			zoomTask = null;
		}
	}

	public void runCompletion() {
		// A message is sent only if it has a target handler; the runnable is used only when no
		// message is set.
		if (completionMessage != null) {
			if (completionMessage.getTarget() != null) {
				completionMessage.getTarget().sendMessage(completionMessage);
			}
		} else if (completionRunnable != null) {
			completionRunnable.run();
		}
	}

	private void moveCacheEntryToFront(int last) {

		// Recycles the bitmap in slot last, shifts slots 0..last-1 down by one and puts that entry
		// in slot 0; loadCachedBitmap then overwrites slot 0.
		CacheEntry temp = bitmapCache[last];
		if (temp != null && temp.bitmap != null) {
			temp.bitmap.recycle();
			temp.bitmap = null; // clear the bitmap for this cache cell
		}

		if (last > 0) {
			for (int i = last; i > 0; i--)
				bitmapCache[i] = bitmapCache[i - 1];
		}

		bitmapCache[0] = temp;
	}

}
