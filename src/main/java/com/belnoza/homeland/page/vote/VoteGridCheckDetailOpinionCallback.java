/*
 * Handles the reply to an opinion submission. The dialog is closed first, then a non-empty body is
 * read for isSuccess and message. The message is toasted in either case; on success the submit
 * button is hidden and the box is disabled so the same opinion cannot be sent twice.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class VoteGridCheckDetailOpinionCallback extends TextResponseCallback {

    final VoteGridCheckDetailOpinionThread submitThread;

    VoteGridCheckDetailOpinionCallback(VoteGridCheckDetailOpinionThread submitThread) {
        this.submitThread = submitThread;
    }
    @Override
    public void onSuccess(String content) {
        submitThread.activity.dismissLoading();

        if (!TextUtils.isEmpty(content)) {

            JSONObject jsonObject = JSON.parseObject(content);
            // getBooleanValue gives false when isSuccess is missing, so such replies take the else
            // branch.
            boolean result = jsonObject.getBooleanValue("isSuccess");

            if (result) {
                String desc = jsonObject.getString("message");
                Toast.makeText(submitThread.activity, desc, Toast.LENGTH_LONG).show();
                submitThread.activity.submitButton.setVisibility(View.GONE);
                submitThread.activity.opinionEditText.setEnabled(false);
            } else {
                String desc = jsonObject.getString("message");
                Toast.makeText(submitThread.activity, desc, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure( error);
        // A network failure is reported through what 1 on refreshHandler; this path never calls
        // dismissLoading.
        submitThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
    }
}
