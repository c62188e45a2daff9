/*
 * Static booking-notes page: no title bar, a back button wired to MustKnowBackListener, and the
 * rules text put into R.id.context through setTextView.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.os.Bundle;
import android.view.Window;
import android.widget.Button;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;

public class TicketsMustKnow extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	// 去掉标题栏
		setContentView(R.layout.tickets_must_know);
		Button btnBack = (Button) findViewById(R.id.back);
		btnBack.setOnClickListener(new MustKnowBackListener(this));
		this.setTextView(R.id.context,"1. 海珠湿地订票期限为3天(不含当天)\n2. 每人每日最多可预约免费门票3张，参观当日凭预约号和预约时使用的手机号码到公园正门票务处领票参观。\n3. 每天的预订门票数上限数为300张\n4.开放时间为每天上午9:00—12:00时");
	}

}
