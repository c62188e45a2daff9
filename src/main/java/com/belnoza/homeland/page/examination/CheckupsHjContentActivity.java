/*
 * A screen that reads a String "type" from its intent, sets its title and routes taps on its two
 * household radio buttons to PremaritalExaminationClickListener and PremaritalCardClickListener.
 * On creation it registers an exit receiver on the application context for a fixed action string,
 * so a broadcast of that action finishes the screen; onDestroy unregisters the receiver from the
 * same context. The radio group's own checked-change callback takes no action for any id.
 */
package com.belnoza.homeland.page.examination;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class CheckupsHjContentActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

	CheckupsHjContentActivity$ExitBroadcastReceiver exitReceiver;

	String type;
	String extraValue;
	
	private RadioGroup householdGroup;
	private RadioButton hzHouseholdButton;
	private RadioButton noHzHouseholdButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// getString returns null when the "type" key is absent.
		this.type = this.getIntent().getExtras().getString("type");
		setContentView(R.layout.checkups_hjcontent_layout);

		exitReceiver = new CheckupsHjContentActivity$ExitBroadcastReceiver(this);

		IntentFilter exitFilter = new IntentFilter();
		exitFilter.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

		// The receiver is registered on the application context, so it has to be unregistered on
		// that same context, which onDestroy does; without that it would outlive the activity.
		this.getApplicationContext().registerReceiver(exitReceiver,
				exitFilter);

		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "婚前检查内容");
		householdGroup = (RadioGroup) findViewById(R.id.householdRG);
		hzHouseholdButton = (RadioButton) this
				.findViewById(R.id.hzHousehold);
		noHzHouseholdButton = (RadioButton) this
				.findViewById(R.id.noHzHousehold);
		householdGroup.setOnCheckedChangeListener(CheckupsHjContentActivity.this);
		// Button taps go to separate click listeners rather than to onCheckedChanged.
		hzHouseholdButton.setOnClickListener(new PremaritalExaminationClickListener(this));
		noHzHouseholdButton.setOnClickListener(new PremaritalCardClickListener(this));
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (checkedId) {
		case R.id.hzHousehold:
			break;
		case R.id.noHzHousehold:
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Unregisters before super.onDestroy, pairing with the registration made in onCreate.
		this.getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}

}
