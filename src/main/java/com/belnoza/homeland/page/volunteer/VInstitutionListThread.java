/*
 * Builds the form for one page of the query endpoint from the activity's category ids and search
 * text. It posts the form asynchronously, and VInstitutionListCallback receives the response. The
 * current page number is appended to the URL path.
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

class VInstitutionListThread extends Thread {

	final VInstitutionActivity activity;

	VInstitutionListThread(VInstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The form has two fields, categoryid and title; for page 2 the URL ends in /2.
			params.add(new BasicNameValuePair("categoryid", activity.categoryIds));

			params.add(new BasicNameValuePair("title", activity.queryParam));
			UrlEncodedFormEntity requestParams = new UrlEncodedFormEntity(
					params, HTTP.UTF_8);
			AsyncHttpClient poster = new AsyncHttpClient();
			// The request runs asynchronously, so run() returns before the callback updates the
			// list.
			poster.post(null, "http://community.example:8080/communityhome/app/query/myQuery/"+activity.page, requestParams, null,
					new VInstitutionListCallback(this));
		} catch (Exception e) {
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}

}
