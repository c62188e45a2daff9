/*
 * Sends the current user's id as a form post to the item detail address for the activity's
 * voteMaster, and LoadVoteItemsCallback handles the reply. Any exception while building the
 * request closes the loading dialog and shows a connection-error toast instead.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import com.belnoza.homeland.util.AppConfig;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class LoadVoteItemsThread extends Thread {
	final VoteGridRadioDetailActivity activity;

	LoadVoteItemsThread(VoteGridRadioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// AppConfig.userId is read when run() executes, so it must be set before the load is
			// triggered.
			params.add(new BasicNameValuePair("userID", AppConfig.userId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://app-server.example:8080/portal/app/vote/item/detail/"
					+ activity.voteMaster.getId(), entity, null,
					new LoadVoteItemsCallback(this));

		} catch (Exception e) {
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
