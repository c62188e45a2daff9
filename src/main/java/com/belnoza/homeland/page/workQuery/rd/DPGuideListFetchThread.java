/*
 * Sends one page request for the guide list. The activity's unitName and unitId go out as a UTF-8
 * form, and pageIndex is appended as the last URL path segment, so page 3 ends the path with /3.
 * The reply goes to DPGuideListFetchCallback. When a Handler posts this object, as the load-more
 * handler does, run() executes on that handler's thread and no new thread is started.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class DPGuideListFetchThread extends Thread {
	final DPGuideListActivity activity;

	DPGuideListFetchThread(DPGuideListActivity dpguidelistactivity) {
		super();
		activity = dpguidelistactivity;
	}

	public void run() {
		try {
			List<BasicNameValuePair> list = new ArrayList<BasicNameValuePair>();
			list.add(new BasicNameValuePair("title",
					activity.unitName));
			list.add(new BasicNameValuePair("orgId",
					activity.unitId));

			UrlEncodedFormEntity urlEncodedFormEntity = new UrlEncodedFormEntity(
					list, "UTF-8");
			// The post returns at once, and the response arrives later through the callback.
			new com.loopj.android.http.AsyncHttpClient().post(
					null,
					(new StringBuilder("http://portal.example:8080/home/"))
							.append("app/jmfw/orgservice/").append(activity.pageIndex)
							.toString(), urlEncodedFormEntity, null,
					new DPGuideListFetchCallback(this));
		} catch (Exception exception) {
			// Only exceptions thrown while the request is built or sent land here. A failed HTTP
			// reply goes to the callback's onFailure.
			activity.dismissLoading();
			Toast.makeText(activity,
					"用户后台连接错误！", 1).show();
			return;
		}
	}
}
