/*
 * Sends the user's grade for one interaction record. The record's SLID, the user id under two
 * keys, and the selected state as VOTE_GRADE are form-encoded and posted asynchronously.
 * VoteGradeCallback handles the reply.
 */
package com.belnoza.homeland.page.gc;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class VoteGradeThread extends Thread {
    final GCInteractionInfoDetailInfosActivity activity;

    VoteGradeThread(GCInteractionInfoDetailInfosActivity activity) {
        this.activity = activity;
        
    }

    @Override
    public void run() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("SLID", activity.receiveInfo.getSLID()));
            params.add(new BasicNameValuePair("USER_ID", AppConfig.userId));
            params.add(new BasicNameValuePair("userId", AppConfig.userId));
            // Sent as a decimal string; for example, state 2 becomes "2".
            params.add(new BasicNameValuePair("VOTE_GRADE", String.valueOf(activity.selectedState)));
            HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");

            AsyncHttpClient httpPoster = new AsyncHttpClient();
            httpPoster.post(null, "http://district-portal.example:8080/homeportal/app/flow/edit/vote_grade", entity,
                    null, new VoteGradeCallback(this));
            
        } catch (Exception e) {
            // Setup errors, such as a null receiveInfo or an encoding failure, dismiss loading
            // here because no callback will run.
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
