/*
 * Fetches one policy rule with a GET request that carries activity.recordId in the path.
 * ZxXxDetailCallback handles the reply.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

/**
 * 详细内容队列
 * 
 *
 */
class ZxXxDetailThread extends Thread {
	
	final ZX_XXActivity activity;

	ZxXxDetailThread(ZX_XXActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// When ZxXxRefreshHandler posts it, run() executes on that handler's thread rather than on
		// a new thread.
		try {
			// 请求参数
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			params.add(new BasicNameValuePair("id", "" + activity.recordId));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);

			// 发送请求
			new com.loopj.android.http.AsyncHttpClient().get("http://portal.example:8080/portal/policyRule/id/" + activity.recordId,
					new ZxXxDetailCallback(this));
		} catch (Exception e) {
			// If the request cannot be built or sent, this only shows a long connection-error
			// toast.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
