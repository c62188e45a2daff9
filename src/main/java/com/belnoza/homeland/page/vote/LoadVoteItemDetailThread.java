/*
 * Posts the detail request for the activity's voteMaster with an empty form body and hands the
 * reply to LoadVoteItemDetailCallback. Errors while building the request close the loading dialog
 * and show a connection-error toast.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.protocol.HTTP;

class LoadVoteItemDetailThread extends Thread {
	final VoteItemDetailActivity activity;

	LoadVoteItemDetailThread(VoteItemDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			// The call returns at once and the callback fires later; context and content type are
			// passed as null, and the master's id ends the URL path.
			poster.post(
					null,
					"http://app-server.example:8080/portal/app/vote/item/detail/"
							+ activity.voteMaster.getId(), entity,
					null, new LoadVoteItemDetailCallback(this));

		} catch (Exception e) {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
