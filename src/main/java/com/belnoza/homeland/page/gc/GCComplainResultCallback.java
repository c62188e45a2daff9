/*
 * Handles the server reply to a complaint submission. A reply with an acceptance number produces a
 * confirmation dialog whose button leads, through GCComplainDialogListener, to
 * GCInteractionInfoActivity. Otherwise a toast shows the server's Message or a generic failure
 * text. Both the success and failure paths hide the activity's loading indicator.
 */
package com.belnoza.homeland.page.gc;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class GCComplainResultCallback extends TextResponseCallback {
    final GCComplainActivity activity;

    GCComplainResultCallback(GCComplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        // Shows the acceptance number slid in a dialog. If slid is missing, the exception is
        // caught and the server message, or a failure notice, is shown instead.
        if (!TextUtils.isEmpty(t)) {
            // Declared outside the try so the catch can still show Message when it was read before
            // the failure; if parsing itself fails it stays null and the generic text is used.
            String result = null;
            try {
                final JSONObject jsonObject = JSON.parseObject(t);
                result = jsonObject.getString("Message");
                String slid = jsonObject.getString("slid");
                new AlertDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage(
                                "您提交的事项（受理编号" + "" + "" + "\n" + ""
                                        + slid.trim() + ""
                                        + "）已转有关单位办理，您可以凭受理编号与姓名查询办理情况。")
                        .setPositiveButton("确定",
                                        new GCComplainDialogListener(this))
                        .show();
            } catch (Exception e) {
                Toast.makeText(activity, TextUtils.isEmpty(result) ? "提交失败" : result, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for an empty body too, so the indicator is hidden even when neither dialog nor
        // toast appears.
        activity.hideLoading();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        activity.hideLoading();
        Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
    }
}
