/*
 * Background thread that requests one page of service items. It posts serviceName, taken from the
 * activity's keyword, and adminOrgCode, taken from guideInfo, as a UTF-8 form to a list endpoint
 * ending in pageIndex. The reply goes to a StreetWorkGuideListCallback bound to this thread. All
 * three fields are read when run executes, so callers set them before scheduling it.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.protocol.HTTP;

class StreetWorkGuideListThread extends Thread {
    final StreetWorkGuideActivity activity;

    StreetWorkGuideListThread(StreetWorkGuideActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        try {
            List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
            params.add(new BasicNameValuePair("serviceName", activity.keyword)); // 服务名称
            params.add(new BasicNameValuePair("adminOrgCode", activity.guideInfo)); // 办事部门代码

            UrlEncodedFormEntity requestHttpEntity =
                    new UrlEncodedFormEntity(params, HTTP.UTF_8);
            com.loopj.android.http.AsyncHttpClient poster = new com.loopj.android.http.AsyncHttpClient();
            // The page number is part of the path, so pageIndex 3 requests the list endpoint
            // ending in /3.
            poster.post(null, "http://portal.example:8080/portalhome/peopleService/serviceItemlist/" + activity.pageIndex,
                    requestHttpEntity, null, new StreetWorkGuideListCallback(this));
        } catch (Exception e) {
            // Because the request did not complete normally, the dialog is cancelled and cleared
            // here.
            if (activity.loadingDialog != null) {
                activity.loadingDialog.cancel();
                activity.loadingDialog = null;
            }
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }


    }
}
