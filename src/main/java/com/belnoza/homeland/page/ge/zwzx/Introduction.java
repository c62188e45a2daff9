/*
 * Builds the government service centre's introduction screen: back button, title, a "楼层分布" button,
 * the introduction text from string resources, and an image with a click listener.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

/**
 * 政务中心界面
 * 
 * 
 */
public class Introduction extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ge_zwzx_introduction);
		
		// initViews must run after setContentView, because every view lookup in it needs the
		// inflated layout.
		initViews();
	}

	private void initViews() {
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.title, "企业办事");

		//楼层分布
		super.setupButton(R.id.btn_right, "楼层分布", new IntroductionOpenListener(this));

		//中心简介
		((TextView) findViewById(R.id.introduction)).setText(getResources()
				.getText(R.string.zwxz_introduction));
		ImageView imageView = (ImageView) findViewById(R.id.hzzwwx_iv);
		imageView.setOnClickListener(new IntroductionDialogListener(this));

	}



}
