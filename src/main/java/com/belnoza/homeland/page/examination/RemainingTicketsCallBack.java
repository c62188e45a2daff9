package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Shows how many tickets remain and enables or disables submit to match.
 */
class RemainingTicketsCallBack extends TextResponseCallback {

    /**
     * Holds the activity whose fields this callback reads and writes: pendingText,
     * remainingLayout, remainingTicketsText and submitButton.
     */
    final ExaminationYjCompleteActivity activity;

    RemainingTicketsCallBack(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error) {
        // Runs the base failure handling first, then shows a short toast on the activity.
        super.onFailure(error);
        Toast.makeText(this.activity, "网络超时", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(String stringResponse) {
        // A null or empty body does nothing, so the layout and button keep their earlier state.
        if (!TextUtils.isEmpty(stringResponse)) {
            JSONObject jsonObject = JSON.parseObject(stringResponse);
            // getBooleanValue gives false when "isSuccess" is missing, so such replies are ignored
            // without any message.
            if (jsonObject.getBooleanValue("isSuccess")) {
                this.activity.pendingText = jsonObject.getString("remainingTickets");
                // A successful reply without "remainingTickets" skips the display and falls
                // through to the error toast below.
                if (this.activity.pendingText != null) {
                    this.activity.remainingLayout.setVisibility(View.VISIBLE);
                    // Any count of 0 or less shows "0" and disables submit. For example, "3" shows
                    // 3 and enables submit, and "-2" shows 0.
                    if (Integer.parseInt(this.activity.pendingText) > 0) {
                        this.activity.remainingTicketsText.setText(this.activity.pendingText);
                        this.activity.submitButton.setEnabled(true);
                        return;
                    }
                    this.activity.remainingTicketsText.setText("0");
                    this.activity.submitButton.setEnabled(false);
                    return;
                }
                // Reached only when the reply succeeded but carried no ticket count.
                Toast.makeText(this.activity, "请求剩余票数失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
