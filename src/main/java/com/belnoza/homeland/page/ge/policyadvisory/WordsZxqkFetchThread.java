/*
 * Requests one message record by appending the activity's recordId to the getbyid path and posting
 * an empty UTF-8 form body; WordsZxqkFetchCallback handles the reply.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;

class WordsZxqkFetchThread extends Thread {

    final Words_ZXQK_Activity activity;

    WordsZxqkFetchThread(Words_ZXQK_Activity activity) {
        this.activity = activity;
    }

    /**
     * WordsZxqkRefreshHandler hands this object to postDelayed, so run executes on detailHandler's
     * thread rather than as a started thread.
     */
    @Override
    public void run() {
        try {

            List<NameValuePair> params = new ArrayList<NameValuePair>();
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");

            com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
            client.post(null, "http://district.example:8080/home/app/policyadvisory/getbyid/"
                    + activity.recordId, entity, null,
                    new WordsZxqkFetchCallback(this));

        } catch (Exception err) {
            // If building or sending the request throws, the user sees a backend connection error
            // and loading is dismissed.
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
            activity.dismissLoading();
        }

    }
}
