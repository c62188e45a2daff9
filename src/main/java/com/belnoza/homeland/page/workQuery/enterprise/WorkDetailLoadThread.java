/*
 * Requests the detail of one work item for GeWorkDetailActivity. The activity's value is posted as
 * control_seq and the shared AppConfig.userId as userId, UTF-8 form encoded, and
 * WorkDetailCallback receives the reply. WorkDetailRefreshHandler posts it on loadHandler after
 * 300 ms, so run() executes on that handler's looper thread.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class WorkDetailLoadThread extends Thread {
	
	final GeWorkDetailActivity activity;

	WorkDetailLoadThread(final GeWorkDetailActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		try {
			List<BasicNameValuePair> param = new ArrayList<BasicNameValuePair>();
			param.add(new BasicNameValuePair("control_seq", activity.value));
			param.add(new BasicNameValuePair("userId", AppConfig.userId));
			UrlEncodedFormEntity en = new UrlEncodedFormEntity(param, HTTP.UTF_8);
			
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            poster.post(null, "http://service.example:8080/portal/app/work/esq/detail", en, null, 
							new WorkDetailCallback(this));	
			
		} catch (Exception e) {
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
	}
}
