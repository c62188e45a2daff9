/*
 * Starts the vote detail request: it posts the app id as a UTF-8 form body to the wifi detail
 * endpoint for the activity's voteMaster. WifiVoteDetailCallback handles the reply and receives
 * this object so it can reach the activity. An error while setting up the request hides the
 * loading indicator and shows a connection error toast.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;

import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class WifiVoteDetailFetchThread extends Thread
{
    final WifiVoteCheckDetailActivity activity;

    WifiVoteDetailFetchThread(WifiVoteCheckDetailActivity paramWifiVoteCheckDetailActivity)
    {
        activity = paramWifiVoteCheckDetailActivity;
    }

    @Override
    public void run()
    {
        try
        {
            MyApp localMyApp = (MyApp)activity.getApplication();
            ArrayList localArrayList = new ArrayList();
            localArrayList.add(new BasicNameValuePair("appId", localMyApp.getAppId()));
            UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "UTF-8");
            // The voteMaster id is appended to the path, so voteMaster must be set before run is
            // called.
            String str = "http://service.example:8080/portal/app/vote/item/wifiDetail/" + activity.voteMaster.getId();
            new com.loopj.android.http.AsyncHttpClient().post(null, str, localUrlEncodedFormEntity, null, new WifiVoteDetailCallback(this));
            return;
        }
        catch (Exception localException)
        {
            // Exceptions while building the form or reading voteMaster end here. Failures of the
            // request itself go to the callback's onFailure instead.
            activity.hideLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
