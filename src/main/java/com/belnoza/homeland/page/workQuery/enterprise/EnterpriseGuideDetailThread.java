/*
 * Posts a request for one enterprise guide's detail, with an empty UTF-8 form body, to a URL that
 * ends in the id of the activity's guide. The reply goes to an EnterpriseGuideDetailCallback built
 * around this thread, so the callback can reach the activity.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class EnterpriseGuideDetailThread extends Thread {
	
	final EnterpriseGuideInfoDetailActivity activity;

	EnterpriseGuideDetailThread(final EnterpriseGuideInfoDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
			UrlEncodedFormEntity en = new UrlEncodedFormEntity(param, HTTP.UTF_8);
			
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            poster.post(null, "http://service.example:8080/portal/app/guideqy/" + activity.guide.getId(), en, null, 
							new EnterpriseGuideDetailCallback(this));	
			
		} catch (Exception e) {
			// Errors thrown while building or starting the request show a long toast here.
			// Failures of the request itself reach the callback's onFailure instead.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
