/*
 * Shows the remaining ticket count on ExaminationHjCompleteActivity and enables submission only
 * while the count is positive. A non-empty reply is parsed as JSON. When isSuccess is true,
 * remainingTickets is stored in typeLabel, the remaining layout is made visible, and the count
 * sets the submit button. A failed request shows a short timeout toast.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class CompleteRemainingTicketsCallback extends com.async.http.client.TextResponseCallback {

    final ExaminationHjCompleteActivity activity;

    CompleteRemainingTicketsCallback(
            ExaminationHjCompleteActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject jsonObject = JSON.parseObject(response);

            if (jsonObject.getBooleanValue("isSuccess")) {

                activity.typeLabel = jsonObject
                        .getString("remainingTickets");

                if (activity.typeLabel != null) {
                    activity.remainingLayout
                            .setVisibility(View.VISIBLE);

                    // parseInt throws if remainingTickets is not an integer string. For "3" the
                    // text shows 3 and submit is enabled; for "0" or "-1" the text shows 0 and
                    // submit is disabled.
                    if (Integer.parseInt(activity.typeLabel) > 0) {
                        activity.remainingTicketsText.setText(activity.typeLabel);
                        activity.submitButton.setEnabled(true);
                    } else {
                        activity.remainingTicketsText.setText("0");
                        activity.submitButton.setEnabled(false);
                    }

                } else {
                    Toast.makeText(activity, "请求剩余票数失败",
                            Toast.LENGTH_SHORT).show();
                }

            }
        }
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
    }
}
