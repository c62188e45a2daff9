/*
 * Sends one search request for the activity's current page. It packs the category id, the search
 * text and the originating street id into a UTF-8 form body and posts it asynchronously, and the
 * response callback handles the reply. Page handlers post this object to a Handler as a Runnable,
 * so run() executes on that handler's thread and no new thread is started.
 */
package com.belnoza.homeland.page.query.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class PublicQueryRequestThread extends Thread {
	final PublicQueryActivity activity;

	PublicQueryRequestThread(PublicQueryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

			// 分类ID
			params.add(new BasicNameValuePair("categoryid", PublicQueryActivity.categoryId));
			// 搜索内容
			params.add(new BasicNameValuePair("title", activity.parameter));
			// 从那个地方过来的
			params.add(new BasicNameValuePair("from_street_id", PublicQueryActivity.fromStreetId));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient httpPoster = new com.loopj.android.http.AsyncHttpClient();
			// The page number is appended to the path, so page must already hold the wanted page
			// when run() executes.
			httpPoster.post(null, "http://query.example:8080/portal/app/query/myQuery/" + activity.page, entity, null,
					new PublicQueryResponseCallback(this));

		} catch (Exception e) {
			// An exception while building or sending the request shows a connection-error toast
			// and hides loading.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
			activity.dismissLoading();
		}
	}
}
