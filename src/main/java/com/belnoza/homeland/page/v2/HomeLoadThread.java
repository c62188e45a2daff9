/*
 * Background thread that posts an empty form to the guide list endpoint for the activity's current
 * pageIndex, with GuideListCallback handling the reply.
 */
package com.belnoza.homeland.page.v2;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.protocol.HTTP;

class HomeLoadThread extends Thread {
    final HomeActivity2 activity;

    HomeLoadThread(HomeActivity2 ctx) {
        activity = ctx;
    }

    @Override
    public void run() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // The form has no fields; the page is chosen only by the number appended to the path,
            // e.g. pageIndex 3 ends the path in /3.
            UrlEncodedFormEntity formEntity = new UrlEncodedFormEntity(params, HTTP.UTF_8);

            new AsyncHttpClient().post(null, "http://portal.example:8080/homeapp/app/guide/list/" + activity.pageIndex, formEntity, null, new GuideListCallback(this));

        } catch (Exception e) {
            // Only errors raised while building or starting the request land here; request
            // failures go to the callback's onFailure.
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
