/*
 * Requests one grid member's details by POSTing an empty UTF-8 form to a path ending in the
 * relation's waiter id, and hands the reply to CommunityWaiterDetailCallback.
 */
package com.belnoza.homeland.page.community;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * @category 协管员 信息 加载
 *
 */

class CommunityWaiterFetchThread extends Thread {

	final GridMembersDetailActivity activity;

	CommunityWaiterFetchThread(GridMembersDetailActivity detailActivity){
		this.activity = detailActivity;
	}
	/**
	 * The refresh handler posts this object with postDelayed, so run() executes on that handler's
	 * thread and no separate thread is started.
	 */
	@Override
	public void run() {
        try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
			UrlEncodedFormEntity paramsEntity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/appCommunitWaiter/getCommunityWaiter/" + activity.relation.getWaiterId(), paramsEntity, null, new CommunityWaiterDetailCallback(this));
        } catch (Exception e) {
        	// If building or sending the request throws, the dialog closes and a long toast
        	// reports a connection error.
        	activity.dismissLoadingDialog();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
