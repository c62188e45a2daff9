/*
 * Fetches one page of community waiters for GridMembersActivity with a GET whose path ends in the
 * activity's pageNumber. GridMembersPageCallback receives the reply through this loader.
 * GridMembersRefreshHandler and GridMembersLoadMoreHandler post it to a Handler, so run() executes
 * on that Handler's thread rather than on a new one.
 */
package com.belnoza.homeland.page.community;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class GridMembersPageLoadThread extends Thread {

    final GridMembersActivity activity;

    GridMembersPageLoadThread(final GridMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List<BasicNameValuePair> request = new ArrayList<>();
            // the encoded form is built but not sent with this request
            new UrlEncodedFormEntity(request, "UTF-8");
            new com.loopj.android.http.AsyncHttpClient().get("http://community.example:8080/homeapp/appCommunitWaiter/getPagesCommunityWaiter/" +
                    this.activity.pageNumber, new GridMembersPageCallback(this));
        } catch (Exception ignore) {
            // Errors while setting up the request close the loading indicator and show a
            // connection error toast.
            this.activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
