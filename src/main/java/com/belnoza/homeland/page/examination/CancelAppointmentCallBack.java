/*
 * Handles the server reply to a cancel-appointment request on the record detail screen. A network
 * failure closes the progress dialog and shows a timeout toast; a reply is checked for the
 * isSuccess flag, the outcome is toasted, and the screen closes only on success.
 */
package com.belnoza.homeland.page.examination;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class CancelAppointmentCallBack extends AjaxCallBack {

    final ExaminationYjRecordDetailActivity activity;

    CancelAppointmentCallBack(ExaminationYjRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        this.activity.dismissDialog();
        this.activity.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object o) {
        JSONObject jsonObject = JSON.parseObject((String) o);
        // fastjson's getBooleanValue gives false when the key is absent, so a reply without
        // isSuccess counts as a failed cancel.
        if (jsonObject.getBooleanValue("isSuccess")) {
            Toast.makeText(this.activity, "预约取消成功", Toast.LENGTH_SHORT).show();
            this.activity.finish();
        } else {
            Toast.makeText(this.activity, "预约取消失败", Toast.LENGTH_SHORT).show();
        }
        this.activity.dismissDialog();
    }
}
