/*
 * Response callback for the password reset request made from ForgetPwdReset. Both outcomes dismiss
 * the progress dialog first. Success opens LoginActivity2, shows a toast and finishes the reset
 * screen; a transport failure or isSuccess false only shows a toast and leaves the user on the
 * reset screen.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class ResetPwdCallBack extends TextResponseCallback {

    ResetPwdCallBack(ForgetPwdReset activity) {
        this.activity = activity;
    }

    public void onFailure(Throwable err) {
        super.onFailure(err);
        activity.dismissProgress();
        Toast.makeText(activity, "\u4FEE\u6539\u5931\u8D25!", Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(String response) {
        JSONObject jsonResult = JSON.parseObject(response);
        boolean isSuccess = jsonResult.getBoolean("isSuccess");
        activity.dismissProgress();
        if (isSuccess) {
            Intent intent = new Intent(activity, LoginActivity2.class);
            activity.startActivity(intent);
            Toast.makeText(activity, "\u4FEE\u6539\u6210\u529F!", Toast.LENGTH_SHORT).show();
            // Finishing after starting LoginActivity2 takes the reset screen off the back stack,
            // so pressing back from login does not return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, "\u4FEE\u6539\u5931\u8D25!", Toast.LENGTH_SHORT).show();
        }
    }

    private final ForgetPwdReset activity;
}
