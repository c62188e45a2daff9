/*
 * Gathers the report fields from the activity's inputs and AppConfig, URL-encodes them as UTF-8
 * and posts them asynchronously, with DoReportSubmitResponse handling the reply. DoReportHandler
 * passes this object to postDelayed, so run executes on that handler's looper thread, not on a new
 * thread. Any exception while building or starting the post hides the progress and shows a long
 * toast.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class DoReportSubmitThread extends Thread {

	final DoReportActivity activity;

	DoReportSubmitThread(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			ArrayList<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// Only the title is trimmed; complainContent, name and phone are sent exactly as
			// typed.
			params.add(new BasicNameValuePair("title",
					activity.titleEdit.getText().toString().trim()));
			params.add(new BasicNameValuePair("complainContent",
					activity.contentEdit.getText().toString()));

			params.add(new BasicNameValuePair("userName",
					AppConfig.userName));
			// complainType goes out as its decimal string and is also the key that getOrgName uses
			// for serviceOrgName.
			params.add(new BasicNameValuePair("complainType",
					String.valueOf(activity.complainType)));
			params.add(new BasicNameValuePair("complainTime",
					activity.formatDate("yyyy-MM-dd")));

			// Each new report is sent with dealStatus "0".
			params.add(new BasicNameValuePair("dealStatus", String
					.valueOf(0)));

			params.add(new BasicNameValuePair("serviceOrgName",
					activity.getOrgName(activity.complainType)));
			params.add(new BasicNameValuePair("name", activity.nickNameEdit.getText().toString()));
			params.add(new BasicNameValuePair("phone", activity.mobileEdit.getText().toString()));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			/**
			 * 判断是否存在用户名，如果不存在将设备号传去服务器
			 * */
			if (AppConfig.userName == null || AppConfig.userName.equals("")) {
				String deviceId = DeviceInfo.getInstance(activity).getImeiCode();
				params.add(new BasicNameValuePair("imeiCode", deviceId));
			}
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(
					params, "UTF-8");
			// post returns at once; the reply arrives later at DoReportSubmitResponse, which then
			// dismisses the progress.
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/homeapp/consume/add/text", entity, null, new DoReportSubmitResponse(this));
		} catch (Exception e) {
			// Only errors raised while building the form or starting the post land here; request
			// failures reach the response's onFailure instead.
			activity.dismissProgress();
			e.printStackTrace();
			Toast.makeText(activity, "用户后台连接错误！",
					Toast.LENGTH_LONG).show();

		}
	}
}
