/*
 * Requests the vote's item list for the radio-vote screen. It posts the user ID as a UTF-8 form to
 * the list URL ending in the master id, and VoteGridRadioLoadCallback handles the reply.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class VoteGridRadioLoadThread extends Thread
{

    final VoteGridRadioActivity activity;

    VoteGridRadioLoadThread(VoteGridRadioActivity activity)
    {
        this.activity = activity;
    }
    @Override
    public void run()
    {
        try
        {
            List<BasicNameValuePair> paramList = new ArrayList<>();
            paramList.add(new BasicNameValuePair("userID", AppConfig.userId));           // 用户登录标志
            UrlEncodedFormEntity paramEntity = new UrlEncodedFormEntity(paramList, "UTF-8");  // 表单参数
            // post returns at once; the callback, not this method, closes the loading dialog.
            new AsyncHttpClient().post(null, "http://service.example:8080/site/app/vote/item/list/" + activity.voteMaster.getId(), paramEntity, null, new VoteGridRadioLoadCallback(this));

        } catch (Exception e)
        {
            // Only errors raised while building or sending the request reach here; the toast needs
            // a thread with a Looper.
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
