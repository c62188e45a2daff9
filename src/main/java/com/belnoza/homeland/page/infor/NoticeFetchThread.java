/*
 * Sends the notice detail request on run(). An empty UTF-8 form body is posted to the notice
 * endpoint with the guide's id appended. The reply goes to NoticeFetchCallBack, which reaches the
 * activity through this thread's field.
 */
package com.belnoza.homeland.page.infor;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class NoticeFetchThread extends Thread{
	 final NoticeDetailActivity activity;

	NoticeFetchThread(NoticeDetailActivity activity){this.activity = activity;};
	 @Override
	    public void run() {
	        try {
				List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
				UrlEncodedFormEntity body = new UrlEncodedFormEntity(params, "UTF-8");

				new com.loopj.android.http.AsyncHttpClient().post(
						null,
						"http://portal.example:8080/homeapp/app/hzzxx/notice/"
								+ activity.guide.getId(),
						body,
						null,
						new NoticeFetchCallBack(NoticeFetchThread.this));
			} catch (Exception e) {
	            // Errors raised while building or sending the request show a connection error
	            // toast.
	            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
			}
	 }
}
