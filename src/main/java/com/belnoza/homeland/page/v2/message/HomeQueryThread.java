/*
 * Sends one community query as a form POST. The category and street values come from static fields
 * on HomeQueryListActivity and the title from the instance keyword. pageNum is appended to the URL
 * path. HomeQueryResponseHandler receives the reply.
 */
package com.belnoza.homeland.page.v2.message;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * 社区服务线程
 */
class HomeQueryThread extends Thread {
    final HomeQueryListActivity activity;

    HomeQueryThread(HomeQueryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            // lastQuery and lastKeyword are static, so every HomeQueryThread sends the values last
            // stored on the class, whatever the current instance holds.
            params.add(new BasicNameValuePair("categoryid", HomeQueryListActivity.lastQuery));
            params.add(new BasicNameValuePair("title", activity.keyword));
            params.add(new BasicNameValuePair("from_street_id", HomeQueryListActivity.lastKeyword));
            UrlEncodedFormEntity paramEntity = new UrlEncodedFormEntity(params, "UTF-8");
            // The page number goes in the path, not in the form body.
            String url = "http://district.example:8080/districthome/app/query/myQuery/" + activity.pageNum;
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            // The post is asynchronous; only setup errors such as encoding failures reach the
            // catch.
            asyncHttpPoster.post(null, url, paramEntity, null,
                    new HomeQueryResponseHandler(this));
        } catch (Exception e) {
            // A setup failure shows a "backend connection error" toast and closes the dialog.
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
            activity.dismissDialog();
        }
    }
}
