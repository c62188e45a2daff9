/*
 * Shows a list of appointment entries as image rows. The adapter creates the BitmapCache stored in
 * bitmapLoader, and onDestroy clears it.
 */
package com.belnoza.homeland.page.v2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ListView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.BitmapCache;

public class AppointmentActivity extends Activity {
	private ListView listView;
    public BitmapCache bitmapLoader = null;
    
    /**
     * Titles are looked up by row position, so there must be at least as many as the adapter's two
     * images.
     */
    String[] titles= new String[] { "湿地预约","婚前检查预约" };
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_appointment_layout);
        listView = (ListView) findViewById(R.id.appointment_list);
        // The adapter's constructor assigns a fresh cache to bitmapLoader on this activity.
        listView.setAdapter(new AppointmentActivityImageAdapter(this, this));
    }
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The cached bitmaps are cleared and the reference dropped, so nothing reads the cache
		// after destruction.
		if (bitmapLoader != null){
			bitmapLoader.clear();
			bitmapLoader = null;
		}
	}
    
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Returns false without calling super, so this activity's default handling never runs for
	    // any key, back included.
	    return false;
	}
}
