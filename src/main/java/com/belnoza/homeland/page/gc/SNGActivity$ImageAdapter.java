/*
 * Feeds the grid in SNGActivity: each cell shows the drawable at a position in a fixed array above
 * the label at the same index in the activity's itemNames. Construction stores a new BitmapCache
 * on the activity. getView decodes each drawable into that cache, keyed by resource id, and sets
 * the image from the cached copy.
 */
package com.belnoza.homeland.page.gc;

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
 * 图片资源
 */
public class SNGActivity$ImageAdapter extends BaseAdapter {

	/**
	 * Writes a new BitmapCache into the activity on construction, and SNGActivity recycles it in
	 * onDestroy.
	 */
	final SNGActivity activity;
	Context context;

	/**
	 * Four entries, ordered to match SNGActivity.itemNames; getCount is based on this array's
	 * length.
	 */
	private Integer[] images = { R.drawable.wangzhan_haizhu,R.drawable.peixun_haizhu,
			R.drawable.huodong_haizhu,R.drawable.shetuans_haizhu};

	public SNGActivity$ImageAdapter(SNGActivity activity,Context context) {
		super();
		this.activity=activity;
		this.activity.imageCache=new BitmapCache(context);
		this.context=context;
	}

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
	 * A fresh cell layout is inflated per call. The drawable is decoded again every time and
	 * replaces its cache entry before being read back, so the same position scrolled back into
	 * view repeats the decode.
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
