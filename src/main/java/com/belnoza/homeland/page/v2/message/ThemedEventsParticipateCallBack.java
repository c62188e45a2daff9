/*
 * Handles the HTTP reply that tells whether the user has joined a themed event. Success opens
 * ParticipateViewPage with that flag, and failure shows a network-timeout message through the
 * activity. Both paths dismiss the activity's dialog.
 */
package com.belnoza.homeland.page.v2.message;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.theme.briefIntroduction.ParticipateViewPage;

import net.tsz.afinal.http.AjaxCallBack;

class ThemedEventsParticipateCallBack extends AjaxCallBack {

    final ThemedEventsActivity activity;

    ThemedEventsParticipateCallBack(ThemedEventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        this.activity.dismissDialog();
        this.activity.sendToastMessage("网络超时");

    }

    @Override
    public void onSuccess(Object object) {

        JSONObject jsonObject = JSON.parseObject((String) object);
        // getBooleanValue gives false when isSuccess is absent, so a reply without the field is
        // treated as not participated.
        boolean flag = jsonObject.getBooleanValue("isSuccess");
        Intent intent = new Intent(this.activity, ParticipateViewPage.class);
        //参数为是否参与过专题活动
        intent.putExtra("isParticipate", flag);

        this.activity.startActivity(intent);

        this.activity.dismissDialog();
    }
}
