/*
 * Shows a tip message, passed under the "tip" extra, beneath the pre-pregnancy checkup booking
 * title. The back control closes the screen.
 */
package com.belnoza.homeland.page.examination;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class HoboTipActivity extends BaseActivity{

	TextView descText;
	String tipMessage;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.hobo_tip_layout);
		super.bindFinishOnClick(R.id.back);
        super.setTextView(R.id.titleText, "孕前检查预约");
        descText = (TextView) findViewById(R.id.desc_tv);
        Bundle bundle = getIntent().getExtras();
        // A missing "tip" key yields null, which shows as empty text. Missing extras entirely make
        // this line throw.
        tipMessage = bundle.getString("tip");
        descText.setText(tipMessage);
	}
	
}
