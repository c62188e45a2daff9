/*
 * Sends the policy-list query. run builds a UTF-8 form body with an empty unit_name, the
 * activity's keyword as title and its unitName as fromDept, and posts it through a new
 * AsyncHttpClient. ZXPolicyFetchCallback, holding this thread, then updates the activity. An
 * exception while building or posting the request shows a long toast instead.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class ZXPolicyFetchThread extends Thread {
	final ZXPolicyActivity activity;
	
	ZXPolicyFetchThread(ZXPolicyActivity activity) {
		this.activity = activity;
	}
	
	public void run() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("unit_name", ""));   
            params.add(new BasicNameValuePair("title", activity.keyword)); 
            params.add(new BasicNameValuePair("fromDept", activity.unitName));  
            // The UTF-8 entity constructor can throw UnsupportedEncodingException, which the catch
            // below handles.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            //创建异步请求的对象
            com.loopj.android.http.AsyncHttpClient httpPoster = new com.loopj.android.http.AsyncHttpClient();
            httpPoster.post(null,"http://portal.example:8080/home/policyRule/list",entity,null,
            		new ZXPolicyFetchCallback(this));
        } catch (Exception e) {
        	Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
