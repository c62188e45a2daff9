/*
 * Submits the full registration for the user held by RegisterCheckPhoneActivity and, if the server
 * accepts it, logs the new account in. run() builds a form from activity.user plus fixed defaults
 * and device identifiers, then posts it with HttpHelper.postForm. countdownHandler gets what 1
 * once a reply or an exception arrives, and the default what 0 when the reply is empty or the
 * literal "null". After a successful registration it logs in through activity.requestLogin, stores
 * the encoded password, passes the login reply to HttpHelper.handleLoginResponse and sets
 * AppConfig.pageIndex to 1.
 */
package com.belnoza.homeland.page.register;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class RegisterSubmitThread extends Thread {
	RegisterCheckPhoneActivity activity;

	RegisterSubmitThread(RegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// nickName and identity are always sent empty, and partyMember, volunteers and member are
		// always sent as "0", whatever the User object holds for them.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userName", activity.user
				.getUserName()));
		params.add(new BasicNameValuePair("password", activity.user
				.getPassword()));
		params.add(new BasicNameValuePair("nickName", ""));
		params.add(new BasicNameValuePair("identity", ""));
		params.add(new BasicNameValuePair("mobile", activity.user.getMobile()));
		params.add(new BasicNameValuePair("address", activity.user.getAddress()));
		params.add(new BasicNameValuePair("streetId", activity.user
				.getStreetId()));
		// permanent and workHere come from User as numbers and become text by concatenation; for
		// example 1 becomes "1".
		params.add(new BasicNameValuePair("permanent", activity.user
				.getPermanent() + ""));
		params.add(new BasicNameValuePair("workHere", activity.user
				.getWorkHere() + ""));
		params.add(new BasicNameValuePair("partyMember", "0"));
		params.add(new BasicNameValuePair("volunteers", "0"));
		params.add(new BasicNameValuePair("member", "0"));
		// 获取手机IMEI号
		String imeiCode = DeviceInfo.getInstance(activity).getImeiCode();
		params.add(new BasicNameValuePair("imeiCode", imeiCode));
		// userType "2" and isStart "1" are the same for every registration sent from here.
		params.add(new BasicNameValuePair("userType", "2"));
		params.add(new BasicNameValuePair("isStart", "1"));
		String macCode = DeviceInfo2.getInstance(activity).getMacAddress();
		params.add(new BasicNameValuePair("macCode", macCode));
		String json = "";
		try {
			json = HttpHelper.postForm(
					"http://portal.example:8080/home/app/user/add", params);
		} catch (Exception e) {
			// An exception from the post ends run() here, after the handler has been sent what 1,
			// so no reply parsing is attempted.
			activity.countdownHandler.obtainMessage(1).sendToTarget();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			return;
		}
		// An empty reply or the literal "null" counts as no answer and falls to the else branch,
		// whose obtainMessage() carries what 0.
		if (!"".equals(json) && json != null && !"null".equals(json)) {
			JSONObject object = JSON.parseObject(json);
			boolean isSuccess = object.getBoolean("isSuccess");
			String message = object.getString("message");
			// The handler is notified before branching, so it receives what 1 whether the server
			// accepted or rejected the registration.
			activity.countdownHandler.obtainMessage(1).sendToTarget();
			if (isSuccess) {
				List<NameValuePair> list = new ArrayList<NameValuePair>();
				// 获取手机wifi的mac地址
				String macCode2 = DeviceInfo2.getInstance(activity)
						.getMacAddress();
				list.add(new BasicNameValuePair("macCode", macCode2));
				list.add(new BasicNameValuePair("userName", activity.user
						.getUserName()));
				list.add(new BasicNameValuePair("password", activity.user
						.getPassword()));
				// requestLogin runs synchronously on this thread with the MAC address, username
				// and password. Its JSONObject result supplies both the isSuccess flag and the
				// data passed to handleLoginResponse.
				JSONObject jsonObject = activity.requestLogin(list);
				boolean isLoginSuccess = jsonObject.getBoolean("isSuccess");
				SharedPreferences sp = activity.getSharedPreferences("user_info",
						Activity.MODE_PRIVATE);
				// The password is stored only in encoded form, under "pwd" in user_info. It is
				// written whatever isLoginSuccess says, and commit() writes it before the login
				// response is handled.
				sp.edit()
						.putString("pwd",
								PasswordEncoder.encode(activity.user.getPassword()))
						.commit();
				HttpHelper.handleLoginResponse(jsonObject, isLoginSuccess,
						activity);
				AppConfig.pageIndex = 1;
			} else {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.countdownHandler.obtainMessage().sendToTarget();
		}
	}
}
