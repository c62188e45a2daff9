/*
 * Posts the check-vote choice. It sends opinionText as voteItemIDs, plus the user id, name and
 * master id, as a UTF-8 form to submitVote, and VoteGridCheckSubmitCallback handles the reply.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class VoteGridCheckSubmitThread extends Thread {

    final VoteGridCheckActivity activity;

    VoteGridCheckSubmitThread(VoteGridCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {

            List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
            // opinionText is set by VoteGridCheckSubmitListener just before it triggers this
            // submit.
            paramList.add(new BasicNameValuePair("voteItemIDs", activity.opinionText)); // 项目编号
            paramList.add(new BasicNameValuePair("userID", AppConfig.userId)); // 用户
            paramList.add(new BasicNameValuePair("voteName", AppConfig.userName));  // 用户姓名
            paramList.add(new BasicNameValuePair("voteMasterID", activity.voteMaster.getId() + ""));  //  投票主表Id
            UrlEncodedFormEntity paramEntity = new UrlEncodedFormEntity(paramList, "UTF-8");
            // The request is asynchronous; the callback closes the dialog and decides where to go
            // next.
            new AsyncHttpClient().post(null, "http://service.example:8080/site/app/vote/submitVote", paramEntity, null, new VoteGridCheckSubmitCallback(this));
        } catch (Exception e) {
            // Only exceptions while building or sending the request end here; the toast needs a
            // thread with a Looper.
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();

        }
    }
}
