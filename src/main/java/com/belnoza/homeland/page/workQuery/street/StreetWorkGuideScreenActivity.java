/*
 * Tab-hosted work guide screen with a radio group, a back button and a search box. onCreate sets
 * the layout and locks portrait when AppConfig.enabled is set. It hands radio changes to
 * StreetWorkGuideScreenCheckListener, the back button to StreetWorkGuideScreenCloseListener and
 * the search button to StreetWorkGuideScreenSubmitListener.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.app.TabActivity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.util.AppConfig;

public class StreetWorkGuideScreenActivity extends TabActivity {


	ListView listView = null;
	
	WorkGuideScreenDPAdapter adapter = null;
	
	TabHost tabHost;
	
	EditText searchEdit = null;

	RadioGroup radioGroup;

	/**
	 * Built with the field initialisers, so it already exists when onCreate registers it on the
	 * radio group.
	 */
	private OnCheckedChangeListener checkedListener = new StreetWorkGuideScreenCheckListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.work_guide_screen_info);

		// Portrait is requested only when AppConfig.enabled is true; otherwise the orientation is
		// left unchanged.
		if (AppConfig.enabled) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		// Read once here and kept in a field, where it can be reached through this activity.
		tabHost = getTabHost();

		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);

		// 选项改变监听事件
		radioGroup.setOnCheckedChangeListener(checkedListener);

		Button btn = (Button) findViewById(R.id.back_work_guide_info);
		btn.setOnClickListener(new StreetWorkGuideScreenCloseListener(this));
		
		searchEdit = (EditText) findViewById(R.id.edit);
		// Applies the shared hint behaviour to the search box before the search button is wired.
		AppConfig.setupHintToggle(searchEdit);
		ImageButton sbtn = (ImageButton) findViewById(R.id.work_guide_but);
		sbtn.setOnClickListener(new StreetWorkGuideScreenSubmitListener(this));
		
	}

}
