/*
 * Puts ticket booking behind two checks on global config: without a user name it shows a
 * registration alert, and without a mobile number a phone-binding alert. Only when both are set
 * does it show the booking notice alert, whose intent opens TicketsOrder with the loaded ticket
 * list.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.cultural.wetland.TicketsOrder;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

import java.io.Serializable;

class ZhuantiTicketClickListener implements View.OnClickListener{

	final Zhuanti activity;

	ZhuantiTicketClickListener(Zhuanti activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (TextUtils.isEmpty(AppConfig.userName)) {
			Intent intent = new Intent(activity, RegisterActivity.class);
			DialogUtils.showAlertDialog(activity, intent, null, "该功能注册用户才能使用。现在注册");
		}else{
			if (TextUtils.isEmpty(AppConfig.mobile)) {
				Intent intent = new Intent(activity, BangDingActivity.class);
				DialogUtils.showAlertDialog(activity, intent, null, "手机号不能为空，现在绑定手机");
			}else {
				Intent intent = new Intent(activity, TicketsOrder.class);
				// ticketList is set by ZhuantiDataCallback only after a non-empty response. The
				// cast needs the list object to implement Serializable, or the click throws
				// ClassCastException.
				intent.putExtra("list", (Serializable)activity.ticketList);
				DialogUtils.showAlertDialog(activity, intent, null, "预定须知\n"+
						"1.每日可预约3天之内的门票(不含当日)\n"+
						"2.每人每日最多可预约免费门票3张,参观\n当日凭预约号和预约时使用的手机号码到公园正门票务处领票参观\n"+
						"3.海珠湿地每天限1000人次进园参观，其中通过海珠家园app预约上限为300\n"+
						"4.开放时间为每天上午9:00—12:00时");
			}
		}
	}
}
