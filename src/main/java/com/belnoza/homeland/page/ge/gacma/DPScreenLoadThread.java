/*
 * Sends an asynchronous GET for the list through a new AsyncHttpClient and hands the reply to a
 * DPScreenLoadCallback bound to this thread. The request carries no page number or query values,
 * so every run asks for the same resource.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class DPScreenLoadThread extends Thread {
	
	@Override
	public void run() {
		try {
			List<BasicNameValuePair> params =  new ArrayList<BasicNameValuePair>();
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient httpClient = new com.loopj.android.http.AsyncHttpClient();
			httpClient.get("http://portal.example:8080/home/ei/all", new DPScreenLoadCallback(this));
			
		} catch (Exception e) {
			// This catches only exceptions thrown while starting the request. Network failures
			// arrive later through the callback's onFailure instead.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

	DPScreenLoadThread(DPScreenActivity activity) {
		this.activity = activity;
	}

	final DPScreenActivity activity;
}
