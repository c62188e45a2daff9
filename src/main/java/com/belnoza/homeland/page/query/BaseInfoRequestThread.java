/*
 * Sends a POST with the form field item_type=2 to the base-info endpoint and passes the reply to a
 * BaseInfoResponseHandler that reads the activity through this thread.
 */
package com.belnoza.homeland.page.query;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 线程
 * 
 */
class BaseInfoRequestThread extends Thread {
	
    final JWScreenActivity activity;

	BaseInfoRequestThread(JWScreenActivity activity) {
		this.activity = activity;
	}

	@Override
    public void run() {
		try {
	        List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
	        params.add(new BasicNameValuePair("item_type", "2"));
	        UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
	        
			new AsyncHttpClient().post(
					null,
					"http://portal.example:8080/home/app/baseInfo", entity, null,
							new BaseInfoResponseHandler(this));
		} 
		catch (Exception e) {
			// Exceptions from building the UTF-8 form body or starting the request end in a long
			// toast instead.
			Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
		}
    }
}
