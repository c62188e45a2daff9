/*
 * Submits the multi-choice vote as a UTF-8 form with the joined item ids from selectedText, the
 * user id, the user name and the vote master id. It posts to the submit endpoint, and
 * VoteListCheckSubmitCallback handles the reply. selectedText is filled by the submit listener
 * before code 1 schedules this. Exceptions while building or sending dismiss the loading dialog
 * and show a connection-error toast.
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

class VoteListCheckSubmitThread extends Thread {
	final VoteListCheckActivity activity;

	VoteListCheckSubmitThread(VoteListCheckActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> formParams = new ArrayList<BasicNameValuePair>();
			formParams.add(new BasicNameValuePair("voteItemIDs", activity.selectedText));
			formParams.add(new BasicNameValuePair("userID", AppConfig.userId));
			formParams.add(new BasicNameValuePair("voteName", AppConfig.userName));
			formParams.add(new BasicNameValuePair("voteMasterID", "" + activity.voteMaster.getId()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formParams, HTTP.UTF_8);
			new AsyncHttpClient().post(null, "http://community.example:8080/home/app/vote/submitVote", entity, null, new VoteListCheckSubmitCallback(this));
		} catch (Exception ex) {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
