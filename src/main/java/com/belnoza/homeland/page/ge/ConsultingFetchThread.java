/*
 * Starts the request for the current page of the GEConsulting list. It is posted to dataHandler
 * with a delay rather than started, so run executes on that handler's thread and returns as soon
 * as the asynchronous GET is queued; ConsultingFetchCallback handles the reply. If setting up the
 * request throws, the loader is hidden and a long toast is shown.
 */
package com.belnoza.homeland.page.ge;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 加载数据服务
 */
final class ConsultingFetchThread extends Thread {
	final GEConsulting consulting;

	ConsultingFetchThread(GEConsulting consulting) {
		this.consulting = consulting;
	}

	@Override
	public void run() {
		try {
			List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();

			HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
			com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
			Log.v("------------LOcal", "http://district.example:8080/home/policyUnit/list/"
					+ consulting.pageIndex);
			// The page number is appended to the path, so pageIndex 3 requests the list path
			// ending in /3.
			poster.get("http://district.example:8080/home/policyUnit/list/"
					+ consulting.pageIndex, new ConsultingFetchCallback(this));
		} catch (Exception e) {
			consulting.dismissLoading();
			Toast.makeText(consulting, "\u7528\u6237\u540e\u53f0\u8fde\u63a5\u9519\u8bef\uff01", Toast.LENGTH_LONG).show();
		}
	}
}
