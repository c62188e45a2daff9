/*
 * Runs the first registration step for RegisterActivity. It reads the form fields and posts them
 * with HttpHelper.postForm for a server-side check. If the server answers isSuccess true, it
 * copies the same values into a User and starts RegisterCheckPhoneActivity with it under the
 * "info" extra. streetLoadHandler gets what 1 after a parsed reply or an exception, and the
 * default what 0 when the reply is empty or the literal "null". A rejected check shows the
 * server's message instead of moving on.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.User;
import com.belnoza.homeland.util.DeviceInfo;
import com.belnoza.homeland.util.HttpHelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

class RegisterThread extends Thread {

	RegisterActivity activity;

	RegisterThread(RegisterActivity activity) {
		this.activity = activity;
	}

	public void run() {
		// Each text field is trimmed here and again when the User is built, so both hold the same
		// values unless a field changes in between.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("userName", activity.userNameEdit
				.getText().toString().trim()));
		params.add(new BasicNameValuePair("password", activity.pwdEdit.getText()
				.toString().trim()));
		params.add(new BasicNameValuePair("nickName", ""));
		params.add(new BasicNameValuePair("identity", ""));
		params.add(new BasicNameValuePair("mobile", activity.mobileEdit
				.getText().toString().trim()));
		params.add(new BasicNameValuePair("address", activity.addressEdit
				.getText().toString().trim()));
		// streetId is the id of the street chosen in the spinner, as text; selectedStreet must be
		// set before this thread runs.
		params.add(new BasicNameValuePair("streetId", activity.selectedStreet
				.getId() + ""));
		// Each flag becomes "1" or "0"; for example, isCzrk true sends permanent "1".
		params.add(new BasicNameValuePair("permanent", activity.isCzrk ? "1"
				: "0"));
		params.add(new BasicNameValuePair("workHere", activity.isZgz ? "1"
				: "0"));
		params.add(new BasicNameValuePair("partyMember", "0"));
		params.add(new BasicNameValuePair("volunteers", "0"));
		params.add(new BasicNameValuePair("member", "0"));
		
		// 获取手机IMEI号
		String imeiCode = DeviceInfo.getInstance(activity).getImeiCode();
		params.add(new BasicNameValuePair("imeiCode", imeiCode));
		params.add(new BasicNameValuePair("userType", "2"));
		params.add(new BasicNameValuePair("isStart", "1"));
		String json = "";
		try {
			json = HttpHelper.postForm(
					"http://portal.example:8080/home/app/user/registerCheck", params);
		} catch (Exception e) {
			e.printStackTrace();
			// On an exception the handler gets what 1 and run() returns without parsing anything.
			activity.streetLoadHandler.obtainMessage(1).sendToTarget();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			return;
		}
		if (!"".equals(json) && json != null && !"null".equals(json)) {
			JSONObject object = JSON.parseObject(json);
			boolean isSuccess = object.getBoolean("isSuccess");
			String message = object.getString("message");
			// Sent before the branch, so the handler sees what 1 for both accepted and rejected
			// checks.
			activity.streetLoadHandler.obtainMessage(1).sendToTarget();
			if (isSuccess) {
				// The User mirrors the form parameters field by field, fixed defaults included, so
				// the next screen gets the same values that passed the check. Passing it through
				// putExtra requires User to be Serializable or Parcelable.
				User user = new User();
				user.setUserName(activity.userNameEdit.getText().toString()
						.trim());
				user.setPassword(activity.pwdEdit.getText().toString().trim());
				user.setNickName("");
				user.setIdentity("");
				user.setMobile(activity.mobileEdit.getText().toString().trim());
				user.setAddress(activity.addressEdit.getText().toString()
						.trim());
				user.setStreetId(activity.selectedStreet.getId() + "");
				user.setPermanent(activity.isCzrk ? 1 : 0);
				user.setWorkHere(activity.isZgz ? 1 : 0);
				user.setPartyMember(0);
				// volunteers takes the string "0" while partyMember and member take the int 0,
				// following the types of User's setters.
				user.setVolunteers("0");
				user.setMember(0);
				user.setImeiCode(imeiCode);
				user.setUserType("2");
				user.setIsStart(1);
				Intent intent = new Intent();
				intent.setClass(activity, RegisterCheckPhoneActivity.class);
				intent.putExtra("info", user);
				activity.startActivity(intent);
			} else {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		} else {
			activity.streetLoadHandler.obtainMessage().sendToTarget();
		}
	}
}
