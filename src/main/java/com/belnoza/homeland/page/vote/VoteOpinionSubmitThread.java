/*
 * Posts the user's written opinion for a vote. A UTF-8 form with the user id, user name, vote
 * master id, the selected item's id and the trimmed edit-box text goes to the voter result
 * endpoint, and VoteOpinionSubmitCallback handles the reply. selectedItem is set by
 * VoteDetailLoadCallback from the first type-0 item. A null there raises an exception that ends in
 * the catch block, which dismisses the dialog and shows a connection-error toast.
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

class VoteOpinionSubmitThread extends Thread {
	final VoteListCheckDetailActivity activity;

	VoteOpinionSubmitThread(VoteListCheckDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> formParams = new ArrayList<BasicNameValuePair>();
			formParams.add(new BasicNameValuePair("userID", AppConfig.userId));
			formParams.add(new BasicNameValuePair("voteName", AppConfig.userName));
			formParams.add(new BasicNameValuePair("voteMasterID", "" + activity.voteMaster.getId()));
			formParams.add(new BasicNameValuePair("voteItemID", "" + activity.selectedItem.getId()));
			formParams.add(new BasicNameValuePair("voteOpinion", activity.opinionEdit.getText().toString().trim()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(formParams, HTTP.UTF_8);
			new AsyncHttpClient().post(null, "http://community.example:8080/home/app/vote/submitVoterResult", entity, null, new VoteOpinionSubmitCallback(this));
		} catch (Exception ex) {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
