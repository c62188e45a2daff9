/*
 * Handles the send-code reply for BangDingActivity. On a transport failure, or a reply whose
 * isSuccess is false, it stops the countdown. It removes any pending CountdownRunnable, re-enables
 * the button with its label and sets countdown back to 60, so a new code can be requested at once.
 * A successful reply only shows the server's message and lets the countdown run.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class SendCodeCallback extends AjaxCallBack {
    final BangDingActivity activity;

    SendCodeCallback(BangDingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);

        activity.sendCodeButton.setEnabled(true);
        activity.sendCodeButton.setText("获取");
        activity.countdownHandler.removeCallbacks(activity.countdownRunnable);
        activity.countdown = 60;
    }

    @Override
    public void onSuccess(Object msg) {
        JSONObject json = JSON.parseObject((String) msg);
        if (!json.getBoolean("isSuccess")) {
            Toast.makeText(activity, json.getString("message"),
                    Toast.LENGTH_SHORT).show();
            activity.sendCodeButton.setEnabled(true);
            activity.sendCodeButton.setText("获取");
            activity.countdownHandler.removeCallbacks(activity.countdownRunnable);
            activity.countdown = 60;
        } else {
            Toast.makeText(activity, json.getString("message"),
                    Toast.LENGTH_SHORT).show();
        }
    }
}
