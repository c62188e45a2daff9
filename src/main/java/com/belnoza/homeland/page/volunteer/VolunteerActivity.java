/*
 * Entry screen of the volunteer section: a three-tile grid backed by ImageAdapter. The tile titles
 * come from this activity's titles array, and the decoded images live in imageCache.
 * VolunteerItemClickListener opens the screen for the tapped tile, and onDestroy clears the cache
 * and drops it.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapCache;

/**
 * 志愿者功能入口
 */
public class VolunteerActivity extends BaseActivity {

    /**
     * Index order must match ImageAdapter's images array and the position cases in
     * VolunteerItemClickListener.
     */
    String[] titles = new String[]{"志愿者注册指南", "志愿最新鲜", "志愿者机构"};

    /**
     * Assigned by the ImageAdapter constructor during onCreate; stays null until then.
     */
    public BitmapCache imageCache = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.volunteer);

        Button back = (Button) findViewById(R.id.back_work);
        back.setOnClickListener(new VolunteerBackListener(this));

        GridView gridview = (GridView) findViewById(R.id.work_gridview);
        gridview.setAdapter(new ImageAdapter(this, this));

        gridview.setOnItemClickListener(new VolunteerItemClickListener(this));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against an activity destroyed before its adapter was built.
        if (imageCache != null) {
            imageCache.clear();
            imageCache = null;
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();

    }
}
