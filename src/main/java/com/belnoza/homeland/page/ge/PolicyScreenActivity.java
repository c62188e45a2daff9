/*
 * Hosts two policy lists as tabs, "zxzcwj" with PolicyActivity and "bmzcwj" with PFScreenActivity,
 * and switches between them from a radio group through PolicyScreenTabListener. The tags added
 * here must match the ones that listener selects.
 */
package com.belnoza.homeland.page.ge;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;

import com.belnoza.homeland.R;
import com.belnoza.homeland.page.infor.PolicyActivity;
import com.belnoza.homeland.util.AppConfig;

public class PolicyScreenActivity extends TabActivity
{
	TabHost tabHost;
	RadioGroup radioGroup;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(1);
		setContentView(R.layout.policy_ge_screen);

		if (AppConfig.enabled)
		{
			// 1 is SCREEN_ORIENTATION_PORTRAIT, and it is locked only when AppConfig.enabled is
			// true.
			setRequestedOrientation(1);
		}
		Intent localIntent1 = new Intent(this, PolicyActivity.class);
		tabHost = getTabHost();
		tabHost.addTab(tabHost.newTabSpec("zxzcwj").setIndicator("zxzcwj")
				.setContent(new Intent(localIntent1)));
		Intent localIntent2 = new Intent(this, PFScreenActivity.class);
		tabHost.addTab(tabHost.newTabSpec("bmzcwj").setIndicator("bmzcwj")
				.setContent(new Intent(localIntent2)));
		radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
		radioGroup.setOnCheckedChangeListener(tabSwitchListener);
		RadioButton b1 = (RadioButton) findViewById(R.id.radio1);
		RadioButton b2 = (RadioButton) findViewById(R.id.radio2);

		Button backButton = (Button) findViewById(R.id.back);
		backButton.setOnClickListener(new PolicyScreenBackListener(this));
	}

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so this listener
	 * is already set when the radio group receives it.
	 */
	private RadioGroup.OnCheckedChangeListener tabSwitchListener = new PolicyScreenTabListener(
			this);
}
