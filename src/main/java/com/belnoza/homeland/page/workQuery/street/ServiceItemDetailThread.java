/*
 * Background thread that posts an empty UTF-8 form to a guide endpoint whose path ends in the
 * activity's guide id. It passes a ServiceItemDetailCallback bound to this thread, so the response
 * is applied to the same activity.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class ServiceItemDetailThread extends Thread {

    final StreetServiceItemDetailActivity activity;

    ServiceItemDetailThread(StreetServiceItemDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            UrlEncodedFormEntity requestHttpEntity =
                    new UrlEncodedFormEntity(params, HTTP.UTF_8);
            com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            // The activity's guide must be set before run executes, because its id is appended
            // straight into the path.
            poster.post(null, "http://portal.example:8080/portalhome/app/guidejm/" + activity.guide.getId(),
                    requestHttpEntity, null, new ServiceItemDetailCallback(this));
        } catch (Exception e) {
            // An exception while building the entity or sending the post is reported only through
            // this toast.
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
