/*
 * Sends a registration form, built from the activity's user fields, to the register endpoint. If
 * the server reports success, it logs in with the same user name and password, then stores the
 * encoded password and hands the login reply to HttpHelper. Progress is reported back through
 * countdownHandler messages: what 1 after a request exception or a parsed reply, and the default
 * what 0 on an empty reply. Results are shown with Toasts.
 */
package com.belnoza.homeland.page.register;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.HttpHelper;
import com.belnoza.homeland.util.PasswordEncoder;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

// 注册
class CheckPhoneRegisterThread extends Thread {

	final CommunityRegisterCheckPhoneActivity activity;

	CheckPhoneRegisterThread(final CommunityRegisterCheckPhoneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Values from activity.user are sent as they are; numeric getters become strings by
		// concatenating with an empty string, while nickName, identity, volunteers and member are
		// fixed values.
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("userName", activity.user.getUserName()));
		list.add(new BasicNameValuePair("password", activity.user.getPassword()));
		list.add(new BasicNameValuePair("nickName", ""));
		list.add(new BasicNameValuePair("identity", ""));
		list.add(new BasicNameValuePair("mobile", activity.user.getMobile()));
		list.add(new BasicNameValuePair("address", activity.user.getAddress()));
		list.add(new BasicNameValuePair("streetId", activity.user.getStreetId()));
		list.add(new BasicNameValuePair("streetName", activity.user.getStreetName()));
		list.add(new BasicNameValuePair("permanent", ""+ activity.user.getPermanent()));
		list.add(new BasicNameValuePair("workHere", ""+ activity.user.getWorkHere()));
		list.add(new BasicNameValuePair("partyMember", ""+ activity.user.getPartyMember()));
		list.add(new BasicNameValuePair("volunteers", "0"));
		list.add(new BasicNameValuePair("member", "0"));

		// The device IMEI from DeviceInfo is added to the form; userType 2 and isStart 1 are the
		// same for every registration sent from here.
		String imei = DeviceInfo.getInstance(activity).getImeiCode();
		list.add(new BasicNameValuePair("imeiCode", imei));
		list.add(new BasicNameValuePair("userType", "2"));
		list.add(new BasicNameValuePair("isStart", "1"));
		list.add(new BasicNameValuePair("name", activity.user.getName()));
		list.add(new BasicNameValuePair("communityId", ""+ activity.user.getCommunityId()));
		list.add(new BasicNameValuePair("communityName", activity.user.getCommunityName()));
		// 参数设置完毕，注册
		String rs = "";
		// On any exception the run stops right there: countdownHandler receives what 1 and a
		// network-timeout Toast is shown.
		try{
			rs = HttpHelper.postForm("http://portal.example:8080/homeapp/appCommunityExamine/user/register",list);
		} catch (Exception e) {
			// 如果请求报错，需要将进度关闭
			activity.countdownHandler.obtainMessage(1).sendToTarget();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			return;
		}

		// An empty reply, a null reply or the literal text "null" sends a what 0 message and
		// returns before any JSON parsing.
		if ("".equals(rs) || rs == null || "null".equals(rs)) {
			activity.countdownHandler.obtainMessage().sendToTarget();
			return;
		}
		JSONObject json = JSON.parseObject(rs);
		boolean isSuccess = json.getBoolean("isSuccess");
		// The server message is kept so it can be shown if registration was refused.
		String message = json.getString("message");
		//	注册成功后自动登录
		activity.countdownHandler.obtainMessage(1).sendToTarget();
		// The what 1 message is sent just before this branch, so countdownHandler gets it whether
		// registration succeeded or not.
		if (isSuccess) {
			List<NameValuePair> lv = new ArrayList<NameValuePair>();
			lv.add(new BasicNameValuePair("userName", activity.user.getUserName()));
			lv.add(new BasicNameValuePair("password", activity.user.getPassword()));
			// Login is attempted with only userName and password; a null result is treated as a
			// network timeout and ends the run before anything is saved.
			JSONObject loginJson = activity.login(lv);
			if (loginJson == null) {
				Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
				return;
			}
			boolean loginState = loginJson.getBoolean("isSuccess");
			// The password is encoded with PasswordEncoder and stored under pwd in user_info
			// whatever loginState is; commit writes it synchronously before the login response is
			// handled.
			activity.getSharedPreferences("user_info",Context.MODE_PRIVATE).edit().putString("pwd", PasswordEncoder.encode(activity.user.getPassword())).commit();
			HttpHelper.handleLoginResponse(loginJson, loginState, activity);
			// pageIndex is a static in AppConfig, so this value stays visible to other screens in
			// the same process.
			AppConfig.pageIndex = 1;
		} else {
			Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
		}
	}
}
