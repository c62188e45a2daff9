/*
 * Hosts two tabs in a TabActivity, each running ResourceQueryActivity for one kind of elderly-care
 * institution: public and private. Both tab intents carry value, categoryid and name extras, plus
 * the street id taken from the from_street_id extra. Radio-button changes go to
 * YangLaoTabCheckListener, and the back button is handled by YangLaoFinishListener.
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

public class YangLaoQueryActivity1 extends TabActivity {

	ListView	listView		= null;
	TabHost tabHost;
	RadioGroup radioGroup;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yanglao_query_layout1);
		// Portrait orientation is requested only when AppConfig.enabled is true.
		if(AppConfig.enabled)
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// Requires launching extras; a missing from_street_id yields null, and that null is passed
		// to both tabs.
		Bundle extras = getIntent().getExtras();
		String streetID = extras.getString("from_street_id");
		final Intent intent_middle = new Intent(this,ResourceQueryActivity.class);
		intent_middle.putExtra("value", "10");
		intent_middle.putExtra("categoryid", "25");
		intent_middle.putExtra("name", "公办养老机构");
		intent_middle.putExtra("from_street_id",streetID);
		tabHost = getTabHost();
		// The tab receives a copy of intent_middle, and adding it first makes it tab index 0; the
		// second tab becomes index 1.
		tabHost.addTab(tabHost.newTabSpec("zx").setIndicator("Zx").setContent(new Intent(intent_middle)));
		final Intent intent_lower = new Intent(this,ResourceQueryActivity.class);
		intent_lower.putExtra("categoryid","26");
		intent_lower.putExtra("name", "民办养老机构");
		intent_lower.putExtra("value", "9");
		intent_lower.putExtra("from_street_id",streetID);
		tabHost.addTab(tabHost.newTabSpec("xx").setIndicator("Xx").setContent(new Intent(intent_lower)));
		radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(checkedChangeListener);
		((Button)findViewById(R.id.back_home)).setOnClickListener(
				new YangLaoFinishListener(this));
	}

	/**
	 * Created during field initialisation, before onCreate runs, so it is ready when onCreate
	 * registers it on the radio group.
	 */
	private RadioGroup.OnCheckedChangeListener checkedChangeListener = new YangLaoTabCheckListener(this);
}
