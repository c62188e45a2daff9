package com.fenvalio.android.tile;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Renders a drawable once into a bitmap as a half-transparent black shadow, skewed horizontally
 * and scaled vertically.
 */
public class ReflectionDrawable {

	private Canvas canvas = null;
	private Bitmap bitmap = null;

	/**
	 * 反射倾斜拉伸
	 * 
	 * @param skewX
	 *            倾斜
	 * @param factor
	 *            拉伸
	 */
	public ReflectionDrawable(Drawable src, float skewX, float factor) {
		// 这里不需要复制bounds！
		final int w = src.getIntrinsicWidth();
		final int h = src.getIntrinsicHeight();
		// Size comes from the intrinsic size; a drawable reporting no intrinsic size (-1) makes
		// createBitmap throw.
		bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
		canvas = new Canvas(bitmap);
		drawSkewed(src, skewX, factor);
	}

	/**
	 * Draw the given original drawable onto the canvas that results to a
	 * reflection using a skew transformation.
	 */
	private void drawSkewed(Drawable src, float skewX, float factor) {
		// 保存bounds
		final Rect bounds = src.copyBounds();

		src.setBounds(0, 0, bounds.width(), bounds.height());

		canvas.save(Canvas.MATRIX_SAVE_FLAG);

		// 作为影子，倒影是黑色的，半透明
		// 或者使用 ColorMatrix 和 ColorFilter 变换后处理
		src.setColorFilter(0x7F000000, PorterDuff.Mode.SRC_IN);

		canvas.skew(skewX, 0);
		canvas.scale(1, factor);

		src.draw(canvas);

		// 恢复
		src.clearColorFilter();
		canvas.restore();

		// 恢复bounds
		src.setBounds(bounds);
	}

	/**
	 * 调整show的位置以跟base保持基本一致的倾斜 要求 show.bounds 跟 base.bounds
	 * 和skewX以及factor等参数一致！这个是指定值，而非实际值
	 */
	public static void placeReflection(Drawable show, Drawable base,
			float skewX, float factor) {
		final Rect bounds = base.getBounds();
		final int divY = (int) (bounds.height() * factor);
		// Example: height 100, width 50, factor 0.5, skewX 0.2 gives divY 50 and divX -5.
		final int divX = (int) (-1 * skewX * bounds.width() * factor);

		show.setBounds(bounds.left + divX, bounds.top + divY, bounds.right
				+ divX, bounds.bottom + divY);
	}

	/**
	 * To drawable.
	 */
	public Drawable toDrawable() {
		return new BitmapDrawable(bitmap);
	}
}
