/*
 * Builds and posts the feedback form. The fields are the user id from the "user_info" preferences,
 * the text, both scores, the device IMEI and AppConfig.mobile. They are URL-encoded as UTF-8 and
 * sent with an async HTTP client to the feedback add endpoint, and FeedbackRequestCallback handles
 * the reply. Although the class extends Thread, the shown code runs it only by posting it to the
 * fragment's dismissHandler. That means run executes on that handler's thread.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.SharedPreferences;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

class FeedbackSubmitThread extends Thread {
    final FeedbackFragment feedback;

    FeedbackSubmitThread(FeedbackFragment fragment) {
        feedback = fragment;
    }

    public void run() {
        String FKUser = null;

        SharedPreferences serverPrefs = feedback.appContext
                .getSharedPreferences("user_info", 0);

        // A missing id comes back as the empty default. It is then sent as a null value rather
        // than as an empty string.
        FKUser = serverPrefs.getString("id", "");

        try {
            List params = new ArrayList();

            params.add(new BasicNameValuePair("FKUser", "".equals(FKUser) ? null
                    : FKUser));
            // Text that is blank after trimming is sent as null. Otherwise the untrimmed text is
            // sent.
            params.add(new BasicNameValuePair("content", feedback.inputEdit
                    .getText().toString().trim().equals("") ? null
                    : feedback.inputEdit.getText().toString()));
            // Scores are sent as decimal strings; for example, 4 stars becomes "4".
            params.add(new BasicNameValuePair("practicality", String
                    .valueOf(feedback.practicalityScore)));
            params.add(new BasicNameValuePair("easeUse", String
                    .valueOf(feedback.easeUseScore)));

            String imei = DeviceInfo.getInstance(feedback.appContext).getImeiCode();
            params.add(new BasicNameValuePair("imeiCode", imei));
            params.add(new BasicNameValuePair("phone", AppConfig.mobile));

            // The UrlEncodedFormEntity constructor can throw for an unsupported encoding, and that
            // exception lands in the catch below.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params,
					HTTP.UTF_8);
			com.loopj.android.http.AsyncHttpClient httpPoster = new com.loopj.android.http.AsyncHttpClient();
			httpPoster
					.post(null,
							"http://portal.example:8080/homeapp/feelback/add",
							entity, null, new FeedbackRequestCallback(this));

        } catch (Exception e) {
            // Any error while building or posting the request closes the dialog and shows a
            // connection-error toast. In that case the callback is never reached.
            feedback.dismissLoading();
			Toast.makeText(feedback.appContext, "用户后台连接错误！",
					Toast.LENGTH_LONG).show();
            return;
        }
    }
}
