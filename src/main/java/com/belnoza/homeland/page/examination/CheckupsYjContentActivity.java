/*
 * A screen that reads a String "type" from its intent, sets its title, labels its submit button
 * and passes taps on that button and on one text view to CheckupsEntryClickListener and
 * ExaminationEntryClickListener. It registers an exit receiver on the application context for the
 * same fixed action the other content screen uses, so one broadcast finishes both screens;
 * onDestroy unregisters it.
 */
package com.belnoza.homeland.page.examination;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class CheckupsYjContentActivity extends BaseActivity  {

	CheckupsYjContentActivity$ExitBroadcastReceiver exitReceiver;
	
	String type;
	
	Button submitButton;
	TextView jzfybjyText;
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		this.type = this.getIntent().getExtras().getString("type");
		
		setContentView(R.layout.checkups_yjcontent_layout);
		
		exitReceiver = new CheckupsYjContentActivity$ExitBroadcastReceiver(this);

		IntentFilter exitFilter = new IntentFilter();
		exitFilter
				.addAction("com.belnoza.homeland.page.gc.mch.ExitBroadcastReceiver");

		// Registration and unregistration both use the application context; the two calls must
		// match.
		this.getApplicationContext().registerReceiver(exitReceiver,
				exitFilter);
		
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "孕前检查内容");
		
		jzfybjyText = (TextView) findViewById(R.id.jzfybjy_tv);
		submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText("下一步");
		submitButton.setOnClickListener(new CheckupsEntryClickListener(this));
		jzfybjyText.setOnClickListener(new ExaminationEntryClickListener(this));
	}

	@Override
	protected void onDestroy() {
		this.getApplicationContext().unregisterReceiver(exitReceiver);
		super.onDestroy();
	}

}
