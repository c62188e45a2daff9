/*
 * Posts the current user's id as a UTF-8 form to the vote item list endpoint, with the vote
 * master's id as the last path segment. VoteListCheckLoadCallback handles the reply. The post is
 * asynchronous, so run() returns before any response. Any exception while building or sending
 * dismisses the loading dialog and shows a long connection-error toast.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class VoteListCheckLoadThread extends Thread {
	final VoteListCheckActivity activity;

	VoteListCheckLoadThread(VoteListCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> formParams = new ArrayList<BasicNameValuePair>();
			formParams.add(new BasicNameValuePair("userID", AppConfig.userId));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formParams, HTTP.UTF_8);
			new AsyncHttpClient().post(null, "http://community.example:8080/home/app/vote/item/list/" + activity.voteMaster.getId(), entity, null,
					new VoteListCheckLoadCallback(this));
		} catch (Exception ex) {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
