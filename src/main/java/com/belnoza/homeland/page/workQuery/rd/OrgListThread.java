/*
 * Posts an empty form to the organization info service and passes the response to OrgListCallback.
 * DPScreenLoadMoreHandler hands it to postDelayed, so its run executes on that handler's thread
 * and no separate thread starts.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

class OrgListThread extends Thread {
    final DPScreenActivity activity;
    OrgListThread(DPScreenActivity dpscreenactivity) {
        super();
        activity = dpscreenactivity;
    }
	@Override
	public void run() {
		try {
			List<NameValuePair> params = new ArrayList<NameValuePair>();
			// The form has no fields, so the request body is empty.
			UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			String url = "http://district-service.example:8080/service/app/jmfw/orginfo";
			new com.loopj.android.http.AsyncHttpClient().post(null, url, entity, null, new OrgListCallback(this));
		} catch (Exception e) {
			// Toast.makeText needs a thread with a looper, which holds when run is invoked through
			// a handler.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
