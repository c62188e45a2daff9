/*
 * Detail page for one PolicyAdvisory, passed in the "info" extra. onCreate reads it before
 * bindViews, since bindViews fills every text view from it, including the insert time trimmed by
 * formatDate. The back button is bound last.
 */
package com.belnoza.homeland.page.query.street;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.PolicyAdvisory;

import java.text.SimpleDateFormat;

/**
 * 标题：意见箱的详细信息页面
 * 说明：意见箱的详细信息页面
 */
public class Street_Words_XX_Activity extends BaseActivity {
	Button backButton;
	TextView titleView;
	TextView nameView;
	TextView phoneView;
	TextView contentView;
	TextView unitNameView;
	TextView insertTimeView;
	/**
	 * Only dismissDialog uses this in the class; it stays null unless something else assigns it.
	 */
	ProgressDialog loadingDialog;
	PolicyAdvisory advisory;
	Handler messageHandler = new StreetWordsXxMessageHandler(this);

	public void bindViews() {
		backButton = (Button) findViewById(R.id.back_work_guuide);
		titleView = (TextView) findViewById(R.id.txt_title);
		nameView = (TextView) findViewById(R.id.txt_name);
		phoneView = (TextView) findViewById(R.id.txt_phone);
		contentView = (TextView) findViewById(R.id.txt_content);
		unitNameView = (TextView) findViewById(R.id.txt_unit_name);
		insertTimeView = (TextView) findViewById(R.id.insertTime);
		
		titleView.setText(advisory.getTitle());
		nameView.setText(advisory.getName());
		phoneView.setText(advisory.getPhone());
		contentView.setText(advisory.getContent());
		unitNameView.setText(advisory.getUnitName());
		insertTimeView.setText(formatDate(advisory.getInsertTime()));
	}
	
	
	public void bindListeners() {
		backButton.setOnClickListener(new StreetWordsXxBackListener(this));
	}
	
	/**
	 * Parses with the yyyy-MM-dd pattern and formats again. parse reads only the leading match, so
	 * text after the date, such as a time, is dropped. Null or empty input gives "", and input
	 * that fails to parse is returned unchanged after the stack trace is printed.
	 */
	public String formatDate(String time) {
		if(time != null && !"".equals(time)) {
			SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				time = sf.format(sf.parse(time));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else {
			time = "";
		}
		return time;
	}

	void dismissDialog() {
		if (loadingDialog != null) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}
	
	
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.detail_work_jbxx_layout);
		// The "info" extra must hold a PolicyAdvisory; if it is missing, advisory is null and
		// bindViews throws.
		advisory = (PolicyAdvisory) this.getIntent().getExtras().get("info");
		bindViews();
		bindListeners();
	}

}
