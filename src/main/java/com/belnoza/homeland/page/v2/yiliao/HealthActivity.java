/*
 * Shows a two-item grid of health-service entries, each pairing an icon with a label, and opens
 * the matching hospital screen when an item is tapped. A horizontal fling anywhere on the screen
 * jumps to one of two neighbouring sections. Touch events pass through dispatchTouchEvent, which
 * feeds the gesture detector first and then decides whether the normal view hierarchy may see the
 * event. Decoded icon bitmaps are shared through the imageLoader cache, which the adapter creates
 * and onDestroy clears.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.page.cultural.CulturalTourismActivity;
import com.belnoza.homeland.page.gc.GCInteractionActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class HealthActivity extends BaseActivity implements GestureDetector.OnGestureListener,
		View.OnTouchListener {

	/**
	 * Receives every touch from dispatchTouchEvent, so fling detection works even when a child
	 * such as the grid would otherwise consume the event.
	 */
	private GestureDetector gestureDetector;

	@Override
	protected void onPostResume() {
		super.onPostResume();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must come before setContentView, because Android rejects window feature requests once
		// content has been set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.my_query);

		gestureDetector = new GestureDetector(this);
		LinearLayout layout = (LinearLayout) findViewById(R.id.weather_layout);
		layout.setOnTouchListener(this);
		// Long-clickable lets the layout keep receiving the later events of a gesture, even though
		// onTouch itself returns false.
		layout.setLongClickable(true);
		
        // Locks the screen to portrait only when the app-wide flag is on. Otherwise the system
        // default orientation applies.
        if (AppConfig.enabled) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

		Button back = (Button) findViewById(R.id.back_my_query);
		TextView title_tourism = (TextView) findViewById(R.id.title_tourism);
		title_tourism.setText("医疗卫生");
		back.setOnClickListener(new BackClickListener(this));

		GridView gridview = (GridView) findViewById(R.id.gridview_my_query);
		// The adapter constructor also creates imageLoader, so the cache exists from here until
		// onDestroy.
		gridview.setAdapter(new ImageAdapter(this,this));
		gridview.setOnItemClickListener(new HospitalItemClickListener(this));
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		// A fling counts when the finger travels more than 100 px horizontally at over 50 px/s.
		// For example, down at x=400 and up at x=250 gives 150 toward the left, which opens the
		// cultural tourism screen with transition 1.
		if ((e1.getX()-e2.getX())>100&&Math.abs(velocityX)>50) {   
			ActivityUtils.startActivityWithTransition(HealthActivity.this, 1,
					CulturalTourismActivity.class);
			// Set while the detector is still handling this event, so dispatchTouchEvent drops the
			// same event and the grid does not also register a tap.
			skipDispatch = true;
        }   else if((e2.getX()-e1.getX())>100&&Math.abs(velocityX)>50){   
        	ActivityUtils.startActivityWithTransition(HealthActivity.this, 2,
        			GCInteractionActivity.class);
			skipDispatch = true;
        }   
		// Returning false is harmless here, because the skip decision rests only on skipDispatch.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {


	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	/**
	 * One-shot flag shared by onFling and dispatchTouchEvent. It is true only between a detected
	 * fling and the end of that event's dispatch.
	 */
	boolean skipDispatch = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector must see the event before the flag is checked; reversing the order would
		// let the triggering event reach the views.
		gestureDetector.onTouchEvent(ev);
		boolean ret=false;
		if (!skipDispatch) {
			ret = super.dispatchTouchEvent(ev);
		} else {
            // Resets the flag so that only the one event that produced the fling is swallowed.
            // That event reports false as not handled.
            skipDispatch=false;
		}
		return ret;
	}

	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	String[] titles = { "妇幼保健", "中医院" };
	public BitmapCache imageLoader = null;

	   /**
	    * Serves the icons from images and the labels from titles by the same position. Both arrays
	    * hold two entries, and they must stay the same length or getView overruns one of them.
	    */
	   public class ImageAdapter extends BaseAdapter {
	        final HealthActivity activity;
	        Context context;

	        public ImageAdapter(HealthActivity activity,Context context) {
	            this.activity = activity;
	            // Stores the cache on the activity rather than the adapter, so the activity's
	            // onDestroy can release it.
	            activity.imageLoader = new BitmapCache(context);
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

	        // create a new ImageView for each item referenced by the Adapter
	        public View getView(int position, View convertView, ViewGroup parent) {

	            ImageViewHolder holder;// 单独书写布局文件中的一个模块

	            if (convertView == null) {// if it's not recycled, convertView
	                // is null

	                holder = new ImageViewHolder(this);// 对应布局文件中内容如果新建view
	                convertView = activity.getLayoutInflater().inflate(
	                        R.layout.cultural_textview_notborder_v2, null);
	                holder.icon = (ImageView) convertView
	                        .findViewById(R.id.main_images);
	                // Padding is applied only when the cell is first inflated. Recycled cells keep
	                // it, which makes this safe to skip on reuse.
	                holder.icon.setPadding(5, 9, 5, 0);
	                holder.label = (TextView) convertView
	                        .findViewById(R.id.main_text);

	                holder.label.setGravity(Gravity.CENTER);
	                convertView.setTag(holder);

	            } else {// recycle this view
	                holder = (ImageViewHolder) convertView.getTag();
	            }

	            // Decodes the resource on every bind and places it in the cache under its resource
	            // id, then reads the same entry back for display.
	            activity.imageLoader.putBitmap(images[position],
	                    BitmapUtils.decodeResource(context,images[position]));
	            holder.icon.setImageBitmap(activity.imageLoader
	                    .getBitmap(images[position]));

	            holder.icon.setAdjustViewBounds(false);

	            // The label comes from the activity's titles array; position 0 pairs with the
	            // first drawable, and so on.
	            holder.label.setText(activity.titles[position]);

	            return convertView;
	        }

	        /**
	         * Resource ids double as the cache keys in getView.
	         */
	        private Integer[] images = {
					R.drawable.gc8,
					R.drawable.gc10 };
	    }

    /** Called when the activity is closed. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second call harmless, and they stop any later use of the
        // released cache.
        if (imageLoader != null) {
            imageLoader.clear();
            imageLoader = null;
        }
    }
    
}
