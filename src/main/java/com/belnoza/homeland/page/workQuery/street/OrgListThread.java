/*
 * Posts the service-organisation list request with an empty UTF-8 form body and hands the reply to
 * OrgListCallback. Instances are passed to handlers with postDelayed, so run() executes on the
 * handler's thread rather than starting a new thread.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.widget.Toast;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

class OrgListThread extends Thread {

	final StreetScreenActivity activity;

	OrgListThread(StreetScreenActivity streetscreenactivity) {
		super();
		this.activity = streetscreenactivity;
	}

	@Override
	public void run() {

		try {

			ArrayList<NameValuePair> formparams = new ArrayList<NameValuePair>();

			// UrlEncodedFormEntity属于httpclient中的类
			UrlEncodedFormEntity param = new UrlEncodedFormEntity(formparams, "UTF-8");

			com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
			// The post returns at once; results arrive later through OrgListCallback.onSuccess or
			// onFailure.
			client.post(null, "http://district-portal.example:8080/portal/peopleService/serviceOrgList", param, null,
					new OrgListCallback(this));

		} catch (Exception exception) {
			// Only exceptions thrown while building or posting the request reach here, not failed
			// replies.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();

		}

	}
}
