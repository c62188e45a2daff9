/*
 * Requests the detail of one interaction record by posting the record's SLID and XFUserName,
 * form-encoded. XFInfoDetailCallback stores the result and messages infoHandler. When the thread
 * is posted to a Handler, as the refresh handler does, run executes on that handler's thread
 * rather than a new one.
 */
package com.belnoza.homeland.page.gc;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class XFInfoDetailThread extends Thread {
    final GCInteractionInfoDetailInfosActivity activity;

    XFInfoDetailThread(GCInteractionInfoDetailInfosActivity activity) {
        this.activity = activity;
   
    }

    @Override
    public void run() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            params.add(new BasicNameValuePair("SLID", activity.receiveInfo.getSLID()));
            params.add(new BasicNameValuePair("XFUserName", activity.receiveInfo.getXFUserName()));
            HttpEntity entity = new UrlEncodedFormEntity(params, "UTF-8");

            AsyncHttpClient httpPoster = new AsyncHttpClient();
            httpPoster.post(null, "http://district-portal.example:8080/homeportal/app/info/getNewXFinfoDetail", entity,
                    null, new XFInfoDetailCallback(this));
        } catch (Exception e) {
            // Setup errors, including a null receiveInfo, dismiss the loading indicator because
            // the callback will not be called.
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }

    
}
