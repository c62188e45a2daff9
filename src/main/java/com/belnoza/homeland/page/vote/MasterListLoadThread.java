/*
 * Sends the POST that loads one page of vote masters. It form-encodes these fields as UTF-8: user
 * id, search text, community category, and the user's community id and party-member flag. It
 * appends pageIndex to the request path and passes the reply to MasterListLoadCallback. Any
 * exception while building or sending shows a connection-error toast and dismisses the loading
 * indicator.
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
 * handler's thread and not on a new one.
 */
class MasterListLoadThread extends Thread {
	final VoteMasterListActivity owner;

	MasterListLoadThread(VoteMasterListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		try {
			List params = new ArrayList();
			params.add(new BasicNameValuePair("userID", AppConfig.userId));
			params.add(new BasicNameValuePair("voteTitle", owner.opinion));
			params.add(new BasicNameValuePair("communityCategory", owner.communityCategory));
			params.add(new BasicNameValuePair("communityId", owner.userRelation.getCommunityId() + ""));
			params.add(new BasicNameValuePair("partyMember", owner.userRelation.getPartyMember() + ""));
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			poster.post(null, "http://portal.example:8080/homeportal/app/vote/master/list/" + owner.pageIndex, entity, null,
					new MasterListLoadCallback(this));
		} catch (Exception e) {
			Toast.makeText(owner, "用户后台连接错误！", Toast.LENGTH_LONG).show();
			owner.dismissLoading();
		}
	}
}
