/*
 * Sends the vote. The user id, user name, vote master id, selected item id and trimmed opinion are
 * form-encoded as UTF-8 and posted to the vote submit endpoint. RadioSubmitCallback handles the
 * reply. Any exception dismisses the loading dialog and shows a connection-error toast.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class RadioSubmitThread extends Thread {
	final VoteListRadioDetailActivity owner;

	RadioSubmitThread(VoteListRadioDetailActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			List params = new ArrayList();
			params.add(new BasicNameValuePair("userID", AppConfig.userId));
			params.add(new BasicNameValuePair("voteName", AppConfig.userName));
			params.add(new BasicNameValuePair("voteMasterID", owner.voteMaster.getId() + ""));
			// selectedItem is set in RadioItemsLoadCallback from the first type-0 item. If it is
			// still null, getId throws NullPointerException and the catch below reports a
			// connection error.
			params.add(new BasicNameValuePair("voteItemID", owner.selectedItem.getId() + ""));
			params.add(new BasicNameValuePair("voteOpinion", owner.opinionEdit.getText().toString()
					.trim()));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeportal/app/vote/submitVoterResult", entity, null,
					new RadioSubmitCallback(this));
		} catch (Exception e) {
			owner.dismissLoadingDialog();
			Toast.makeText(owner, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
