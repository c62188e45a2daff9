/*
 * Worker thread that posts the notice-list query for the activity's current page. It sends the
 * street id from AppConfig, the activity's selected notice categories and its search keyword as a
 * UTF-8 form. The response goes to a NoticeListCallback, which reaches the activity through this
 * thread.
 */
package com.belnoza.homeland.page.infor;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class NoticeListThread extends Thread {
    final HDYGActivity activity;

    NoticeListThread(HDYGActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List<NameValuePair> data = new ArrayList<NameValuePair>();
            data.add(new BasicNameValuePair("streetId", AppConfig.streetId));
            data.add(new BasicNameValuePair("type", this.activity.noticeCategories));
            data.add(new BasicNameValuePair("title", this.activity.keyword));
            UrlEncodedFormEntity urlFormEntity = new UrlEncodedFormEntity(data, "UTF-8");
            com.loopj.android.http.AsyncHttpClient asyncHttpPoster = new com.loopj.android.http.AsyncHttpClient();
            // The page number is the static HDYGActivity.currentPage appended to the request path,
            // not a value held by this instance.
            asyncHttpPoster.post(null, "http://homeland.example:8080/homeland/app/info/notice/" + HDYGActivity.currentPage, urlFormEntity, null, new NoticeListCallback(this));
        } catch (Exception e) {
            activity.dismissDialog();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
