/*
 * Hosts three tabs in a TabActivity, each running ResourceQueryActivity for one school category:
 * middle school, primary school and kindergarten. Every tab intent carries the value, categoryid
 * and name extras, plus the street id received under from_street_id, so all three get the same
 * street. Radio-button changes go to SchoolTabCheckListener, and the back button is handled by
 * SchoolFinishListener.
 */
package com.belnoza.homeland.page.query;

import android.app.TabActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.query.street.ResourceQueryActivity;
import com.belnoza.homeland.util.AppConfig;

public class SchoolQueryActivity extends TabActivity {

	ListView	listView		= null;
	TabHost tabHost;
	RadioGroup radioGroup;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.school_query_layout1);
		// Portrait orientation is requested only when AppConfig.enabled is true.
		if(AppConfig.enabled)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Requires launching extras; if from_street_id is missing, getString returns null and that
		// null is forwarded to every tab.
		Bundle extras = getIntent().getExtras();
		String streetID = extras.getString("from_street_id");
		final Intent intent_middle = new Intent(this,ResourceQueryActivity.class);
		intent_middle.putExtra("value", "10");
		intent_middle.putExtra("categoryid", "10");
		intent_middle.putExtra("name", "中学");
		intent_middle.putExtra("from_street_id",streetID);
		tabHost = getTabHost();
		// The tab receives a copy made by new Intent(...), and the addTab order fixes the tab
		// indexes: zx is 0, xx is 1 and ye is 2.
		tabHost.addTab(tabHost.newTabSpec("zx").setIndicator("Zx").setContent(new Intent(intent_middle)));
		final Intent intent_lower = new Intent(this,ResourceQueryActivity.class);
		intent_lower.putExtra("categoryid","9");
		intent_lower.putExtra("name", "小学");
		intent_lower.putExtra("value", "9");
		intent_lower.putExtra("from_street_id",streetID);
		tabHost.addTab(tabHost.newTabSpec("xx").setIndicator("Xx").setContent(new Intent(intent_lower)));
		final Intent intent_baby = new Intent(this,ResourceQueryActivity.class);
		intent_baby.putExtra("categoryid","11");
		intent_baby.putExtra("name", "幼儿园");
		intent_baby.putExtra("value","11");
		intent_baby.putExtra("from_street_id",streetID);
		tabHost.addTab(tabHost.newTabSpec("ye").setIndicator("Ye").setContent(new Intent(intent_baby)));
		radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(checkedChangeListener);
		((Button)findViewById(R.id.back_home)).setOnClickListener(
				new SchoolFinishListener(this));
	}

	/**
	 * Created during field initialisation, before onCreate runs, so it already exists when
	 * onCreate registers it.
	 */
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new SchoolTabCheckListener(this);
}
