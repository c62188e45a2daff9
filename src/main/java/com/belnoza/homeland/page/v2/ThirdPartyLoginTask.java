/*
 * Performs a third-party login as an AsyncTask. doInBackground posts openId, IMEI, MAC and
 * userName, parses the JSON reply, fills AppConfig and the "user_info" preferences, and returns 1
 * for success or 0 for any failure. onPostExecute runs on the UI thread and hands the result to
 * showResult. showResult hides the loading view, then shows a failure toast or opens either the
 * binding screen or MainIndicatorActivity, depending on the server's state value.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.thirdlogin.BangDingActivity;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.util.PasswordEncoder;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class ThirdPartyLoginTask extends AsyncTask<String, Void, Integer> {

	final MainPageDelegate loginActivity;
    ThirdPartyLoginTask(MainPageDelegate loginActivity) {
        this.loginActivity = loginActivity;
    }
	String errorMessage = "";

	@Override
	protected Integer doInBackground(String... params) {
        List<NameValuePair> pairs = new ArrayList<NameValuePair>();

        pairs.add(new BasicNameValuePair("openId", params[0]));

        pairs.add(new BasicNameValuePair("imeiCode", params[1]));
        pairs.add(new BasicNameValuePair("macCode", params[2]));
		pairs.add(new BasicNameValuePair("userName", params[3]));

		String message;
		try {
			message = HttpHelper.postForm(
					"http://server.example:8080/homeland/app/user/thirdPartyLogin", pairs);
		} catch (Exception e1) {
			// Any exception is reported as 0, the same code as a rejected login, so the user sees
			// the same failure toast in both cases.
			return 0;
		}
		// The empty test comes first and is null-safe; an empty, null or literal "null" reply
		// returns 0.
		if (!"".equals(message) && message != null && !"null".equals(message)) {
			JSONObject jsonObj = JSON.parseObject(message);
			Boolean status = jsonObj.getBoolean("isSuccess");
			// The state value is stored before isSuccess is checked, so it changes even on
			// failure. showResult reads it only when the result is 1.
			AppConfig.selectedIndex = jsonObj.getString("state");

			// Sent for every non-empty reply, before success is known, so the delegate's handler
			// sees code 1 on both outcomes.
			loginActivity.handler.obtainMessage(1).sendToTarget();
			// Boolean.TRUE.equals treats a missing or null isSuccess as failure instead of
			// unboxing it.
			if (Boolean.TRUE.equals(status)) {

				JSONObject jsonUser = jsonObj.getJSONObject("user");

				AppConfig.userName = jsonUser.getString("userName");
				AppConfig.nickName = jsonUser.getString("nickName");

				AppConfig.identity = jsonUser.getString("identity");

				AppConfig.mobile = jsonUser.getString("mobile");
				AppConfig.address = jsonUser.getString("address");
				AppConfig.streetId = jsonUser.getString("streetId");
				AppConfig.userId = jsonUser.getString("id");
				AppConfig.partyMember = jsonUser.getIntValue("partyMember") == 0 ? false
						: true;
				AppConfig.volunteers = jsonUser.getIntValue("volunteers") == 0 ? false
						: true;
				AppConfig.permanent = jsonUser.getIntValue("permanent") == 0 ? false
						: true;
				AppConfig.workHere = jsonUser.getIntValue("workHere") == 0 ? false
						: true;
				AppConfig.member = jsonUser.getIntValue("member") == 0 ? false
						: true;


				SharedPreferences sp = loginActivity.activity.getSharedPreferences(
						"user_info", Context.MODE_PRIVATE);
				sp.edit().putString("id", AppConfig.userId).commit();

				sp.edit().putString("userName",
						AppConfig.userName)
						.commit();
				// The password comes from the reply's user object, not from user input, and is
				// stored only in encoded form.
				sp.edit().putString("pwd",
						PasswordEncoder.encode(jsonUser.getString("password"))).commit();
				sp.edit().putString("nickName", AppConfig.nickName).commit();
				sp.edit().putString("identity", AppConfig.identity).commit();
				sp.edit().putString("mobile", AppConfig.mobile).commit();
				sp.edit().putString("address", AppConfig.address).commit();
				sp.edit().putBoolean("partyMember", AppConfig.partyMember).commit();
				sp.edit().putBoolean("volunteers", AppConfig.volunteers).commit();
				sp.edit().putBoolean("permanent", AppConfig.permanent).commit();
				sp.edit().putBoolean("workHere", AppConfig.workHere).commit();
				sp.edit().putBoolean("member",
						AppConfig.member).commit();

				// This reply has no infoCustom object parsed, so these keys are written from
				// whatever values AppConfig already holds.
				sp.edit().putString("infoCustomId", AppConfig.infoCustomId)
						.commit();
				sp.edit().putBoolean(
						"typeSceneCategory",
						AppConfig.typeSceneCategory).commit();
				sp.edit().putString("streetId", AppConfig.streetId).commit();

				sp.edit().putString("typeNoticeUnit",
						AppConfig.typeNoticeUnit).commit();
				sp.edit().putString("typeNoticeStreet",
						AppConfig.typeNoticeStreet).commit();
				sp.edit().putString("typeNoticeCategory",
						AppConfig.typeNoticeCategory).commit();
				sp.edit().putString("typeRuleCategory",
						AppConfig.typeRuleCategory).commit();

				// Marks the logged-in state, which IndicatorPageChangeListener checks to choose
				// the my tab.
				AppConfig.pageIndex = 1;

				return 1;

			} else {
				return 0;
			}

		} else {
			return 0;
		}
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		showResult(result);
	}

	
	/**
	 * Runs on the UI thread through onPostExecute, so it can hide the loading view, show toasts
	 * and start activities.
	 */
	protected void showResult(Integer res)
	{
		loginActivity.hideLoading();
		// doInBackground returns only 0 or 1; any other value would fall through the switch with
		// no action after the loading view is hidden.
		if(res != null)
		{
			switch(res)
			{
			case 0:
				Toast.makeText(loginActivity.context, "登录失败", Toast.LENGTH_LONG).show();
				break;
			case 1:{
				// state "0": the third-party account still has to be bound
				if(AppConfig.selectedIndex.equals("0"))
				{
					Intent intent = new Intent(loginActivity.context,BangDingActivity.class);
					intent.putExtra("islogin", true);
					loginActivity.startActivity(intent);
				}else{
					Intent intent = new Intent(loginActivity.context, MainIndicatorActivity.class)
							.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					intent.putExtra("mch", false);
					loginActivity.startActivity(intent);
				}
				break;
			}
			}
		}
	}
	
}
