/*
 * Handles the reply to a grade submission. When the isSuccess flag is true, the radio group and
 * its three buttons are disabled so the grade cannot be changed, and the user is thanked.
 * Otherwise, and when the request fails, a retry toast is shown. Both handlers end by dismissing
 * the loading indicator.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;

class VoteGradeCallback extends TextResponseCallback {
    final VoteGradeThread voteThread;

    VoteGradeCallback(VoteGradeThread thread) {
        this.voteThread = thread;
    }

    @Override
    public void onSuccess(String responseBody) {
        if (!TextUtils.isEmpty(responseBody)) {
            JSONObject json = JSON.parseObject(responseBody);
            try {
                // getBooleanValue yields false for a missing key, so a reply without isSuccess
                // counts as a failure.
                if (json.getBooleanValue("isSuccess")) {
                    voteThread.activity.radioGroup.setEnabled(false);

                    voteThread.activity.stateRadioOne.setEnabled(false);
                    voteThread.activity.stateRadioTwo.setEnabled(false);
                    voteThread.activity.stateRadioThree.setEnabled(false);

                    Toast.makeText(voteThread.activity, "评价已成功，感谢你的评价..", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(voteThread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception ignored) {
            }
        }
     
        // Also reached for an empty body, which shows no toast.
        voteThread.activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        voteThread.activity.dismissLoading();
        Toast.makeText(voteThread.activity, "评价失败，请再次评价..", Toast.LENGTH_SHORT).show();
    }
}
