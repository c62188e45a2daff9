/*
 * Posts the request that fetches one policy advisory, with the activity's recordId as the last
 * path segment and an empty UTF-8 form body; PolicyAdvisoryLoadCallback handles the reply.
 */
package com.belnoza.homeland.page.query.street;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.protocol.HTTP;

class PolicyAdvisoryLoadThread extends Thread {
	
	final Street_Words_ZXQK_Activity activity;

	PolicyAdvisoryLoadThread(Street_Words_ZXQK_Activity activity) {
		this.activity = activity;
	}

	public void run() {
		try {
			// 请求参数
			List<NameValuePair> params = new ArrayList<NameValuePair>();

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);

			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();

			Log.v("Constant", "http://portal.example:8080/portal/app/policyadvisory/getbyid/" + activity.recordId);

			poster.post(null, "http://portal.example:8080/portal/app/policyadvisory/getbyid/" + activity.recordId, entity, null,
					new PolicyAdvisoryLoadCallback(this));
		} catch (Exception ex) {
			// If the request cannot be built or sent, this shows a long connection-error toast and
			// dismisses the loading indicator itself.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
			activity.dismissLoading();
		}
	}

}
