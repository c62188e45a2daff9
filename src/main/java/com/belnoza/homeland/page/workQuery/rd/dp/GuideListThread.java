/*
 * Builds a form from the activity's keyword, unit name and service type and posts it to the guide
 * list endpoint for the current page; GuideListResponseHandler handles the reply. It is scheduled
 * with postDelayed on a handler, so run executes on that handler's thread.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 加载列表线程
 */
class GuideListThread extends Thread {
    final RdWorkGuideActivity_New activity;
    GuideListThread(RdWorkGuideActivity_New rdworkguideactivity_new) {
        super();
        activity = rdworkguideactivity_new;
    }

	@Override
	public void run() {

		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// These three values come straight from the activity and may be null when the screen
			// was opened without them.
			params.add(new BasicNameValuePair("respectiveIssue", activity.keyword));
			params.add(new BasicNameValuePair("unitName", activity.unitName));
			params.add(new BasicNameValuePair("serverType", activity.serverType));

			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			// The page number is a path segment, so page 2 requests .../list/2.
			String url = "http://district-service.example:8080/service/ejmgd/list/" + activity.page;

			// 在这里访问服务器获得数据
			new com.loopj.android.http.AsyncHttpClient().post(null, url, entity, null,
					new GuideListResponseHandler(this));

		} catch (Exception e) {
			// Closes the dialog that GuideRefreshHandler opened before showing the error toast.
			activity.hideLoading();
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
