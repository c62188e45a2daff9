/*
 * About screen that shows the app name with the version from AppConfig.getVersionName, plus two
 * download images, each bound to its own click listener class that receives this activity.
 */
package com.belnoza.homeland.page.myhome;

import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.util.AppConfig;

public class Help_AboutActivity extends BaseActivity {

	TextView versionView;
	ImageView download1View;
	ImageView download2View;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.help_home_about);
		versionView = (TextView) findViewById(R.id.versionCode);
		download1View = (ImageView) findViewById(R.id.imageView2);
		download2View = (ImageView) findViewById(R.id.imageView3);
		versionView.setText("海珠家园 v" + AppConfig.getVersionName(this));
		// The images are set as backgrounds, not sources, so each one stretches to fill its view's
		// bounds.
		download1View.setBackgroundResource(R.drawable.phone_download1);
		download1View.setOnClickListener(new PhoneDownload1ClickListener(this));
		download2View.setBackgroundResource(R.drawable.phone_download2);
		download2View.setOnClickListener(new PhoneDownload2ClickListener(this));
	}
}
