/*
 * Tabbed screen hosting two list activities, XLJTActivity with type "2" and QSWMActivity with type
 * "3". A radio group in the layout switches between them through ScienceBaseCheckedListener, which
 * reads the tab host from the package-visible field. The back button finishes the activity.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

/**
 * 
 * 科普基地
 */
public class ScienceBaseActivity extends TabActivity {

	TabHost tabHost;
	RadioGroup radioGroup;

	/**
	 * Built at construction time; the listener only keeps a reference, and tabHost is assigned
	 * later in onCreate before the group can fire.
	 */
	private RadioGroup.OnCheckedChangeListener checkedListener = new ScienceBaseCheckedListener(this); 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.science_base_activity);
		
		// Portrait orientation is locked only when AppConfig.enabled is set.
		if(AppConfig.enabled){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new ScienceBaseBackListener(this));

		TextView titleView = (TextView) findViewById(R.id.titleText);
		titleView.setText("科普基地");
		
		// Tab tags here must match those used by ScienceBaseCheckedListener, or a radio click
		// selects nothing.
		tabHost = getTabHost();
		tabHost.addTab(tabHost
				.newTabSpec("xljt")
				.setIndicator("杏林讲堂")
				.setContent(
						new Intent(this, XLJTActivity.class).putExtra("type","2")));
		
		tabHost.addTab(tabHost
				.newTabSpec("qswm")
				.setIndicator("千师万苗")
				.setContent(
						new Intent(this, QSWMActivity.class).putExtra("type","3")));

		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(checkedListener);
	}
}
