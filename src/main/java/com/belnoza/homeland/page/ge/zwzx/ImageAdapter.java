/*
 * Supplies cells that pair an image resource with a caption. The images and texts arrays are
 * parallel and indexed by position. Each cell's bitmap is decoded from its resource, stored in the
 * given BitmapCache under that resource id, then read back from the cache for display. The length
 * of the images array alone sets the item count.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

/**
 * 图像适配器
 * 
 *
 */
public class ImageAdapter extends BaseAdapter {

	/**
	 * The cache is shared with whoever created the adapter, so bitmaps put here stay visible to
	 * other users of the same BitmapCache.
	 */
	BitmapCache imageManage;
	Context context;
	private LayoutInflater mInflater;

	/**
	 * texts must be at least as long as images, because getCount uses images alone and getView
	 * indexes both arrays with the same position.
	 */
	private Integer[] images = null;
	private String[] texts = null;


	public ImageAdapter(Context context, BitmapCache manage, Integer[] images,String[] texts) {
		super();
		this.imageManage = manage;
		this.context = context;
		mInflater = LayoutInflater.from(context);
		this.images = images;
		this.texts = texts;

	}

	/**
	 * 图片的数量
	 */
	@Override
	public int getCount() {
		// A null images array makes this throw, so the constructor must receive a real array.
		return images.length;
	}

	/**
	 * 不提供项目，始终返回 null
	 */
	@Override
	public Object getItem(int position) {

		// Items carry no object and no distinct id, so click handlers must work from the position
		// alone.
		return null;
	}

	/**
	 * 始终返回 0
	 */
	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		convertView = mInflater.inflate(R.layout.cultural_textview_notborder_v2, null);

		ImageView picture = (ImageView) convertView.findViewById(R.id.main_images);
		// The padding is left 5, top 9, right 5 and bottom 0 pixels, which adds space above the
		// image but none between the image and its caption.
		picture.setPadding(5, 9, 5, 0);
		// The bitmap is stored under its resource id and then fetched by that same id, so what is
		// displayed is the cache's entry for that id.
		Bitmap bitmap = BitmapUtils.decodeResource(context, images[position].intValue());
		imageManage.putBitmap(images[position], bitmap);
		picture.setImageBitmap(imageManage.getBitmap(images[position].intValue()));
		picture.setAdjustViewBounds(false);

		TextView textView = (TextView) convertView.findViewById(R.id.main_text);
		// Reusing the image's position means caption and image line up only while the two arrays
		// stay in the same order.
		textView.setText(texts[position]);
		textView.setGravity(Gravity.CENTER);

		return convertView;
	}

}
