/*
 * Callback for the SMS code request from ForgetPwdActivity. A network failure, or a reply with
 * isSuccess false, undoes the countdown that SendCodeClickListener started: the button is
 * re-enabled, its label is reset, the pending countdownRunnable is removed and countdown goes back
 * to 60. On success the server's message is toasted and the countdown keeps running.
 */
package com.belnoza.homeland.page.register;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class SendCodeCallBack extends AjaxCallBack {

    SendCodeCallBack(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    public void onFailure(Throwable err, int errorNo, String strMsg) {
        super.onFailure(err, errorNo, strMsg);
        activity.getCodeButton.setEnabled(true);
        activity.getCodeButton.setText("获取");
        // The runnable is removed before countdown is reset; a pending tick left in the queue
        // would decrement the fresh 60 and disable the button again.
        activity.handler.removeCallbacks(activity.countdownRunnable);
        activity.countdown = 60;
    }

    public void onSuccess(Object resultStr) {
        JSONObject resultJson = JSON.parseObject((String) resultStr);
        boolean isSuccess = resultJson.getBoolean("isSuccess");
        if (!isSuccess) {
            // The server's message is shown as it arrives, for failure as well as success.
            Toast.makeText(activity, resultJson.getString("message"), Toast.LENGTH_SHORT).show();
            activity.getCodeButton.setEnabled(true);
            activity.getCodeButton.setText("获取");
            activity.handler.removeCallbacks(activity.countdownRunnable);
            activity.countdown = 60;
        } else {
            Toast.makeText(activity, resultJson.getString("message"), Toast.LENGTH_SHORT).show();
        }
    }

    private final ForgetPwdActivity activity;
}
