/*
 * Builds a UTF-8 form from the activity's organisation code, event id, grade and trimmed
 * suggestion, and posts it with an AsyncHttpClient. The reply goes to EvaluateSubmitCallback.
 * run() only starts the request; the outcome, including dismissing the progress dialog, is handled
 * in the callback.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 提交评分
 *
 */
class EvaluateSubmitThread extends Thread {

	final DirtyAndMessyDetailNextActivity activity;

	EvaluateSubmitThread(DirtyAndMessyDetailNextActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("divisionCode", activity.serviceOrgCode));	//服务对象的组织机构代码
			params.add(new BasicNameValuePair("gridEventId", activity.uuid));	//网格事件id
			params.add(new BasicNameValuePair("voteGrade", activity.voteGrade));	//评分等级
			params.add(new BasicNameValuePair("suggestion", activity.suggestionEdit.getText().toString().trim()));	//意见
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
			// The callback receives this thread so it can reach the activity through
			// task.activity.
			client.post(null, "http://service.example:8080/home/consume/evaluate", entity, null, new EvaluateSubmitCallback(this));
		} catch (Exception e) {
			// Errors thrown while building or starting the request land here, for example the
			// encoding exception that UrlEncodedFormEntity declares.
			activity.dismissProgress();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
