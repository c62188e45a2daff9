/*
 * Shows a two-tile grid for community party building, hands item clicks to
 * PartyBuildingItemListener, and owns the bitmap cache that the grid adapter fills.
 */
package com.belnoza.homeland.page.query.street;

import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.BitmapCache;

public class PartyBuildingActivity extends BaseActivity{
	/** 缓存 */
	public BitmapCache imageCache = null;
	String fromStreetId;
	String streetName;
    String[] titles={"社区党组织","党务一点通"};
	
	  @Override
	   public void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       requestWindowFeature(Window.FEATURE_NO_TITLE);
	       setContentView(R.layout.my_query);
	       super.setTextView(R.id.title_tourism, "社区党建");
	       
	       // Requires extras on the starting intent. The street name and id are kept in
	       // package-private fields, so other classes in this package can read them.
	       streetName = getIntent().getExtras().getString("streetName");
		   fromStreetId = getIntent().getExtras().getString("from_street_id");

	       GridView gridview = (GridView) findViewById(R.id.gridview_my_query);
	       gridview.setAdapter(new PartyBuildingActivity$ImageAdapter(this, this));
	       gridview.setOnItemClickListener(new PartyBuildingItemListener(this));
	       
	       super.bindFinishOnClick(R.id.back_my_query);
	       
	   }
	  
	   @Override
	   protected void onDestroy() {
		    super.onDestroy();
		    // The cache is emptied and released when the screen is destroyed, so its bitmaps do
		    // not outlive it.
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
