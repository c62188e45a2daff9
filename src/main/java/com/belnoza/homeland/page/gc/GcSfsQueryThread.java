/*
 * Builds the form for one page of the query (category id, keyword title and street id) and posts
 * it asynchronously, with the page number appended to the path. GcSfsQueryCallback handles the
 * reply.
 */
package com.belnoza.homeland.page.gc;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class GcSfsQueryThread extends Thread {
	final GcSfsQueryActivity activity;

	GcSfsQueryThread(GcSfsQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("categoryid", activity.categoryId));
			// The keyword is sent only while isLoading is set, which the search button does;
			// otherwise an empty title is sent.
			params.add(new BasicNameValuePair("title", activity.isLoading ? activity.lastQuery : ""));
			params.add(new BasicNameValuePair("from_street_id", activity.streetId));
			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			AsyncHttpClient httpPoster = new AsyncHttpClient();
			httpPoster.post(null, "http://district-portal.example:8080/homeportal/app/query/myQuery/" + activity.pageNumber, entity,
					null, new GcSfsQueryCallback(this));
		} catch (Exception e) {
			// Setup failures, such as form encoding, show a connection-error toast.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
