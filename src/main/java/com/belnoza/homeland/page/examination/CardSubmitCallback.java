/*
 * Handles the server reply after the premarital card form is submitted. onSuccess closes the
 * loading dialog, reads "householdType" and "curDate" from the JSON reply and picks the next
 * screen from the household type. Types "1", "2" and "3" open ExaminationHjCompleteActivity with
 * the card type, the date and the activity's examination. Types "4" and "5" open HoboTipActivity
 * with a name and ID mismatch message for the woman or for the spouse. A failure closes the dialog
 * and shows a long timeout toast.
 */
package com.belnoza.homeland.page.examination;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class CardSubmitCallback extends AjaxCallBack {
    CardSubmitCallback(PremaritalExaminationCardActivity paramExaminationYyActivity) {
        this.activity = paramExaminationYyActivity;
    }

    @Override
    public void onFailure(Throwable paramThrowable, int paramInt,
                          String paramString) {
        super.onFailure(paramThrowable, paramInt, paramString);
        activity.dismissLoadingDialog();
        Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSuccess(Object paramObject) {
        // The dialog is closed before branching, so it closes whichever branch runs, including
        // none.
        activity.dismissLoadingDialog();
        JSONObject localJSONObject = JSON.parseObject((String) paramObject);
        String householdType = localJSONObject.getString("householdType");
        String curDate = localJSONObject.getString("curDate");

        // The type is stored on the examination before the examination goes into the intent, so
        // the completion screen sees the server's value.
        if ("1".equals(householdType)) {
            Intent localIntent = new Intent();
            localIntent.setClass(activity, ExaminationHjCompleteActivity.class);
            localIntent.putExtra("type", activity.cardType);
            localIntent.putExtra("curDate", curDate);
            activity.examination.setHouseholdType(householdType);
            localIntent.putExtra("info", activity.examination);
            activity.startActivity(localIntent);
        } else if (("2".equals(householdType)) || ("3".equals(householdType))) {
            Intent localIntent = new Intent();
            localIntent.setClass(activity, ExaminationHjCompleteActivity.class);
            localIntent.putExtra("type", activity.cardType);
            localIntent.putExtra("curDate", curDate);
            // Types "2" and "3" are both stored as "2", so the completion screen only ever
            // receives "1" or "2".
            activity.examination.setHouseholdType("2");
            localIntent.putExtra("info", activity.examination);
            activity.startActivity(localIntent);
        } else if ("4".equals(householdType)) {
            Intent localIntent = new Intent();
            localIntent.setClass(activity, HoboTipActivity.class);
            localIntent.putExtra("tip", "女方姓名与身份证号不匹配！");
            activity.startActivity(localIntent);
        } else if ("5".equals(householdType)) {
            Intent localIntent = new Intent();
            localIntent.setClass(activity, HoboTipActivity.class);
            localIntent.putExtra("tip", "配偶姓名与身份证号不匹配！");
            activity.startActivity(localIntent);
        }
    }

    final PremaritalExaminationCardActivity activity;
}
