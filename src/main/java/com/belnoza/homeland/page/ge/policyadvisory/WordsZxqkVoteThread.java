/*
 * Sends the user's rating for one message. The UTF-8 form carries the message id, replyState as
 * voteGrade and the logged-in userId. It is posted to the updataPa path with recordId appended,
 * and WordsZxqkVoteCallback handles the reply.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.belnoza.homeland.util.AppConfig;

class WordsZxqkVoteThread extends Thread {
    final Words_ZXQK_Activity activity;

    WordsZxqkVoteThread(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    /**
     * WordsZxqkUpdateHandler schedules this object through postDelayed, so run executes on
     * errorHandler's thread rather than as a started thread.
     */
    @Override
    public void run() {
        try {

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            Log.v("--------SERVER_URL_INFO_Policy_ADVISORY_UPDATA",
                    "http://district.example:8080/home/app/policyadvisory/updataPa/app/"
                            + activity.recordId);
            NameValuePair nameValuePair = null;
            // 留言id
            nameValuePair = new BasicNameValuePair("id", activity.recordId
                    + "");
            params.add(nameValuePair);

            // 留言评价
            nameValuePair = new BasicNameValuePair("voteGrade",
                    activity.replyState + "");
            params.add(nameValuePair);

            // 用户id
            nameValuePair = new BasicNameValuePair("userId", AppConfig.userId);
            params.add(nameValuePair);

            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");

            com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
            client.post(null, "http://district.example:8080/home/app/policyadvisory/updataPa/app/"
                            + activity.recordId, entity, null,
                            new WordsZxqkVoteCallback(this));

        } catch (Exception err) {
            // Exceptions while building or posting dismiss loading and show a backend connection
            // error toast.
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }

    }
}
