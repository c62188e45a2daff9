/*
 * Feeds the grid in ZhuHaiItemActivity: each cell pairs the drawable at a position in a fixed
 * array with the label at the same index in the activity's itemNames. Building the adapter
 * installs a new BitmapCache on the activity, and the activity clears it in onDestroy. getView
 * decodes each drawable into that cache and then displays it from there.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Context;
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
 * 文化旅游的图片资源
 */
public class ZhuHaiItemActivity$ImageAdapter extends BaseAdapter {

	final ZhuHaiItemActivity activity;
	Context context;

	/**
	 * Eight entries, in the same order as the activity's itemNames; position 0 here goes with
	 * label 0 there.
	 */
	private Integer[] images = { R.drawable.shidi_haizhu, R.drawable.weibo_haizhu,
			R.drawable.zixun_haizhu, R.drawable.guanniao_haizhu, R.drawable.camera360_haizhu,R.drawable.shidi_two,
			R.drawable.shidi_one,R.drawable.shidi};

	public ZhuHaiItemActivity$ImageAdapter(ZhuHaiItemActivity activity,Context context) {
		super();
		this.activity=activity;
		this.activity.imageCache=new BitmapCache(context);
		this.context=context;
	}

	/**
	 * The cell count comes only from this array, so itemNames needs at least as many entries or
	 * getView indexes past its end.
	 */
	public int getCount() {
		return images.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Inflates a new cell on every call. Each call decodes the drawable again and overwrites the
	 * cache entry keyed by its resource id, then reads that entry back for the image.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = activity.getLayoutInflater();   
		View textLayout=inflater.inflate(R.layout.cultural_textview_notborder_v2, null);
		ImageView imageView = (ImageView)textLayout.findViewById(R.id.main_images);
		imageView.setPadding(5, 9, 5, 0);
		
		activity.imageCache.putBitmap(images[position], BitmapUtils.decodeResource(this.context, images[position]));  
		imageView.setImageBitmap(activity.imageCache.getBitmap(images[position]));  
		imageView.setAdjustViewBounds(false);
		
		TextView textView=(TextView)textLayout.findViewById(R.id.main_text);
		textView.setText(activity.itemNames[position]);
		textView.setGravity(Gravity.CENTER);
		return textLayout;
	}

}
