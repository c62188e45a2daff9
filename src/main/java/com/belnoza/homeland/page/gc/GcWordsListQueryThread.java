/*
 * Posts the words-list query for the current page. The search keyword and the logged-in user's id
 * are form-encoded and sent asynchronously, with the page number appended to the path.
 * PolicyAdvisoryCallback handles the reply.
 */
package com.belnoza.homeland.page.gc;

import android.util.Log;
import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class GcWordsListQueryThread extends Thread {
	final GcWordsListActivity activity;

	GcWordsListQueryThread(GcWordsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("title", activity.queryKeyword));
			params.add(new BasicNameValuePair("userId", AppConfig.userId));

			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			AsyncHttpClient httpPoster = new AsyncHttpClient();
			// Logs the base path without the page number, at verbose level.
			Log.v("------------LOcal",
					"http://district-portal.example:8080/homeportal/app/policyadvisory/list_unitname/");
			httpPoster.post(null,
					"http://district-portal.example:8080/homeportal/app/policyadvisory/list_unitname/" + activity.pageNumber,
					entity, null, new PolicyAdvisoryCallback(this));
		} catch (Exception e) {
			// Only setup errors land here; failures of the request itself go to the callback's
			// onFailure.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
