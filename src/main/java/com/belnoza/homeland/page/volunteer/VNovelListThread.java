/*
 * Builds the form for one page of the notice endpoint from the activity's keyword and street id.
 * It posts the form asynchronously, with VNovelListCallback receiving the response. The current
 * page number is appended to the URL path.
 */
package com.belnoza.homeland.page.volunteer;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

import com.loopj.android.http.AsyncHttpClient;

class VNovelListThread extends Thread {

	final VNovelActivity activity;

	VNovelListThread(VNovelActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			params.add(new BasicNameValuePair("title", activity.keyword));
			// The form sends title and popularize_scope; for page 3 the URL ends in /3.
			params.add(new BasicNameValuePair("popularize_scope", activity.streetId));
			UrlEncodedFormEntity requestParams = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			AsyncHttpClient poster = new AsyncHttpClient();
			// The post is asynchronous, so run() returns before the callback fills the list.
			poster.post(null, "http://community.example:8080/communityhome/app/volunteer/notice/"+activity.page, requestParams, null,
					new VNovelListCallback(this));
		} catch (Exception e) {
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
