/*
 * Shows the enterprise service screen: a tab host with one tab, "hz", holding PZListActivity2, a
 * grid of service tiles, a back button and a keyword search box. The grid adapter puts its
 * BitmapCache in imageLoader, which onDestroy clears and releases. Clicks go to small listener
 * classes that call back into this activity, through keywordEdit for search and finish for back.
 */
package com.belnoza.homeland.page.ge;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.ge.pz.PZListActivity2;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.BitmapCache;

public class EnterpriseService extends TabActivity {
	EditText keywordEdit;
	TabHost tabHost;
	
	public BitmapCache imageLoader = null;
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.geinteraction);

		// Portrait is locked only when AppConfig.enabled is true; otherwise the device chooses the
		// orientation.
		if (AppConfig.enabled) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		final Button backButton = (Button) findViewById(R.id.back_geinteraction);
		backButton.setOnClickListener(new EnterpriseServiceBackListener(this));
		keywordEdit = (EditText) findViewById(R.id.query_keyword);
		final ImageButton searchButton = (ImageButton) findViewById(R.id.btn_query_list);
		searchButton.setOnClickListener(new EnterpriseServiceSearchListener(this));
		final Intent pzIntent = new Intent(this,PZListActivity2.class);
		tabHost = getTabHost();
		// The tag and indicator are both "hz", and the Intent is copied so the tab holds its own
		// instance.
		tabHost.addTab(tabHost.newTabSpec("hz").setIndicator("hz").setContent(new Intent(pzIntent)));
		final GridView gridview = (GridView) findViewById(R.id.gridview_geinteraction);
		// Building the adapter replaces imageLoader with a new cache.
		gridview.setAdapter(new EnterpriseService$ImageAdapter(this,this));
		gridview.setOnItemClickListener(new ServiceItemClickListener(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imageLoader stays null until the adapter is built, hence the check. Setting it to null
		// after clear keeps later code from reusing the cleared cache.
		if (this.imageLoader != null) {
			this.imageLoader.clear();
			this.imageLoader = null;
		}
	}

	@Override
	protected void onPostResume() {
		super.onPostResume();
		
	}
}
