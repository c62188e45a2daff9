/*
 * Sends the user's vote as a UTF-8 form post and routes the reply to WifiVoteSubmitCallback. It
 * combines the comma-joined ids built by WifiVoteSubmitClickListener with the app id, the user
 * name, the master id, the opinion item id and the trimmed opinion text.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.page.MyApp;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class WifiVoteSubmitThread extends Thread {
	WifiVoteSubmitThread(WifiVoteActivity wifiVoteActivity) {
		this.activity = wifiVoteActivity;
	}
	final WifiVoteActivity activity;
	
	@Override
	public void run() {
		try {
			MyApp app = (MyApp)activity.getApplication();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();	
			// idBuilder must already have been built by WifiVoteSubmitClickListener; its trailing
			// comma is sent as it is.
			params.add(new BasicNameValuePair("voteItemIDs", activity.idBuilder.toString()));
			params.add(new BasicNameValuePair("appId", app.getAppId()));
			params.add(new BasicNameValuePair("voteName", AppConfig.userName));
			params.add(new BasicNameValuePair("voteMasterID", activity.voteMaster.getId() + ""));
			// selectedItem must be set before this runs; a null value makes getId throw, which
			// lands in the catch block.
			params.add(new BasicNameValuePair("opinionItemId", activity.selectedItem.getId() + ""));
			params.add(new BasicNameValuePair("voteOpinion", activity.opinionEdit.getText().toString().trim()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// Asynchronous: run returns before the reply, which WifiVoteSubmitCallback receives.
			poster.post(null, "http://portal.example:8080/community/app/vote/submitWifiVote", entity, null, new WifiVoteSubmitCallback(this));
		} catch (Exception e) {
			activity.hideLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
