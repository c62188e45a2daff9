/*
 * Shows a saved appointment taken from the "bean" extra. It fills date, time, name and phone from
 * that object and chooses between the 婚检 and 孕检 title and notice by whether the type equals "1".
 * The bottom button is relabelled 返回 and handled by BackClickListener.
 */
package com.belnoza.homeland.page.gc.mch;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Examination;

public class ExaminationDetailActivity extends BaseActivity {

	TextView dateText, timeText, nameText, phoneText, descText;

	Examination examination;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reservation_detail_layout);

		// The "bean" extra must be present; without extras, getExtras() returns null and onCreate
		// throws.
		examination = (Examination) getIntent().getExtras().get("bean");

		super.bindFinishOnClick(R.id.back);
		if(examination.getType().equals("1")){
			super.setTextView(R.id.titleText, "婚检预约详情");
		}else{
			super.setTextView(R.id.titleText, "孕检预约详情");
		}
		
		
		dateText = (TextView) findViewById(R.id.date_tv);
		timeText = (TextView) findViewById(R.id.time_tv);
		nameText = (TextView) findViewById(R.id.name_tv);
		phoneText = (TextView) findViewById(R.id.phone_tv);
		descText = (TextView) findViewById(R.id.desc_tv);

		dateText.setText(examination.getAppointmentDate());
		timeText.setText(examination.getAppointmentTime());
		nameText.setText(examination.getName());
		phoneText.setText(examination.getPhone());
		// The same type test as the title picks which coupon notice is shown.
		if(examination.getType().equals("1")){
			descText.setText("预约成功，请于一周内到居住地所在社区领取<<免费婚检卷>>");
		}else{
			descText.setText("预约成功，请于一周内到居住地所在社区领取<<免费孕检卷>>");
		}

		Button submitButton = (Button) findViewById(R.id.submit_btn);
		submitButton.setText("返回");
		submitButton.setVisibility(View.VISIBLE);
		submitButton.setOnClickListener(new BackClickListener(this));
	}
}
