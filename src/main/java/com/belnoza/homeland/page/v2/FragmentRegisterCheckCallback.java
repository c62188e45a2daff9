/*
 * Handles the server's register-check reply for the home fragment and opens one of two community
 * screens from its JSON. Only a reply with isRegister true and state 1 leads to the autonomy grid,
 * carrying the parsed communityUserRelation. Every other success leads to the function screen.
 * Loading is dismissed on both success and failure.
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

class FragmentRegisterCheckCallback extends AjaxCallBack {
    final HomeFragment fragment;

    FragmentRegisterCheckCallback(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        fragment.dismissLoading();
    }

    @Override
    public void onSuccess(Object t) {
        // The response is cast to String, so a body of any other type throws a ClassCastException
        // here.
        JSONObject json = JSON.parseObject(((String) t));

        if (json.getBooleanValue("isRegister")) { // 已注册

            // getIntValue gives 0 for a missing state, so a reply without it goes to the function
            // screen.
            if (1 == json.getIntValue("state")) {

                // The parsed relation travels to the grid screen as the "info" extra.
                CommunityUserRelation info = (CommunityUserRelation) JsonUtils.parseObject(json.get("communityUserRelation").toString(),
                        CommunityUserRelation.class);

                Intent intent = new Intent(fragment.activity, CommunityAutonomyGridActivity.class);
                intent.putExtra("info", info);
                fragment.startActivity(intent);

            } else {

                Intent intent = new Intent(fragment.activity, CommunityFunctionActivity.class);
                fragment.startActivity(intent);
            }

        } else { // 未注册

            Intent intent = new Intent(fragment.activity, CommunityFunctionActivity.class);
            fragment.startActivity(intent);
        }
        fragment.dismissLoading();
    }
}
