/*
 * Posts the chosen rating for a complaint as a UTF-8 form with the complaint id, the grade and the
 * user id, using an AsyncHttpClient. The reply goes to ReportSubmitCallback, which dismisses the
 * loading view.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.belnoza.homeland.util.AppConfig;

/**
 * 提交评分
 *
 */
class ReportSubmitThread extends Thread {

	final ReportDetailNextActivity activity;

	ReportSubmitThread(ReportDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// complainId and voteGrade are sent as their decimal text, for example a grade of 3 as
			// "3".
			params.add(new BasicNameValuePair("id", String.valueOf(activity.complainId)));
			params.add(new BasicNameValuePair("voteGrade", String.valueOf(activity.voteGrade)));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
			client.post(null, "http://service.example:8080/home/consume/update", entity, null, new ReportSubmitCallback(this));
		} catch (Exception e) {
			// Errors thrown while building or starting the request land here; the loading view is
			// dismissed and an error toast shown.
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
