/*
 * Logs in with the typed user name and password on a background thread. It posts them as a form
 * together with the device MAC address and parses the JSON reply. On success it copies the user
 * and infoCustom fields into AppConfig's static fields and the user_info preferences, then opens
 * MainIndicatorActivity. LoginActivity2 supplies the inputs, the autoLogin flag and
 * qqLoginHandler; that handler gets message 1 after a network error or any parsed reply, and a
 * what-0 message when the reply is empty.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo2;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class LoginThread2 extends Thread {

    final LoginActivity2 activity;
    
	LoginThread2(LoginActivity2 activty) {
	    this.activity = activty;
	}

	@Override
	public void run() {
		// Both fields are trimmed here and again each time they are saved below, so the stored
		// values match what was sent.
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		paramsList.add(new BasicNameValuePair("userName", activity.userNameEdit
				.getText().toString().trim()));
		paramsList.add(new BasicNameValuePair("password", activity.pwdEdit
				.getText().toString().trim()));
		// Only the MAC address identifies the device in this request; ThirdPartyLoginTask also
		// sends an IMEI code.
		String imeiCode = DeviceInfo2.getInstance(activity).getMacAddress();
		paramsList.add(new BasicNameValuePair("macCode", imeiCode));
		String response = null;
		try {
			response = HttpHelper
					.postForm("http://portal.example:8080/homeapp/app/user/login",
							paramsList);
		} catch (Exception e1) {
			// On any exception the thread stops here, so no preferences or AppConfig fields
			// change.
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			activity.qqLoginHandler.obtainMessage(1).sendToTarget();
			e1.printStackTrace();
			return;
		}
		// An empty string, null or the literal text "null" all count as no reply and lead to the
		// what-0 message in the else branch.
		if (!"".equals(response) && response != null
				&& !"null".equals(response)) {
			JSONObject Jo = JSON.parseObject(response);
			boolean isSuccess = Jo.getBoolean("isSuccess");
			// Message 1 goes out before the success check, so it is sent for both accepted and
			// rejected logins.
			activity.qqLoginHandler.obtainMessage(1).sendToTarget();
			if (isSuccess) {
				// 用户信息
				JSONObject user = Jo.getJSONObject("user");
				AppConfig.userName = user.getString("userName");
				AppConfig.nickName = user.getString("nickName");
				AppConfig.identity = user.getString("identity");
				AppConfig.mobile = user.getString("mobile");
				AppConfig.address = user.getString("address");
				AppConfig.streetId = user.getString("streetId");
				AppConfig.userId = user.getString("id");
				// Flags arrive as integers. Any non-zero value becomes true, and a missing key
				// reads as 0, which gives false.
				AppConfig.partyMember = user.getIntValue("partyMember") != 0;
				AppConfig.volunteers = user.getIntValue("volunteers") != 0;
				AppConfig.permanent = user.getIntValue("permanent") != 0;
				AppConfig.workHere = user.getIntValue("workHere") != 0;
				AppConfig.member = user.getIntValue("member") != 0;
				JSONObject inforCustom = Jo.getJSONObject("infoCustom");
				AppConfig.infoCustomId = inforCustom.getString("id");
				AppConfig.typeSceneCategory = inforCustom
						.getIntValue("typeSceneCategory") != 0;
				AppConfig.typeNoticeUnit = inforCustom
						.getString("typeNoticeUnit");
				AppConfig.typeNoticeStreet = inforCustom
						.getString("typeNoticeStreet");
				AppConfig.typeNoticeCategory = inforCustom
						.getString("typeNoticeCategory");
				AppConfig.typeRuleCategory = inforCustom
						.getString("typeRuleCategory");

				// Each key gets its own edit and commit, so every put is a separate synchronous
				// write; mode 0 is private.
				SharedPreferences sp = activity.getSharedPreferences(
						"user_info", 0);
				sp.edit().putString("id", AppConfig.userId).commit();
				sp.edit()
						.putString("userName",
								activity.userNameEdit.getText().toString()
										.trim()).commit();
				// In user_info the password is saved only after PasswordEncoder.encode, unlike the
				// copy in login_info below.
				sp.edit()
						.putString("pwd",
								PasswordEncoder.encode(activity.pwdEdit
										.getText().toString().trim())).commit();
				sp.edit().putString("nickName", AppConfig.nickName).commit();
				sp.edit().putString("identity", AppConfig.identity).commit();
				sp.edit().putString("mobile", AppConfig.mobile).commit();
				sp.edit().putString("address", AppConfig.address).commit();
				sp.edit().putBoolean("partyMember", AppConfig.partyMember)
						.commit();
				sp.edit().putBoolean("volunteers", AppConfig.volunteers)
						.commit();
				sp.edit().putBoolean("permanent", AppConfig.permanent).commit();
				sp.edit().putBoolean("workHere", AppConfig.workHere).commit();
				sp.edit().putBoolean("member", AppConfig.member).commit();
				sp.edit().putString("infoCustomId", AppConfig.infoCustomId)
						.commit();
				sp.edit()
						.putBoolean("typeSceneCategory",
								AppConfig.typeSceneCategory).commit();
				sp.edit().putString("streetId", AppConfig.streetId).commit();
				sp.edit().putString("typeNoticeUnit", AppConfig.typeNoticeUnit)
						.commit();
				sp.edit()
						.putString("typeNoticeStreet",
								AppConfig.typeNoticeStreet).commit();
				sp.edit()
						.putString("typeNoticeCategory",
								AppConfig.typeNoticeCategory).commit();
				sp.edit()
						.putString("typeRuleCategory",
								AppConfig.typeRuleCategory).commit();
				AppConfig.pageIndex = 1;
				// login_auto records whether auto login was chosen, whichever way it was set.
				activity.getSharedPreferences("login_auto", 0).edit()
						.putBoolean("auto", activity.autoLogin).commit();
				SharedPreferences account = activity.getSharedPreferences(
						"login_info", 0);
				// With autoLogin set, the typed name and password are kept. Otherwise both keys
				// are set to null, clearing any earlier values.
				if (activity.autoLogin) {
					account.edit()
							.putString(
									"userName",
									activity.userNameEdit.getText()
											.toString().trim()).commit();
					account.edit().putString("pwd",
							activity.pwdEdit.getText().toString().trim())
							.commit();
				} else {
					account.edit().putString("userName", null).commit();
					account.edit().putString("pwd", null).commit();
				}

				Intent intent = new Intent(activity,
						MainIndicatorActivity.class);
				// FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing
				// MainIndicatorActivity instead of stacking another one; mch is passed as false.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("mch", false);
				activity.startActivity(intent);
			} else {
				// A false isSuccess shows the wrong-credentials toast and stores nothing.
				Toast.makeText(activity, "您输入的帐号或密码不正确，请重新输入",
						Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.qqLoginHandler.obtainMessage().sendToTarget();
		}

	}

}
