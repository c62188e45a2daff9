/*
 * Routes the user according to the server's community-registration status for
 * CommunityFunctionActivity. The JSON reply's isRegister flag and state code decide the outcome.
 * An approved relation (state 1) opens the grid screen with that relation. A rejected one (state
 * 2), or no registration at all, leads through an alert to CommunityRegisterActivity. Any other
 * state shows the server's message.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class CommunityFunctionStatusCallback extends AjaxCallBack {

    final CommunityFunctionActivity activity;

    CommunityFunctionStatusCallback(final CommunityFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        // A failed request is only passed to the superclass; no dialog or toast is shown here.
        super.onFailure(t, errorNo, strMsg);
    }

    @Override
    public void onSuccess(Object t) {
        JSONObject object = JSON.parseObject((String)t);
        boolean flag = object.getBooleanValue("isRegister");
        if (flag){
            int state = object.getIntValue("state");
            if (1 == state){
                // The nested communityUserRelation object is turned back into a string and parsed
                // into the bean that the grid screen receives as the "info" extra.
                CommunityUserRelation relation
                    = (CommunityUserRelation)JsonUtils.parseObject(object.get(
                    "communityUserRelation").toString(),
                    CommunityUserRelation.class);
                Intent it = new Intent(this.activity,
                    CommunityAutonomyGridActivity.class);
                it.putExtra("info", relation);
                this.activity.startActivity(it);
            } else if (2 == state){
                Intent it = new Intent(this.activity, CommunityRegisterActivity.class);
                DialogUtils.showAlertDialog(this.activity, it, null, "审核未通，为了确认您的社区,保障您的权益,重新确认您的如下信息");
            } else {
                // Any registered state other than 1 or 2 falls here, and the server-supplied
                // message is shown as it is.
                String message = object.getString("message");
                Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
            }
        } else {
            Intent it = new Intent(this.activity, CommunityRegisterActivity.class);
            DialogUtils.showAlertDialog(this.activity, it, null, "为了确认您的社区,保障您的权益,确认您的如下信息");
        }
    }
}
