/*
 * Issues the asynchronous GET for PFScreenActivity's current pageIndex and passes the reply to
 * PFScreenFetchCallback. It is posted to dataHandler with a delay rather than started, so run
 * executes on that handler's thread and returns once the request is queued. If building the
 * request throws, a long toast is shown.
 */
package com.belnoza.homeland.page.ge;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 加载数据服务
 */
final class PFScreenFetchThread extends Thread {
	final PFScreenActivity activity;

	PFScreenFetchThread(PFScreenActivity act) {
		this.activity = act;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

			params.add(new BasicNameValuePair("page", "1"));

			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();

			// The page number forms the last path segment, for example /2 for pageIndex 2.
			poster.get("http://district.example:8080/home/policyUnit/list/"
					+ activity.pageIndex, new PFScreenFetchCallback(this));
		} catch (Exception e) {
			Toast.makeText(activity, "\u7528\u6237\u540e\u53f0\u8fde\u63a5\u9519\u8bef\uff01", Toast.LENGTH_LONG).show();
		}
	}
}
