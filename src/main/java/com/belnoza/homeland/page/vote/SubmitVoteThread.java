/*
 * Sends the user's vote as a UTF-8 form post containing the user id and name from AppConfig, the
 * master and item ids, and the trimmed opinion text; SubmitVoteCallback handles the reply.
 * Exceptions raised while building the request close the dialog and show a connection-error toast.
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

class SubmitVoteThread extends Thread {
	final VoteGridRadioDetailActivity activity;

	SubmitVoteThread(VoteGridRadioDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("userID", AppConfig.userId));
			params.add(new BasicNameValuePair("voteName", AppConfig.userName));
			params.add(new BasicNameValuePair("voteMasterID", activity.voteMaster.getId() + ""));
			// voteItem must already be set, as LoadVoteItemsCallback does from the first type-0
			// item; if it is null, getId() throws and the catch below shows the toast.
			params.add(new BasicNameValuePair("voteItemID", activity.voteItem.getId() + ""));
			params.add(new BasicNameValuePair("voteOpinion",activity.opinionEditText.getText().toString().trim()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://app-server.example:8080/portal/app/vote/submitVoterResult",
					entity, null, new SubmitVoteCallback(this));
		} catch (Exception e) {
			activity.dismissLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
