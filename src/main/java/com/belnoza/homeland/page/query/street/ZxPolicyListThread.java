/*
 * Posts the policy rule list query as UTF-8 form fields: an empty unit_name, the search keyword
 * from appValue as title, and recordId as fromDept. ZxPolicyListCallback handles the reply.
 */
package com.belnoza.homeland.page.query.street;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class ZxPolicyListThread extends Thread {
	
	final ZXActivity activity;

	ZxPolicyListThread(ZXActivity activity) {
		this.activity = activity;
	}

	@Override

	public void run() {
		// Posted through Handler.postDelayed, this Thread serves only as a Runnable. run()
		// executes on the handler's looper thread, and no new thread is started.
		try {
			// 请求参数
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			params.add(new BasicNameValuePair("unit_name", ""));

			params.add(new BasicNameValuePair("title", activity.appValue));

			params.add(new BasicNameValuePair("fromDept", activity.recordId));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();

			Log.v("------------LOcal", "http://portal.example:8080/portal/policyRule/list");

			poster.post(null, "http://portal.example:8080/portal/policyRule/list", entity, null,
					new ZxPolicyListCallback(this));

		} catch (Exception ex) {
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
