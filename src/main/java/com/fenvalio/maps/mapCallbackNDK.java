/*
 * Helper handed to AndroidJni.initcallback that draws road names, POI icons and labels into an
 * ARGB label bitmap layered over the map. It also converts characters to and from GB2312, inflates
 * compressed data and queues tile downloads. The static handler set by the constructor serves
 * invalideSreen and the download queue, so an instance must exist before either is used.
 */
package com.fenvalio.maps;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import com.fenvalio.android.tile.MapServices;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class mapCallbackNDK {
	private static final int TILE_COLUMNS = 14;

	DownloadQueue downloader;
	
	private Paint strokePaint;
	private Paint fillPaint;
	private Paint textPaint = null;
	public static Handler handler = null;
	public int poiIconSize = POI_ICON_SIZE_DEFAULT;
	
	private static final int POI_ICON_SIZE_DEFAULT = 20;
	
	public Bitmap poiIcons;	// 兴趣点图标
	public Bitmap labelBitmap;	// 标记图层
	Canvas labelCanvas;
	
	public mapCallbackNDK( int w, int h, Handler handler, Context context ) {
		// Creates the label bitmap first so draw calls have a canvas; the icon sheet is chosen by
		// density (h at 2.0 and up, m at 1.5 and up, otherwise l).
		OnSizeChanged(w, h);
		
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(16);
		
		//字体(描边)
		Typeface typeface1 = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		strokePaint = new Paint();
		strokePaint.setTypeface(typeface1);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setFakeBoldText(true);
		
		//字体(填充)
		Typeface typeface2 = Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD);
		fillPaint = new Paint();
		fillPaint.setTypeface(typeface2);
		fillPaint.setAntiAlias(true);	// 抗锯齿
		fillPaint.setFakeBoldText(true);
		
		mapCallbackNDK.handler = handler;
		
		// 创建下载队列	
		downloader = new DownloadQueue(context, handler);
		
		AssetManager assetMgr = context.getAssets();
		try {
			DisplayMetrics dm = new DisplayMetrics();
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			String f;
			if (dm.density >= 2.0) {
				f = "poiiconh.png";
			}
			else if (dm.density >= 1.5) {
				f = "poiiconm.png";
			}
			else {
				f = "poiiconl.png";
			}
			poiIcons = BitmapFactory.decodeStream(assetMgr.open(f));
			if (poiIcons != null){
				// The sheet is 14 icons wide, so a 280-pixel-wide image gives 20-pixel icons; on
				// IOException the default of 20 stays and poiIcons stays null.
				poiIconSize = poiIcons.getWidth() / TILE_COLUMNS;
			}
			
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
	
	void OnSizeChanged(int w, int h) {
		if (labelBitmap != null) {
			labelBitmap.recycle();
		}
		
        // ARGB_8888 starts fully transparent, letting the map show wherever no label is drawn.
        labelBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		labelCanvas = new Canvas(labelBitmap);
	}
	
	private void drawLableText(Canvas canvas, String text, float x, float y) {
		// The outline is drawn first and the fill on top; a stroke width of 0 skips the outline.
		if (strokePaint.getStrokeWidth() > 0) {
			canvas.drawText(text, x, y, strokePaint);
		}
		canvas.drawText(text, x, y, fillPaint);
	}
	
	public void SetFont(String fontName, int fontSize, int bold, int italic, int[] color, int[] textFrameColor) {
	    //画笔（填充）
		fillPaint.setColor(Color.argb(255, color[0], color[1], color[2]));
	    fillPaint.setTextSize(fontSize);
	    
	    //画笔（描边）
		strokePaint.setColor(Color.argb(255, textFrameColor[0], textFrameColor[1], textFrameColor[2]));
		strokePaint.setTextSize(fontSize);
	    strokePaint.setStrokeWidth(bold);		
	}
	
	public void DrawRoadName(String str, int[] locations) {
		float pitch = fillPaint.getTextSize();
		
		for (int i = 0; i < str.length(); i++) {
			String word = str.substring(i, i + 1);
			// One character is drawn per coordinate pair, so locations needs twice the string
			// length; with text size 16, the point (100, 50) draws at (92, 58).
			drawLableText(labelCanvas, word, locations[i*2+0] - pitch / 2, locations[i*2+1] + pitch / 2);
		}

	}

	public void DrawPoiText(String str, int[] locations, int[] iconOffset, int index, int iconID) {
		int iconsize = poiIcons != null ? poiIcons.getWidth() / TILE_COLUMNS : poiIconSize;
		Rect src, dest;
		
		// 绘制POI图标
		if (poiIcons != null) {
			int row, col;
			int srcX, srcY;
			// Icons are cut from a 14-column grid: iconID 30 with 20-pixel icons is row 2, column
			// 2, source (40, 40)-(60, 60), centred on iconOffset. IDs of 200 or more draw no icon.
			if (iconID < 200) {
				row = iconID / TILE_COLUMNS;
				col = iconID % TILE_COLUMNS;
				srcY = row * iconsize;
				srcX = col * iconsize;
				src = new Rect(srcX, srcY,
						srcX + iconsize,
						srcY + iconsize);
				dest = new Rect(iconOffset[0] - iconsize / 2, 
						iconOffset[1] - iconsize / 2,
						iconOffset[0] + iconsize / 2,
						iconOffset[1] + iconsize / 2);
				labelCanvas.drawBitmap(poiIcons, src, dest, null);
			}
		}

		float pitch = fillPaint.getTextSize();
		// Moves the caller's baseline down by one text size, in place.
		locations[1] = (int)(locations[1] + pitch);
		// For 0xfe the text sits in a filled blue circle whose computed size is a diameter: bounds
		// of 30x14 with text size 16 give 30, then 32, so the radius is 16.
		if (iconID == 0xfe) {
			Rect bound = new Rect(0,0,0,0);
			textPaint.getTextBounds(str, 0, str.length(), bound);
			bound.top += locations[1];
			bound.bottom += locations[1];
			bound.left += locations[0];
			bound.right += locations[0];
			
			int radius = Math.max(bound.width(), bound.height());
			if (radius < pitch) {
				radius = (int)pitch;
			}
			radius = radius + 2;
			if (radius < iconsize) {
				radius = iconsize;
			}

			textPaint.setARGB(0xff, 40, 104, 244);

			float x = (bound.left + bound.right) / 2.0f;
			float y = (bound.top + bound.bottom) / 2.0f; 
			labelCanvas.drawCircle(x, y, radius / 2, textPaint);
			
			// 取消描边
			strokePaint.setStrokeWidth(0);
		}
		
		if (index > 0) {
			// 多行
			String str1 = str.substring(0, index);
			String str2 = str.substring(index);
			
			drawLableText(labelCanvas, str1, locations[0], locations[1]);
			drawLableText(labelCanvas, str2, locations[0], locations[1] + pitch + 2);
		}
		else {
			// 单行
			drawLableText(labelCanvas, str, locations[0], locations[1]);
		}
	}

	public void unicodeToGb(char a, byte[] buf) {
		char[] b = new char[1];
		b[0] = a;
		String s = new String(b);
		try {
			// Writes the two GB2312 bytes of the character into buf, which must hold at least two;
			// an unsupported charset writes two question marks.
			byte[] by = s.getBytes("gb2312");
			buf[0] = by[0];
			buf[1] = by[1];
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			buf[0] = '?';
			buf[1] = '?';
		}
	}

	public int GbtoUnicode(byte[] buf) {
		char word;
        try {
           String s;
           s = new String(buf,"gb2312");
           word = s.charAt(0);
        } catch (UnsupportedEncodingException e) {
       	 	word = '?';
            e.printStackTrace();
        }
           
        return word;
	}

	public int DownLoadMap(String url, int index) {
		
		String server = MapServices.getVecMapService();

		// Requests are dropped when no vector service is set or downloads are disabled; url is a
		// path appended to the server.
		if (server == null || server.length() == 0 || MapConfig.downloadDisabled)
			return 0;

		url = server + url;
		DownloadTask task = new DownloadTask();
		task.index = index;
		task.url = url;

		// 是否重复
		DownloadTask task2 = downloader.findTask(task);
		// A URL already queued is not added twice; when all 30 slots are full, addTask returns
		// false and the request is lost. The result is always 0.
		if (task2 != null) {
			return 0;
		}

		downloader.addTask(task);

		return 0;
	}

	public int UnZipData(byte[] src, byte[] dst) {

		try {
			Inflater decoder = new Inflater();
			decoder.setInput(src);
			// Uses a single inflate call: output longer than dst is cut at dst's length, and
			// corrupt input returns 0.
			int size = decoder.inflate(dst);

			decoder.end();
			return size;
		} catch (DataFormatException iex) {
			iex.printStackTrace();
		}
		return 0;
	}

	public void GetTextExtern(String pText, int len, float[] ext) {
		// 字体
		Typeface font = Typeface.create("宋体", Typeface.BOLD);
		textPaint.setTypeface(font);
		textPaint.setTextSize(16);
				
		// Fills ext with one width per character measured in 16-pixel bold, so ext must hold at
		// least pText.length() values.
		textPaint.getTextWidths(pText, ext);
		
		Rect rect = new Rect();		
		textPaint.getTextBounds(pText, 0, pText.length(), rect);
	}
	
	public static void invalideSreen() {
		// Posts MSG_INVALIDATE so the redraw runs on the handler's thread.
		Message message = mapCallbackNDK.handler.obtainMessage();
		message.what = MapView2.MSG_INVALIDATE;
		mapCallbackNDK.handler.sendMessage(message);
        return;
	}
	
	public void ClearLable() {
		labelBitmap.eraseColor(0);
	}
	
	public void LoadPoilablebyLevel(Context context, int level) {
		AssetManager assetMgr = context.getAssets();
		try {
			DisplayMetrics dm = new DisplayMetrics();
			((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
			
			String f;
			
			// Levels below 12 use the "2" sheets, and density then picks the base name; for
			// example, density 1.5 at level 10 loads poiiconm2.png.
			if (level < 12) {
				f = "poiiconl2.png";
			}
			else {
				f = "poiiconl.png";
			}
			if (dm.density >= 2.0) {
				if (level < 12) {
					f = "poiiconh2.png";
				}
				else {
					f = "poiiconh.png";
				}
			}
			else if (dm.density >= 1.5) {
				if (level < 12) {
					f = "poiiconm2.png";
				}
				else {
					f = "poiiconm.png";
				}
			}
			poiIcons = BitmapFactory.decodeStream(assetMgr.open(f));	
			if (poiIcons != null){
				poiIconSize = poiIcons.getWidth() / TILE_COLUMNS;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
		}
	}
}
