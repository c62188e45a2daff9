/*
 * Handles the reply to a check-vote submission. The dialog is closed first, and a non-empty body's
 * message is toasted. On isSuccess it broadcasts updateIntent with the master, opens
 * VoteGridCheckDetailActivity for the same master and finishes this screen. A failure posts what 1
 * to refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class VoteGridCheckSubmitCallback extends TextResponseCallback {

    final VoteGridCheckSubmitThread submitThread;

    VoteGridCheckSubmitCallback(VoteGridCheckSubmitThread submitThread) {
        this.submitThread = submitThread;
    }
    @Override
    public void onSuccess(String content) {
        submitThread.activity.dismissLoading();
        if (!TextUtils.isEmpty(content)) {
            JSONObject jsonObject = JSON.parseObject(content);
            // A missing isSuccess reads as false, so only the message toast is shown.
            boolean result = jsonObject.getBooleanValue("isSuccess");
            if (result) {
                String desc = jsonObject.getString("message");
                Toast.makeText(submitThread.activity, desc, Toast.LENGTH_LONG).show();
                // The master is put into the activity's updateIntent as "info" before each
                // broadcast.
                submitThread.activity.updateIntent.putExtra("info", submitThread.activity.voteMaster);
                submitThread.activity.sendBroadcast(submitThread.activity.updateIntent);
                Intent intent = new Intent();
                intent.setClass(submitThread.activity, VoteGridCheckDetailActivity.class);
                intent.putExtra("info", submitThread.activity.voteMaster);
                submitThread.activity.startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack, so Back does
                // not return to the submitted form.
                submitThread.activity.finish();
            } else {
                String desc = jsonObject.getString("message");
                Toast.makeText(submitThread.activity, desc, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure( error);
        // This path does not call dismissLoading; the failure is handed to refreshHandler as what
        // 1.
        submitThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
    }
}
