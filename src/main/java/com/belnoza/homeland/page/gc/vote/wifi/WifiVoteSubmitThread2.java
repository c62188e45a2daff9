/*
 * Sends the user's vote as a UTF-8 form holding the app id, AppConfig.userName, the voteMaster id,
 * the selected item id and the trimmed opinion text. It posts this to the vote submit endpoint,
 * and WifiVoteSubmitCallback2 handles the reply. The activity's voteMaster and selectedItem must
 * be set before run is called, as WifiVoteDetailCallback does when it loads the items.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.widget.Toast;

import com.belnoza.homeland.page.MyApp;
import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class WifiVoteSubmitThread2 extends Thread
{
    final WifiVoteCheckDetailActivity activity;

    WifiVoteSubmitThread2(WifiVoteCheckDetailActivity paramWifiVoteCheckDetailActivity)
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
            localArrayList.add(new BasicNameValuePair("voteName", AppConfig.userName));
            // Concatenating with "" turns the id into its decimal text; for example, id 42 becomes
            // "42".
            localArrayList.add(new BasicNameValuePair("voteMasterID", "" + activity.voteMaster.getId()));
            localArrayList.add(new BasicNameValuePair("voteItemID", "" + activity.selectedItem.getId()));
            // Leading and trailing spaces are dropped, so an all-space opinion is sent as an empty
            // string.
            localArrayList.add(new BasicNameValuePair("voteOpinion", activity.opinionEdit.getText().toString().trim()));
            UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "UTF-8");
            new com.loopj.android.http.AsyncHttpClient().post(null, "http://service.example:8080/portal/app/vote/submitVoterResult", localUrlEncodedFormEntity, null, new WifiVoteSubmitCallback2(this));
            return;
        }
        catch (Exception localException)
        {
            // A null selectedItem or an encoding error lands here, so no request is sent and the
            // user sees the connection error toast.
            activity.hideLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
