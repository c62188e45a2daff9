/*
 * Interaction hub screen: a grid of eight labelled icons, one embedded tab showing the activity
 * notice list, and horizontal swipes that open other sections. dispatchTouchEvent first feeds
 * every event to the gesture detector. A fling longer than 100 pixels starts another activity and
 * sets ignoreTouch, so that same event is kept from the views. The grid adapter creates a bitmap
 * cache for the icons, and onDestroy clears it. The street id and name read from preferences
 * decide which screen a right swipe opens.
 */
package com.belnoza.homeland.page.gc;

import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.street.StreetQuerysActivity;
import com.belnoza.homeland.page.v2.yiliao.HealthActivity;
import com.belnoza.homeland.page.workQuery.WorkQueryActivity;
import com.belnoza.homeland.util.ActivityUtils;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;
import com.belnoza.homeland.util.BitmapUtils;

public class GCInteractionActivity extends TabActivity implements
		GestureDetector.OnGestureListener, View.OnTouchListener {
    TabHost tabHost;
	private GestureDetector gestureDetector;
	private String streetId, streetName;
	public BitmapCache imageCache = null;
	/**
	 * Grid labels, indexed by position in step with ImageAdapter.images; both hold eight entries,
	 * so a change to one needs the same change to the other.
	 */
	String[] titles = { "区长信箱", "湿地公园预约", "街道咨询", "部门咨询", "活动预告", "琶洲展会","企业办事","脏乱差举报"};



    // 用户有跳转到别的Activity，忽略本次触屏操作
    boolean ignoreTouch = false;

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// The detector sees every event, including swallowed ones, so its gesture tracking is
		// never interrupted.
		gestureDetector.onTouchEvent(ev);
		if (!ignoreTouch) {
		    return super.dispatchTouchEvent(ev);
		} else {
		    ignoreTouch = false;
		    // Skips the normal dispatch, so the views under the finger never get the fling's
		    // closing event.
		    return false;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.gcinteraction);

		// This activity is the detector's listener, so the onFling below receives the swipes.
		gestureDetector = new GestureDetector(this);

		LinearLayout freePayRelativeLayout = (LinearLayout) this.findViewById(R.id.weather_layout);
		// onTouch below returns false; swipes are detected in dispatchTouchEvent instead.
		freePayRelativeLayout.setOnTouchListener(this);
		freePayRelativeLayout.setLongClickable(true);

		SharedPreferences sp = AppConfig.getUserPreferences(this);
		// An empty string means no street is saved; onFling checks both values.
		streetId = sp.getString("streetId", "");
		streetName = sp.getString("streetName", "");

        // Portrait is forced only when AppConfig.enabled is set.
        if (AppConfig.enabled) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
		Button buttonBack = (Button) findViewById(R.id.back_gcinteraction);
		buttonBack.setOnClickListener(new GCInteractionBackListener(this));

		Intent playIntent = new Intent(this, ActiveTrailer2.class);

		tabHost = this.getTabHost();
		// This is the only tab added; it embeds ActiveTrailer2 as its content.
		TabHost.TabSpec active = tabHost.newTabSpec("hd").setIndicator("hd")
				.setContent(new Intent(playIntent));
		tabHost.addTab(active);

        GridView gridview = (GridView) findViewById(R.id.gridview_gcinteraction);
        gridview.setAdapter(new ImageAdapter(this, this));
        gridview.setOnItemClickListener(new GCInteractionItemClickListener(this));
	}

	/**
	 * Builds the grid cells from the parallel images and titles arrays. getItem and getItemId
	 * return null and 0, so items cannot be looked up through them.
	 */
	public class ImageAdapter extends BaseAdapter {
        Context context;
        final GCInteractionActivity activity;

        public ImageAdapter(GCInteractionActivity aThis, Context c) {
            activity = aThis;
            // Creating the adapter installs a new BitmapCache on the activity, replacing any
            // previous one.
            activity.imageCache = new BitmapCache(c);
            context = c;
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

        public View getView(int position, View convertView, ViewGroup parent) {

            LayoutInflater inflator = activity.getLayoutInflater();
            // Each call inflates a new row and decodes its icon again, storing it in the cache
            // under its resource id and reading it back.
            View row = inflator.inflate(R.layout.cultural_textview_v2, null);

            ImageView imageView = (ImageView) row
                    .findViewById(R.id.main_images);
            activity.imageCache.putBitmap(images[position],BitmapUtils.decodeResource(context,images[position]));
            imageView.setImageBitmap(activity.imageCache.getBitmap(images[position]));
            imageView.setAdjustViewBounds(false);

            TextView textView = (TextView) row.findViewById(R.id.main_text);
            // Position also indexes titles, so titles needs at least as many entries as images.
            textView.setText(activity.titles[position]);

            return row;
        }

        /**
         * Entry i is shown with titles[i], and getCount uses this array's length.
         */
        private Integer[] images = {
                R.drawable.gc1,
                R.drawable.gc4,
                R.drawable.gc3,
                R.drawable.gc5,
                R.drawable.gc6,
                R.drawable.ge_two4,
                R.drawable.home6_v2,
                R.drawable.gc11
        };
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 清除图片缓存
		if (imageCache != null) {
			imageCache.clear();
			imageCache = null;
		}
	}

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {
        // A swipe needs more than 100 pixels of horizontal travel and more than 50 pixels per
        // second of horizontal speed. Example: a touch going down at x 300 and up at x 150 with
        // velocity -800 gives 150 > 100, so it counts as a left swipe and opens the health screen.
        if (e1.getX() - e2.getX() > 100 && Math.abs(velocityX) > 50) {
            ActivityUtils.startActivityWithTransition(GCInteractionActivity.this, 1,
                    HealthActivity.class);
            ignoreTouch = true;
        } else if (e2.getX() - e1.getX() > 100 && Math.abs(velocityX) > 50) {
            // Both saved values must be non-empty to open the street query screen; otherwise the
            // work query screen opens.
            if (!"".equals(streetId) && !"".equals(streetName)) {
                ActivityUtils.startActivityWithTransition(
                        GCInteractionActivity.this, 2,
                        StreetQuerysActivity.class);
            } else {
                ActivityUtils.startActivityWithTransition(
                        GCInteractionActivity.this, 2, WorkQueryActivity.class);
            }
            ignoreTouch = true;
        }
        // Returns false either way; the event is swallowed through ignoreTouch instead.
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
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false so the layout does not consume the event.
        return false;
    }
    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
}
