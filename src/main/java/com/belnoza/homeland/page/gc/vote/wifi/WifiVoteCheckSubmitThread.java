/*
 * Submits the checked vote items as a UTF-8 form post and routes the reply to
 * WifiVoteCheckSubmitCallback. The item ids come from the static text cached by
 * WifiVoteCheckClickListener. The opinion fields are added only when the load step chose a single
 * opinion item.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.page.MyApp;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class WifiVoteCheckSubmitThread extends Thread {
	WifiVoteCheckSubmitThread(WifiVoteCheckActivity wifiVoteCheckActivity) {
		this.activity = wifiVoteCheckActivity;
	}
	final WifiVoteCheckActivity activity;
	@Override
	public void run() {
		try {
			MyApp app = (MyApp)activity.getApplication();
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();	
			// Reads the static cache, so WifiVoteCheckClickListener must have filled it for the
			// current selection before this runs.
			params.add(new BasicNameValuePair("voteItemIDs", WifiVoteCheckActivity.cachedText));
			params.add(new BasicNameValuePair("appId", app.getAppId()));
			params.add(new BasicNameValuePair("voteName", AppConfig.userName));
			params.add(new BasicNameValuePair("voteMasterID", activity.voteMaster.getId() + ""));
			// A null selectedItem means zero or several type-0 items were loaded; the request then
			// carries no opinionItemId or voteOpinion.
			if (activity.selectedItem != null) {
				params.add(new BasicNameValuePair("opinionItemId", activity.selectedItem.getId() + ""));
				params.add(new BasicNameValuePair("voteOpinion", activity.opinionEdit.getText().toString().trim()));
			}
			// Throws for an unsupported charset; that case and any null field end in the catch
			// block.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// Asynchronous: run returns before the reply, which WifiVoteCheckSubmitCallback
			// receives.
			poster.post(null, "http://portal.example:8080/community/app/vote/submitWifiVote", entity, null, new WifiVoteCheckSubmitCallback(this));
		} catch (Exception e) {
			activity.hideLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
