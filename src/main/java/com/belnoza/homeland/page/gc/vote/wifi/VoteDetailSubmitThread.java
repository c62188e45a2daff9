/*
 * Sends the user's opinion for one vote item as a UTF-8 form post and routes the reply to
 * VoteDetailSubmitCallback. It reads the app id, the user name, the vote master id, the selected
 * item id and the trimmed text of the opinion field, all from state already set on the activity.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.page.MyApp;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class VoteDetailSubmitThread extends Thread {
	VoteDetailSubmitThread(WifiVoteDetailActivity wifiVoteDetailActivity) {
		this.activity = wifiVoteDetailActivity;
	}
	final WifiVoteDetailActivity activity;
	
	@Override
	public void run() {
		// Any exception while collecting fields or building the entity is caught below, and the
		// user sees a connection-error toast instead of a crash.
		try {
			MyApp app = (MyApp)activity.getApplication();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			params.add(new BasicNameValuePair("appId", app.getAppId()));
			params.add(new BasicNameValuePair("voteName", AppConfig.userName));
			params.add(new BasicNameValuePair("voteMasterID", activity.voteMaster.getId() + ""));
			// selectedItem is set by VoteDetailLoadCallback only when a type-0 item exists; if it
			// is null here, getId throws and the catch block runs.
			params.add(new BasicNameValuePair("voteItemID", activity.selectedItem.getId() + ""));
			params.add(new BasicNameValuePair("voteOpinion", activity.opinionEdit.getText().toString().trim()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			// The post is asynchronous, so run returns before the reply; the response is handled
			// by VoteDetailSubmitCallback, which holds this thread to reach the activity.
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/community/app/vote/submitVoterResult", entity, null, new VoteDetailSubmitCallback(this));
		} catch (Exception e) {
			// Hides loading first so the indicator does not stay on screen after a failed build.
			activity.hideLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
