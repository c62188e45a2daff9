/*
 * Posts the app id as a UTF-8 form body to the wifi detail endpoint, with the current vote
 * master's id appended to the path. VoteDetailLoadCallback receives this thread and handles the
 * reply.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class VoteDetailLoadThread extends Thread {
    final WifiVoteDetailActivity activity;

    VoteDetailLoadThread(WifiVoteDetailActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            MyApp localMyApp = (MyApp) activity.getApplication();
            List localArrayList = new ArrayList();
            localArrayList.add(new BasicNameValuePair("appId", localMyApp.getAppId()));
            UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "UTF-8");
            // post only queues the request and returns. The catch below covers failures while
            // building or starting it, not the server's reply.
            new com.loopj.android.http.AsyncHttpClient().post(null, "http://community.example:8080/homeapp/app/vote/item/wifiDetail/" + activity.voteMaster.getId(), localUrlEncodedFormEntity, null, new VoteDetailLoadCallback(this));
        } catch (Exception e) {
            activity.hideLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
