/*
 * Sends the POST that loads one page of XX vote masters. It form-encodes the search text, user id
 * and community category as UTF-8, appends pageIndex to the request path, and passes the reply to
 * MasterXXListLoadCallback. Any exception while building or sending shows a connection-error
 * toast.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * Posted through initHandler.postDelayed, it acts only as a Runnable, so run executes on that
 * handler's thread.
 */
class MasterXXListLoadThread extends Thread {
	final VoteMasterXXListActivity owner;

	MasterXXListLoadThread(VoteMasterXXListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			List params = new ArrayList();
			params.add(new BasicNameValuePair("voteTitle", owner.opinion));
			params.add(new BasicNameValuePair("userID", AppConfig.userId));
			params.add(new BasicNameValuePair("communityCategory", owner.communityCategory));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeportal/app/vote/masterxx/list/" + owner.pageIndex, entity, null,
					new MasterXXListLoadCallback(this));
		} catch (Exception e) {
			Toast.makeText(owner, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
