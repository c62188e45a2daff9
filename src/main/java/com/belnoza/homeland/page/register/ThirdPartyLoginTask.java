/*
 * Completes a third-party login off the main thread. doInBackground posts openId, IMEI code, MAC
 * address and user name as a form, fills AppConfig and the user_info preferences from the JSON
 * reply, and returns 1 on success or 0 otherwise. onPostExecute then runs on the main thread,
 * dismisses LoginActivity2's login dialog, and either toasts a failure or opens
 * MainIndicatorActivity. Callers must pass all four strings in that order.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.v2.MainIndicatorActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 第三方登录异步任务
 * 
 */
class ThirdPartyLoginTask extends	AsyncTask<String, Integer, Integer> {
    
    final LoginActivity2 activity;
    
	ThirdPartyLoginTask(LoginActivity2 activity) {
	    this.activity = activity;
	}

	/**
	 * result starts at 0 and becomes 1 only once isSuccess is true, so an exception, an empty
	 * reply or a rejected login all return 0. For example, a reply of "null" skips parsing and
	 * yields 0.
	 */
	protected Integer loginInBackground(String... args) {
		int result = 0;
		List<NameValuePair> paramsList = new ArrayList<NameValuePair>();
		// args are read by position; fewer than four strings throw ArrayIndexOutOfBoundsException
		// before any request is made.
		paramsList.add(new BasicNameValuePair("openId", args[0]));
		paramsList.add(new BasicNameValuePair("imeiCode", args[1]));
		paramsList.add(new BasicNameValuePair("macCode", args[2]));
		paramsList.add(new BasicNameValuePair("userName", args[3]));
		String response = null;
		try {
			response = HttpHelper
					.postForm("http://portal.example:8080/homeapp/app/user/thirdPartyLogin",
							paramsList);
		} catch (Exception e1) {
			return result;
		}
		if (!"".equals(response) && response != null
				&& !"null".equals(response)) {
			JSONObject Jo = JSON.parseObject(response);
			boolean isSuccess = Jo.getBoolean("isSuccess");
			// state is stored even when isSuccess is false.
			AppConfig.selectedIndex = Jo
					.getString("state");
			// Message 1 goes to qqLoginHandler on every parsed reply, before the success check. It
			// is not sent when the request throws or the reply is empty.
			activity.qqLoginHandler.obtainMessage(1).sendToTarget();
			if (isSuccess) {
				result = 1;
				// 用户信息
				JSONObject user = Jo.getJSONObject("user");
				AppConfig.userName = user.getString("userName");
				AppConfig.nickName = user.getString("nickName");
				AppConfig.identity = user.getString("identity");
				AppConfig.mobile = user.getString("mobile");
				AppConfig.address = user.getString("address");
				AppConfig.streetId = user.getString("streetId");
				AppConfig.userId = user.getString("id");
				AppConfig.partyMember = user.getIntValue("partyMember") != 0;
				AppConfig.volunteers = user.getIntValue("volunteers") != 0;
				AppConfig.permanent = user.getIntValue("permanent") != 0;
				AppConfig.workHere = user.getIntValue("workHere") != 0;
				AppConfig.member = user.getIntValue("member") != 0;

				SharedPreferences sp = activity.getSharedPreferences(
						"user_info", 0);
				sp.edit().putString("id", AppConfig.userId).commit();
				sp.edit().putString("userName", AppConfig.userName).commit();
				// The password saved here is the one the server returns in the user object, not
				// typed input.
				sp.edit().putString("pwd", user.getString("password")).commit();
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
				// infoCustomId and the notice and rule types are not read from this reply;
				// whatever AppConfig already holds is written.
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
			}
		}
		return result;
	}

	protected void handleLoginResult(Integer result) {
		activity.dismissLoginDialog();
		// loginInBackground only produces 0 and 1, so the switch covers every result.
		switch (result) {
		case 0:
			Toast.makeText(activity, "登录失败", Toast.LENGTH_LONG).show();
			break;
		case 1:
			Intent intent = new Intent(activity,
					MainIndicatorActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("mch", false);
			activity.startActivity(intent);
			break;
		}

	}

	@Override
	protected Integer doInBackground(String... args) {
		return loginInBackground(args);
	}

	@Override
	protected void onPostExecute(Integer result) {
		handleLoginResult(result);
	}

}
