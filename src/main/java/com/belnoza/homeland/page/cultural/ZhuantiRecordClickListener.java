/*
 * Opens the ticket order record screen for users with a stored user name. Without one, it shows an
 * alert offering registration and hands the RegisterActivity intent to DialogUtils.
 */
package com.belnoza.homeland.page.cultural;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.page.cultural.wetland.record.TicketsOrderRecordActivity;
import com.belnoza.homeland.page.register.RegisterActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DialogUtils;

class ZhuantiRecordClickListener implements View.OnClickListener{

	final Zhuanti activity;

	ZhuantiRecordClickListener(Zhuanti activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The global AppConfig.userName is read at click time, so a change made while this screen
		// is open takes effect on the next tap.
		if (TextUtils.isEmpty(AppConfig.userName)) {
			Intent intent = new Intent(activity, RegisterActivity.class);
			DialogUtils.showAlertDialog(activity, intent, null, "该功能注册用户才能使用。现在注册");
		}else{
			Intent intent = new Intent(activity, TicketsOrderRecordActivity.class);
			activity.startActivity(intent);
		}
	}
}
