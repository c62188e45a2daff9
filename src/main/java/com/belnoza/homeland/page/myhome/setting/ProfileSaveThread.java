/*
 * Saves the edited profile. It builds a form from AppConfig and the activity's fields, posts it
 * with HttpHelper.postForm, and reads the isSuccess flag from the JSON reply. On success it copies
 * the new values into AppConfig, clears the user_info preferences through AppConfig, and rewrites
 * them along with the selected street. Progress reaches the activity through messageHandler, which
 * closes the dialog.
 */
package com.belnoza.homeland.page.myhome.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

class ProfileSaveThread extends Thread {
	final MyDataActivity activity;

	ProfileSaveThread(MyDataActivity activity) {
		this.activity = activity;
	}

	public void run() {
		List list = new ArrayList();
		list.add(new BasicNameValuePair("userName", AppConfig.userName)); // user name
		list.add(new BasicNameValuePair("nickName", activity.nickNameEdit.getText().toString().trim())); // nick
		list.add(new BasicNameValuePair("identity", AppConfig.identity)); // id number
		list.add(new BasicNameValuePair("mobile", activity.mobileEdit.getText().toString().trim())); // mobile
		list.add(new BasicNameValuePair("address", activity.addressEdit.getText().toString().trim())); // address
		// The street id is sent as its text form; for example, an id of 12 becomes "12".
		list.add(new BasicNameValuePair("streetId", ("" + activity.selectedStreet.getId()).equals("") ? null : "" + activity.selectedStreet.getId())); // 区域id
		// The check box mirrors are encoded as "1" for checked and "0" otherwise.
		list.add(new BasicNameValuePair("permanent", activity.permanent ? "1" : "0")); // 常驻人口
		list.add(new BasicNameValuePair("workHere", activity.workHere ? "1" : "0")); // 在此工作人员
		// These three flags are always sent as "0", whatever the activity fields hold.
		list.add(new BasicNameValuePair("partyMember", "0"));
		list.add(new BasicNameValuePair("volunteers", "0"));
		list.add(new BasicNameValuePair("member", "0"));
		list.add(new BasicNameValuePair("id", AppConfig.userId)); // user id
		list.add(new BasicNameValuePair("isStart", "1"));
		String resp = null;
		try {
			resp = HttpHelper.postForm("http://portal.example:8080/home/app/user/edit",
					list);
		} catch (Exception e) {
			// A network failure sends code 1, which only closes the dialog, and returns before any
			// stored state changes.
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			activity.messageHandler.obtainMessage(1).sendToTarget();
			e.printStackTrace();
			return;
		}

		// An empty, missing or literal "null" reply sends code 0, which the handler shows as a
		// failure toast.
		if ("".equals(resp) || resp == null || "null".equals(resp)) {
			activity.messageHandler.obtainMessage().sendToTarget();
			return;
		}
		boolean isSuccess = JSON.parseObject(resp).getBoolean("isSuccess");
		// Code 1 closes the dialog whatever the outcome; the toasts below report the result.
		activity.messageHandler.obtainMessage(1).sendToTarget();
		if (isSuccess) { // 修改成功
			AppConfig.userName = AppConfig.userName; // 用户名不能改变
			AppConfig.nickName = activity.nickNameEdit.getText().toString().trim(); // 昵称
			AppConfig.mobile = activity.mobileEdit.getText().toString().trim(); // 手机
			AppConfig.address = activity.addressEdit.getText().toString().trim(); // 地址
			AppConfig.streetId = ("" + activity.selectedStreet.getId()); // 街道
			AppConfig.userId = AppConfig.userId;
			AppConfig.partyMember = activity.partyMember;
			AppConfig.volunteers = activity.volunteers;
			AppConfig.member = activity.memberFlag; // 街道委员会
			AppConfig.permanent = activity.permanent; // 常驻人口
			AppConfig.workHere = activity.workHere; // 在此工作人员
			// The stored profile is cleared first, then rebuilt key by key from the updated
			// AppConfig values.
			AppConfig.clearUserPreferences(activity.getSharedPreferences("user_info", Context.MODE_PRIVATE), activity);
			// 修改成功 更新 首选项
			SharedPreferences pref = activity.getSharedPreferences("user_info",
					Context.MODE_PRIVATE);
			// Each key is written through its own editor with a synchronous commit.
			pref.edit().putString("id", AppConfig.userId).commit();
			pref.edit().putString("userName", AppConfig.userName).commit();
			pref.edit().putString("nickName", AppConfig.nickName).commit();
			pref.edit().putString("identity", AppConfig.identity).commit();
			pref.edit().putString("mobile", AppConfig.mobile).commit();
			pref.edit().putString("address", AppConfig.address).commit();
			pref.edit().putString("streetId", AppConfig.streetId).commit();
			pref.edit().putBoolean("partyMember", AppConfig.partyMember).commit();
			pref.edit().putBoolean("volunteers", AppConfig.volunteers).commit();
			pref.edit().putBoolean("permanent", AppConfig.permanent).commit();
			pref.edit().putBoolean("workHere", AppConfig.workHere).commit();
			pref.edit().putBoolean("member", AppConfig.member).commit();
			// The street id, name and content go to the same user_info file, and streetId is
			// written again with the same text as above.
			SharedPreferences preferences = activity.getSharedPreferences("user_info",
					Context.MODE_PRIVATE);
			preferences.edit().putString("streetId", "" + activity.selectedStreet.getId())
					.commit();
			preferences.edit().putString("streetName", activity.selectedStreet.getName())
					.commit();
			preferences.edit().putString("item_content", activity.selectedStreet.getContent())
					.commit();
			Toast.makeText(activity, "修改成功", Toast.LENGTH_LONG).show();
		} else { // 修改失败
			Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
		}
	}
}
