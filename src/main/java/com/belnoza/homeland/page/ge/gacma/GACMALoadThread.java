/*
 * Builds a UTF-8 form body from the activity's showName and unitCode. It posts that body
 * asynchronously to a list endpoint whose last path segment is the current pageIndex. The reply
 * goes to a GACMALoadCallback bound to this thread, which updates the activity's list.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class GACMALoadThread extends Thread {
	GACMALoadThread(GACMAActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			// 拼装提交参数
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("showName", activity.showName));
			params.add(new BasicNameValuePair("unitCode", activity.unitCode));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
			// pageIndex is read when run executes, so a pageIndex of 3 gives a path ending in /3.
			// Search and paging code must set it before the thread runs.
			httpClient.post(null, "http://portal.example:8080/home/business/allQuery/"+activity.pageIndex, entity, null, new GACMALoadCallback(this));

		} catch (Exception e) {
			// Hides the indicator so the screen is not left loading when the request cannot be
			// started.
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

	final GACMAActivity activity;
}
