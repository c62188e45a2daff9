/*
 * Sends the user's opinion on the vote. It posts the user ID, the user name, the master id, the
 * opinion item id and the trimmed text as a UTF-8 form to submitVoterResult, and
 * VoteGridCheckDetailOpinionCallback handles the reply.
 */
package com.belnoza.homeland.page.vote;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;
import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class VoteGridCheckDetailOpinionThread extends Thread {

    final VoteGridCheckDetailActivity activity;

    VoteGridCheckDetailOpinionThread(VoteGridCheckDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void run() {
        try {

            List<BasicNameValuePair> paramList = new ArrayList<BasicNameValuePair>();
            paramList.add(new BasicNameValuePair("userID", AppConfig.userId)); // 用户登录标志
            paramList.add(new BasicNameValuePair("voteName", AppConfig.userName));  // 用户姓名
            // Appending "" turns the numeric ids into strings for the form pairs.
            paramList.add(new BasicNameValuePair("voteMasterID", activity.voteMaster.getId() + ""));  //  投票主表Id
            // voteItem is the first type-0 item chosen by VoteGridCheckDetailLoadCallback.
            paramList.add(new BasicNameValuePair("voteItemID", activity.voteItem.getId() + ""));  //  投票明细主键标识
            // The text is trimmed the same way VoteGridCheckDetailSubmitListener checks it, so for
            // show types 2 and 3 the sent text is never blank.
            paramList.add(new BasicNameValuePair("voteOpinion", activity.opinionEditText.getText().toString().trim()));  // 意见
            UrlEncodedFormEntity paramEntity = new UrlEncodedFormEntity(paramList, "UTF-8");
            new AsyncHttpClient().post(null, "http://service.example:8080/site/app/vote/submitVoterResult", paramEntity, null, new VoteGridCheckDetailOpinionCallback(this));

        } catch (Exception e) {
            // Any exception while building or sending the request ends here; the toast needs a
            // thread with a Looper.
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();

        }
    }
}
