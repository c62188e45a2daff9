/*
 * Builds the form for one school page request and posts it asynchronously, with
 * QueryResponseCallback handling the reply. Although it extends Thread, it is handed to
 * postDelayed, so run executes on the handler's looper thread instead of starting a thread of its
 * own.
 */
package com.belnoza.homeland.page.query.school;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class QueryRequestThread extends Thread {
    final SchoolQueryInfoActivity activity;

    QueryRequestThread(SchoolQueryInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("categoryid", activity.queryValue));
            params.add(new BasicNameValuePair("title", ""));
            params.add(new BasicNameValuePair("from_street_id", activity.streetId));

            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
                    "UTF-8");
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            // The page number is appended to the base address, so page 2 requests the base path
            // ending in 2. The category is the value the tab passed in, and the title field is
            // always sent empty.
            asyncHttpPoster.post(null, SchoolQueryInfoActivity.url
                    + activity.page, entity, null,
                    new QueryResponseCallback(this));
        } catch (Exception e) {
            // 请求失败的提示
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
