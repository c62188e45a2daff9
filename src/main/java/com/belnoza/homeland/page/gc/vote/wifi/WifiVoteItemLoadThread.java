/*
 * Requests the vote items of the activity's vote master as a UTF-8 form post and hands the reply
 * to WifiVoteItemLoadCallback.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class WifiVoteItemLoadThread extends Thread {
	
	WifiVoteItemLoadThread(WifiVoteActivity wifiVoteActivity) {
		this.activity = wifiVoteActivity;
	}
	final WifiVoteActivity activity;

	@Override
	public void run() {
		try {
			MyApp app = (MyApp)activity.getApplication();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			// The app id is the only form field; the master id is appended to the request path
			// instead.
			params.add(new BasicNameValuePair("appId", app.getAppId()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// Asynchronous: run returns at once, and the callback keeps this thread to reach the
			// activity.
			poster.post(null, "http://portal.example:8080/community/app/vote/item/wifi/" + activity.voteMaster.getId(), entity, null, new WifiVoteItemLoadCallback(this));
		} catch (Exception e) {
			// Catches failures while building the request, including a null vote master.
			activity.hideLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
