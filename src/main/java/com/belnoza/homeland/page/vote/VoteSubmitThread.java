/*
 * The form values come from VoteGridRadioActivity's optionsBuilder and voteMaster, plus
 * AppConfig's static userId and userName. If building or starting the request throws any
 * exception, the activity's loading dialog is dismissed and a connection-error toast is shown.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * Sends the chosen options, the user and the vote master id to the submit endpoint. The reply goes
 * to SubmitResultCallback.
 */
class VoteSubmitThread extends Thread {
    final VoteGridRadioActivity activity;

    VoteSubmitThread(VoteGridRadioActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List localArrayList = new ArrayList();
            // Sent exactly as built, with no trimming or check, so an empty builder posts an empty
            // voteItemIDs value.
            localArrayList.add(new BasicNameValuePair("voteItemIDs", activity.optionsBuilder.toString()));
            localArrayList.add(new BasicNameValuePair("userID", AppConfig.userId));
            localArrayList.add(new BasicNameValuePair("voteName", AppConfig.userName));
            // Appending "" turns the id into text. If getId() returns null, the posted value is
            // the string "null".
            localArrayList.add(new BasicNameValuePair("voteMasterID", activity.voteMaster.getId() + ""));
            UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "UTF-8");
            new com.loopj.android.http.AsyncHttpClient().post(null, "http://community.example:8080/home/app/vote/submitVote", localUrlEncodedFormEntity, null, new SubmitResultCallback(this));
        } catch (Exception e) {
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
