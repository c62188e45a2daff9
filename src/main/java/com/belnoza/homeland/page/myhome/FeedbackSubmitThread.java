/*
 * Builds and sends the feedback form off the UI thread. It gathers the stored user id, the text,
 * both rating scores, the device IMEI and the configured phone number into UTF-8 form pairs, then
 * posts them asynchronously and lets FeedbackSubmitCallback handle the reply. An error while
 * building or sending closes the submitting dialog and shows a toast.
 */
package com.belnoza.homeland.page.myhome;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class FeedbackSubmitThread extends Thread {
	/**
	 * This field is package-visible so that FeedbackSubmitCallback can reach the activity through
	 * the thread.
	 */
	final FeedbackActivity activity;

	FeedbackSubmitThread(final FeedbackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {

		SharedPreferences userInfo = activity.getSharedPreferences(
				"user_info", 0);
		// The default of "" stands for no stored user, and that case is sent as a null value
		// below.
		String userId = userInfo.getString("id", "");

		try {
			List<NameValuePair> paramList = new ArrayList<NameValuePair>();
			// An empty user id or blank content is sent as a null value rather than as an empty
			// string.
			paramList.add(new BasicNameValuePair("FKUser",
					"".equals(userId) ? null : userId));
			// The emptiness check uses the trimmed text, but the untrimmed text is what gets sent.
			paramList.add(new BasicNameValuePair(
					"content",
					("".equals(activity.contentEdit.getText().toString()
							.trim())) ? null : activity.contentEdit
							.getText().toString()));

			// ratings
			paramList.add(new BasicNameValuePair("practicality",
					String.valueOf(activity.practicabilityScore)));
			paramList.add(new BasicNameValuePair("easeUse",
					String.valueOf(activity.usabilityScore)));

			// imei
			DeviceInfo deviceInfo = DeviceInfo.getInstance(activity);
			String imei = deviceInfo.getImeiCode();
			paramList.add(new BasicNameValuePair("imeiCode", imei));

			// phone number
			paramList.add(new BasicNameValuePair("phone",
					AppConfig.mobile));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					paramList, HTTP.UTF_8);
			// The post is asynchronous, so run() returns right after queuing it and the outcome
			// arrives later through the callback.
			com.loopj.android.http.AsyncHttpClient httpPoster = new com.loopj.android.http.AsyncHttpClient();
			httpPoster.post(null,
					"http://homeland.example:8080/homeapp/feelback/add",
					entity, null, new FeedbackSubmitCallback(this));
		} catch (Exception ex) {
			activity.dismissSubmittingDialog();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
