/*
 * Receives the result of submitting a report. Both paths re-enable the submit button and close the
 * progress dialog. Failure shows a toast, while success reads isSuccess and dealCode from the JSON
 * reply and passes them to showSubmitResult.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class SubmitReportCallback extends AjaxCallBack {

    final DirtyAndMessyDoReportActivity2 activity;

    SubmitReportCallback(final DirtyAndMessyDoReportActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        activity.dismissProgress();
        Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
        activity.submitButton.setClickable(true);
    }

    @Override
    public void onSuccess(Object t) {

        // The button is re-enabled before parsing, so it works again even if the reply cannot be
        // parsed.
        activity.submitButton.setClickable(true);
        String temp = (String) t;

        activity.dismissProgress();
        JSONObject json = JSON.parseObject(temp);
        boolean isSuccess = json.getBoolean("isSuccess");
        String dealCode = json.getString("dealCode");

        activity.showSubmitResult(isSuccess, dealCode);
    }
}
