/*
 * Posts the text in opinionText to the add endpoint with the user id, phone, name and device IMEI
 * code, and hands the reply to MassLineSubmitCallback. It runs through Handler.postDelayed, so
 * run() executes on the handler's thread. An exception while building the request dismisses the
 * dialog and shows a connection-error toast.
 */
package com.belnoza.homeland.page.massline;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class MassLineSubmitThread extends Thread {
	final MassLineActivity activity;

	MassLineSubmitThread(MassLineActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		// The id is read from the "user_info" preferences whatever the login state.
		SharedPreferences sharedPreferences = activity.getSharedPreferences(
				"user_info", 0);
		String userId = sharedPreferences.getString("id", "");
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// An empty stored id is sent as a null FKUser value rather than as an empty string.
			params.add(new BasicNameValuePair("FKUser", "".equals(userId) ? null
					: userId));
			params.add(new BasicNameValuePair("phone", AppConfig.mobile));
			params.add(new BasicNameValuePair("name", AppConfig.userName));
			params.add(new BasicNameValuePair("content", activity.opinionText));
			String url = "http://service.example:8080/homeapp/app/massLine/add";
			DeviceInfo deviceInfo = DeviceInfo.getInstance(activity);
			String imeiCode = deviceInfo.getImeiCode();
			// The IMEI code is added to every submission, with or without a user name.
			params.add(new BasicNameValuePair("imeiCode", imeiCode));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					"UTF-8");
			new com.loopj.android.http.AsyncHttpClient().post(null, url, entity, null,
					new MassLineSubmitCallback(this));

		} catch (Exception e) {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}

	}
}
