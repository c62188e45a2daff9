/*
 * Handles the reply to ActivitiesEnrollPeopleActivity.submitEnroll. A transport failure shows a
 * timeout toast. A reply whose isSuccess is true shows a success toast and closes the form;
 * otherwise a failure toast leaves the form open.
 */
package com.belnoza.homeland.page.community.notice;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class EnrollCallBack extends AjaxCallBack {

    final ActivitiesEnrollPeopleActivity activity;

    EnrollCallBack(ActivitiesEnrollPeopleActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject json = JSON.parseObject((String) result);
        // The result is cast to String and parsed as a JSON object. Unboxing into a primitive
        // boolean requires the reply to carry isSuccess.
        boolean isSuccess = json.getBoolean("isSuccess");
        if (isSuccess) {
            Toast.makeText(activity, "报名成功", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            Toast.makeText(activity, "报名失败", Toast.LENGTH_SHORT).show();
        }

    }
}
