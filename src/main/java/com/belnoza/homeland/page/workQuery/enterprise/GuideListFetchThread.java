/*
 * Sends the guide list search. The activity's name and value go as the UTF-8 form fields
 * serviceName and adminOrgCode, and GuideListFetchCallback handles the reply. When a handler posts
 * this object with postDelayed, run() executes on that handler's looper thread and no new thread
 * is started.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class GuideListFetchThread extends Thread {
	
	final GEWorkDPGuideActivity activity;

	GuideListFetchThread(final GEWorkDPGuideActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
			param.add(new BasicNameValuePair("serviceName", activity.name));
			param.add(new BasicNameValuePair("adminOrgCode", activity.value));
			UrlEncodedFormEntity en = new UrlEncodedFormEntity(param, HTTP.UTF_8);
			
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            // page is appended as a path segment, so page 3 requests .../serviceItemlist/3.
            poster.post(null, "http://service.example:8080/portal/peopleService/serviceItemlist/" + activity.page, en, null, 
							new GuideListFetchCallback(this));	
			
		} catch (Exception e) {
			if(activity.loadingDialog != null){
				activity.loadingDialog.cancel();
				activity.loadingDialog = null;
			}
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
