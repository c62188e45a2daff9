package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fetches a vote's items. It posts the user id, form-encoded as UTF-8, to the item detail endpoint
 * with the vote master's id appended to the path. RadioItemsLoadCallback handles the reply. If
 * building or sending throws, it dismisses the loading dialog and shows a connection-error toast.
 */
class RadioItemsLoadThread extends Thread {
	final VoteListRadioDetailActivity owner;

	RadioItemsLoadThread(VoteListRadioDetailActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			List params = new ArrayList();
			params.add(new BasicNameValuePair("userID", AppConfig.userId));
			UrlEncodedFormEntity paramsEntity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient asyncHttpPost = new com.loopj.android.http.AsyncHttpClient();
			asyncHttpPost.post(null, "http://portal.example:8080/homeportal/app/vote/item/detail/" + owner.voteMaster.getId(),
					paramsEntity, null, new RadioItemsLoadCallback(this));
		} catch (Exception e) {
			owner.dismissLoadingDialog();
			Toast.makeText(owner, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
