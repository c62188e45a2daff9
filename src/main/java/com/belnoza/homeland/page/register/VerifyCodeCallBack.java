/*
 * Response callback for the code check started by ForgetPwdActivity.checkValiCode. Both outcomes
 * dismiss the progress dialog. Success toasts the server message, opens ForgetPwdReset with the
 * phone number and finishes this screen; isSuccess false only toasts the message, and a transport
 * failure shows a fixed toast.
 */
package com.belnoza.homeland.page.register;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class VerifyCodeCallBack extends TextResponseCallback {

    VerifyCodeCallBack(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    public void onFailure(Throwable err) {
        super.onFailure(err);
        activity.dismissProgress();
        Toast.makeText(activity, "\u8BF7\u6C42\u5931\u8D25!", Toast.LENGTH_SHORT).show();
    }

    public void onSuccess(String response) {
        JSONObject jsonResult = JSON.parseObject(response);
        boolean isSuccess = jsonResult.getBoolean("isSuccess");
        activity.dismissProgress();
        if (isSuccess) {
            Toast.makeText(activity, jsonResult.getString("message"), Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setClass(activity, ForgetPwdReset.class);
            // The phone is read from the field when the response arrives, not when the request was
            // sent, and passed trimmed as the mobile extra that the reset screen receives.
            intent.putExtra("mobile", activity.phoneEdit.getText().toString().trim());
            activity.startActivity(intent);
            // Finishing here means back from ForgetPwdReset skips the verification screen.
            activity.finish();
        } else {
            Toast.makeText(activity, jsonResult.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    private final ForgetPwdActivity activity;
}
