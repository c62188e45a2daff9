/*
 * Shows the confirmation for one pre-pregnancy checkup booking, read from the Examination passed
 * under the "bean" extra. It copies the date, time, name and phone into the layout and picks an
 * instruction message from the household type. The bottom button only closes the screen.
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

public class ExaminationYjDetailActivity extends BaseActivity{

	TextView dateText,timeText,nameText,phoneText,descText;
	Examination examination;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to run before setContentView, because Android rejects window feature requests
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
		setContentView(R.layout.reservation_detail_layout);
		Bundle bundle = getIntent().getExtras();
		// The caller must put an Examination under "bean". With no extras or no such key, the
		// getters below throw a NullPointerException.
		examination = (Examination)bundle.get("bean");
		super.bindFinishOnClick(R.id.back);
        super.setTextView(R.id.titleText, "孕前检查预约详情");
        dateText = (TextView)findViewById(R.id.date_tv);  
        timeText = (TextView)findViewById(R.id.time_tv);  
        nameText = (TextView)findViewById(R.id.name_tv);
        phoneText=(TextView)findViewById(R.id.phone_tv);
        descText=(TextView)findViewById(R.id.desc_tv);
        dateText.setText(examination.getAppointmentDate());
		timeText.setText(examination.getAppointmentTime());
		nameText.setText(examination.getName());
		phoneText.setText(examination.getPhone());
		
		// Constant-first equals keeps a null household type from throwing. Any value other than
		// "1" or "2" leaves descText at its layout text. Type "2" also asks the user to bring the
		// citizen card.
		if("1".equals(examination.getHouseholdType())){
			descText.setText("您好，预约成功，请携带双方身份证，按预约时间前往海珠区妇幼保健院一楼客服中心报到！");
		}else if("2".equals(examination.getHouseholdType())){
			descText.setText("您好，预约成功，请携带双方身份证和市民卡，按预约时间前往海珠区妇幼保健院一楼客服中心报到！");
		}
		// The layout's submit button is reused here as a visible "back" button that finishes this
		// activity.
		Button buttonSelf = (Button) findViewById(R.id.submit_btn);
		buttonSelf.setText("返回");
		buttonSelf.setVisibility(View.VISIBLE);
		buttonSelf.setOnClickListener(new FinishClickListener(this));
	}

}
