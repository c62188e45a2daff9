/*
 * Filter screen built on TabActivity. It adds one tab whose content is the GeWorkScreen_Dp list
 * activity, then attaches listeners from separate classes to the radio group, the back button, the
 * query-info button and the search button. Each listener receives this activity, and the search
 * EditText is kept in a package-visible field where those listeners can reach it.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.adapter.WorkGuideScreenDPAdapter;
import com.belnoza.homeland.util.AppConfig;

/**
 * 办事指南筛选 分类
 */
public class GeWorkGuideScreenActivity extends TabActivity {

	TabHost tabHost;
	RadioGroup radioGroup;
	ListView listView = null;
	WorkGuideScreenDPAdapter adapter = null;
	EditText editText = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guide_screen);
		// Portrait is locked only when AppConfig.enabled is set; otherwise the orientation follows
		// the system.
		if(AppConfig.enabled){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}

		Intent workDpIntent = new Intent(this, GeWorkScreen_Dp.class);
		
		tabHost = getTabHost();
		// The tab gets a copy of workDpIntent as its content, and the tag "zt" is the key TabHost
		// uses to identify the tab.
		tabHost.addTab(tabHost.newTabSpec("zt").setIndicator("Zt")
				.setContent(new Intent(workDpIntent)));

		
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(checkedListener);

		Button cancelBtn = (Button) findViewById(R.id.back_work_guide_info);
		cancelBtn.setOnClickListener(new ScreenCloseClickListener(this));
		
		Button returnBtn = (Button) findViewById(R.id.work_info_zn);
		returnBtn.setOnClickListener(new ScreenOpenQueryClickListener(this));
		editText = (EditText) findViewById(R.id.edit);
		// The hint behaviour of the search field is set up by AppConfig, the same way as on the
		// query screen.
		AppConfig.setupHintToggle(editText);
		ImageButton queryBtn = (ImageButton) findViewById(R.id.work_guide_but);
		queryBtn.setOnClickListener(new ScreenSubmitClickListener(this));

	}

	/**
	 * Field initializers run during construction, before onCreate, so this listener already exists
	 * when onCreate registers it on the radio group.
	 */
	private RadioGroup.OnCheckedChangeListener checkedListener = new ScreenRadioCheckListener(this);

}
