/*
 * Routes the user after the server answers a pregnant card submission. On success it dismisses
 * progress and reads householdType and curDate from the JSON body. "1" or "2" opens
 * PregnanExaminationActivity with the type, the date and the activity's Examination; "3", "4" and
 * "5" open HoboTipActivity with a matching tip; any other value keeps the user on the form. On
 * failure it dismisses progress and shows a timeout toast.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class PregnantSubmitCallback  extends AjaxCallBack {
    final PregnantExaminationCardActivity activity;
    PregnantSubmitCallback(
            PregnantExaminationCardActivity activity
    ){
        this.activity = activity;
    }
    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        activity.dismissProgress();
        Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG)
                .show();
    }

    @Override
    public void onSuccess(Object t) {
        activity.dismissProgress();
        // The body is cast to String before parsing, so this handler expects the request to
        // deliver text.
        JSONObject json = JSON.parseObject((String) t);
        String householdType = json
                .getString("householdType");
        String curDate = json.getString("curDate");
        if ("1".equals(householdType)
                || "2".equals(householdType)) {
            Intent intent = new Intent();
            intent.setClass(activity,
                    PregnanExaminationActivity.class);
            intent.putExtra("type", activity.type);
            intent.putExtra("curDate", curDate);
            // The server's household type is written into the Examination before it goes into the
            // Intent, so the next screen sees the updated value.
            activity.examination.setHouseholdType(householdType);
            intent.putExtra("info", activity.examination);
            activity.startActivity(intent);
        } else if ("3".equals(householdType)) {
            Intent intent = new Intent();
            intent.setClass(activity,
                    HoboTipActivity.class);
            intent.putExtra(
                    "tip",
                    "未查到您的登记信息，请到社区居委进行人工审核！");
            activity.startActivity(intent);
        } else if ("4".equals(householdType)) {
            Intent intent = new Intent();
            intent.setClass(activity,
                    HoboTipActivity.class);
            intent.putExtra("tip", "女方姓名与身份证号不匹配！");
            activity.startActivity(intent);
        } else if ("5".equals(householdType)) {
            Intent intent = new Intent();
            intent.setClass(activity,
                    HoboTipActivity.class);
            intent.putExtra("tip", "配偶姓名与身份证号不匹配！");
            activity.startActivity(intent);
        }
    }
}
