/*
 * Handles the reply to the community registration submission. The server's message is shown as a
 * toast in both outcomes, and the registration screen is closed only when isSuccess is true.
 */
package com.belnoza.homeland.page.community;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class CommunityRegisterSubmitCallback extends AjaxCallBack {

    final CommunityRegisterActivity activity;

    CommunityRegisterSubmitCallback(final CommunityRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        this.activity.dismissDialog();
    }

    @Override
    public void onSuccess(Object t) {
        JSONObject object = JSON.parseObject((String) t);
        boolean flag = object.getBooleanValue("isSuccess");
        String message = object.getString("message");
        if (flag) {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
        }
        // The progress dialog is closed whether the server accepts or rejects the registration.
        this.activity.dismissDialog();
    }
}
