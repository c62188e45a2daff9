/*
 * Runs on its own thread to start an asynchronous POST for the guide page given by the activity's
 * pageIndex, and GuideListCallback2 handles the reply. If building or sending the request throws,
 * the loading indicator is dismissed and a connection-error toast is shown.
 */
package com.belnoza.homeland.page.v2;

import android.widget.Toast;

import com.loopj.android.http.AsyncHttpClient;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;

class GuideListThread extends Thread {
    final HomeActivity activity;
    
    GuideListThread(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void run() {
        try {
            List<org.apache.http.NameValuePair> pairs = new ArrayList<org.apache.http.NameValuePair>();
            
            // No pairs are added, so the form body is empty and the page number travels only in
            // the request path.
            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(pairs, "UTF-8");
            
            AsyncHttpClient poster = new AsyncHttpClient();
            poster.post(null, "http://district.example:8080/portal/app/hzzxx/list/" + activity.pageIndex, entity, null, new GuideListCallback2(this));
        } catch (Exception e) {
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
