/*
 * Shows a confirmed premarital checkup reservation. It reads the Examination passed under the
 * "bean" extra and fills the date, time, name and phone views from it. It then sets a fixed
 * instruction text and turns the bottom button into a return button whose click handling goes to
 * DetailCloseListener.
 */
package com.belnoza.homeland.page.examination;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;

public class ExaminationHjDetailActivity extends BaseActivity {
	TextView dateText;
	TextView timeText;
	TextView nameText;
	TextView phoneText;
	TextView descText;

	Examination examination;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reservation_detail_layout);
		
		// Assumes the intent carries extras with an Examination under "bean"; nothing checks for
		// null before its getters are called below.
		Bundle params = getIntent().getExtras();
		examination = (Examination) params.get("bean");
		super.bindFinishOnClick(R.id.back);
		super.setTextView(R.id.titleText, "婚前检查预约详情");
		
		dateText = (TextView) findViewById(R.id.date_tv);
		timeText = (TextView) findViewById(R.id.time_tv);
		nameText = (TextView) findViewById(R.id.name_tv);
		phoneText = (TextView) findViewById(R.id.phone_tv);
		descText = (TextView) findViewById(R.id.desc_tv);
		
		dateText.setText(examination.getAppointmentDate());
		timeText.setText(examination.getAppointmentTime());
		nameText.setText(examination.getName());
		phoneText.setText(examination.getPhone());
		// The instruction text is the same for every reservation and does not depend on the
		// Examination's fields.
		descText.setText("您好，您的预约已成功，请按预约时间携带双方身份证、户口薄、小一寸照片各三张前往海珠区妇幼保健院一楼客服中心报到！");
		
		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText("返回");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new DetailCloseListener(this));
	}
}
