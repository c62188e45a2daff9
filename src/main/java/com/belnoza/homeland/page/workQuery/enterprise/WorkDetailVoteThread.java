/*
 * Sends a grade for a work item and hands the reply to WorkDetailVoteCallback, which disables the
 * rating controls on success. WorkDetailReloadHandler schedules it on loadHandler with a 300 ms
 * delay, so run() executes on that handler's looper thread.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * Submits the grade in rating for the record id held in evaluation and the current AppConfig.userId.
 */
class WorkDetailVoteThread extends Thread {
	
	final GeWorkDetailActivity activity;

	WorkDetailVoteThread(final GeWorkDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
			param.add(new BasicNameValuePair("id", activity.evaluation));
			// rating is sent as its decimal text, so a grade of 2 travels as "2" and a rating
			// still at 0 is sent as "0".
			param.add(new BasicNameValuePair("vote_grade", String.valueOf(activity.rating)));
			param.add(new BasicNameValuePair("userId", AppConfig.userId));
			UrlEncodedFormEntity en = new UrlEncodedFormEntity(param, HTTP.UTF_8);
			
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            poster.post(null, "http://service.example:8080/portal/app/work/esq/detail/edit/vote_grade", en, null, 
							new WorkDetailVoteCallback(this));	
			
		} catch (Exception e) {
			// Unlike the other request threads, a setup error here also dismisses the loading
			// dialog before the long toast.
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
