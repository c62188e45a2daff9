/*
 * Builds a new message and posts it to the policy advisory add endpoint. run reads the four form
 * fields into the activity. It then packs them into a UTF-8 form body together with unitName, the
 * logged-in userName and userId, and a fixed policyType of 0. WordsSubmitCallback handles the
 * reply. When userName is null or empty, the device IMEI is also sent as imeiCode. Any exception
 * while building or posting dismisses loading and shows a backend connection error.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DeviceInfo;

/**
 * 留言页面提交线程
 */
class WordsSubmitThread extends Thread {
    final WordsActivity activity;

    WordsSubmitThread(WordsActivity activity) {
        this.activity = activity;
    }

    /**
     * WordsLoadMoreHandler passes this object to postDelayed as a Runnable, so run executes on
     * that handler's thread rather than as a started thread.
     */
    @Override
    public void run() {
        try {
            List<NameValuePair> params = new ArrayList<NameValuePair>();

            // The fields map crosswise. consultEdit fills nickName and is sent as title.
            // mobileEdit fills consultType and is sent as phone. nickNameEdit fills mobile and is
            // sent as name.
            activity.nickName = activity.consultEdit.getText().toString();
            activity.consultType = activity.mobileEdit.getText().toString();
            activity.mobile = activity.nickNameEdit.getText().toString();
            activity.content = activity.contentEdit.getText().toString();

            NameValuePair nameValuePair = null;
            nameValuePair = new BasicNameValuePair("title", activity.nickName);
            params.add(nameValuePair);
            nameValuePair = new BasicNameValuePair("phone", activity.consultType);
            params.add(nameValuePair);
            nameValuePair = new BasicNameValuePair("name", activity.mobile);
            params.add(nameValuePair);
            nameValuePair = new BasicNameValuePair("content", activity.content);
            params.add(nameValuePair);

            nameValuePair = new BasicNameValuePair("unitName", activity.unitName);
            params.add(nameValuePair);

            nameValuePair = new BasicNameValuePair("userName", AppConfig.userName);
            params.add(nameValuePair);
            nameValuePair = new BasicNameValuePair("policyType", "0");
            params.add(nameValuePair);

            nameValuePair = new BasicNameValuePair("userId", AppConfig.userId);
            params.add(nameValuePair);

            if (AppConfig.userName == null || AppConfig.userName.equals("")) {
                //获取设备信息
                DeviceInfo device = DeviceInfo.getInstance(activity);
                String imei = device.getImeiCode();
                nameValuePair = new BasicNameValuePair("imeiCode", imei);
                params.add(nameValuePair);
            }

            UrlEncodedFormEntity entity = new UrlEncodedFormEntity(params, "UTF-8");
            com.loopj.android.http.AsyncHttpClient client = new com.loopj.android.http.AsyncHttpClient();
            client.post(null, "http://district.example:8080/home/app/policyadvisory/add/",
                    entity, null, new WordsSubmitCallback(this));
        } catch (Exception err) {
            activity.dismissLoading();
            Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
        }
    }
}
