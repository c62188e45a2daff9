/*
 * Sends one guide-list search as a form POST. The activity's keyword fields are the form values,
 * and pageNum is appended to the URL path. GuideListResponseHandler handles the response
 * asynchronously. The other guide handlers post instances to refreshHandler, so run() executes on
 * that handler's looper thread rather than as a started thread.
 */
package com.belnoza.homeland.page.v2.message;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 指南列表请求线程
 */
class GuideListThread extends Thread {

    final JMQYGuideListActivity activity;

    GuideListThread(JMQYGuideListActivity activity) {
        this.activity = activity;
    }

    @Override
	public void run() {
        try {
            // Both form values come straight from the activity fields at the moment run()
            // executes, so a search typed after this point is not included.
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("name", activity.keyword));
            params.add(new BasicNameValuePair("respectiveIssue",
                    activity.initialKeyword));
            // UTF-8 encodes the form body; the encoding exception is covered by the catch below.
            UrlEncodedFormEntity paramEntity = new UrlEncodedFormEntity(params, "UTF-8");
            String url = "http://district.example:8080/districthome/app/guide/selist/"
                    + activity.pageNum;
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            // post returns at once; results arrive only through the response handler, and this try
            // block sees only setup errors.
            asyncHttpPoster.post(null, url, paramEntity, null,
                    new GuideListResponseHandler(this));
        } catch (Exception e) {
            // On a setup error the dialog is cancelled and nulled before the "backend connection
            // error" toast.
            if (activity.progressDialog != null) {
                activity.progressDialog.cancel();
                activity.progressDialog = null;
            }
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
