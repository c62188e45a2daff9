/*
 * Handles the reply to submitting the appointment, closing the progress dialog first in every
 * outcome. On success, it shows the server message, opens ExaminationYjDetailActivity with the
 * examination as "bean", and broadcasts the activity's exitIntent.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class ExaminationSubmitCallBack extends AjaxCallBack {

    final ExaminationYjCompleteActivity activity;

    ExaminationSubmitCallBack(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        // A network failure shows a fixed toast instead of any server text.
        this.activity.dismissProgressDialog();
        Toast.makeText(this.activity, "提交失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoading(long count, long current) {
        super.onLoading(count, current);
    }

    @Override
    public void onSuccess(Object o) {
        this.activity.dismissProgressDialog();
        JSONObject jsonObject = JSON.parseObject((String) o);
        // A false or missing isSuccess shows the server's message and leaves this screen open.
        if (jsonObject.getBooleanValue("isSuccess")) {
            Toast.makeText(this.activity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
            Intent intent = new Intent(this.activity, ExaminationYjDetailActivity.class);
            intent.putExtra("bean", this.activity.examination);
            this.activity.startActivity(intent);
            this.activity.sendBroadcast(this.activity.exitIntent);
            // Returning here stops the failure toast below from also showing.
            return;
        }
        Toast.makeText(this.activity, jsonObject.getString("message"), Toast.LENGTH_LONG).show();
    }
}
