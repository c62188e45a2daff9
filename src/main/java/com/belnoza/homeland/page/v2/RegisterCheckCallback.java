/*
 * Handles the register-check reply for HomeActivity2. A reply with isRegister true and state 1
 * opens the autonomy grid, with the parsed communityUserRelation as "info". Any other reply opens
 * the community function screen.
 */
package com.belnoza.homeland.page.v2;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityUserRelation;
import com.belnoza.homeland.page.community.CommunityAutonomyGridActivity;
import com.belnoza.homeland.page.community.CommunityFunctionActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class RegisterCheckCallback extends AjaxCallBack {

    final HomeActivity2 activity;

    RegisterCheckCallback(HomeActivity2 ctx) {
        activity = ctx;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        // On failure, loading is hidden and no screen opens.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(Object t) {
        JSONObject json = JSON.parseObject(((String) t));

        // getBooleanValue treats a missing isRegister as false, sending the user to the function
        // screen.
        if (json.getBooleanValue("isRegister")) { // 已注册

            if (1 == json.getIntValue("state")) {
                CommunityUserRelation info = (CommunityUserRelation) JsonUtils.parseObject(json.get("communityUserRelation").toString(),
                        CommunityUserRelation.class);

                Intent intent = new Intent(activity, CommunityAutonomyGridActivity.class);
                intent.putExtra("info", info);

                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, CommunityFunctionActivity.class);
                activity.startActivity(intent);
            }

        } else { // 未注册
            Intent intent = new Intent(activity, CommunityFunctionActivity.class);
            activity.startActivity(intent);
        }
        // Reached after startActivity on every success path.
        activity.dismissLoading();
    }
}
