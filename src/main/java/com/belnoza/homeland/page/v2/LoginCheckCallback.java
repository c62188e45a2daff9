/*
 * Decides which community screen HomeActivity opens from a login-check reply. A registered user
 * with state 1 goes to CommunityAutonomyGridActivity with the parsed CommunityUserRelation as the
 * info extra. A registered user in any other state, or an unregistered user, goes to
 * CommunityFunctionActivity. Loading is dismissed after both success and failure.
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

class LoginCheckCallback extends AjaxCallBack {
    final HomeActivity activity;
    
    LoginCheckCallback(HomeActivity homeActivity) {
        activity = homeActivity;
    }
    
    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        
        activity.dismissLoading();
    }
    
    @Override
    public void onSuccess(Object t) {
        JSONObject object = JSON.parseObject((String)t);
        // getBooleanValue yields false when the key is absent, so a reply without isRegister is
        // handled as unregistered.
        boolean isRegister = object.getBooleanValue("isRegister");
        if (isRegister) {
            // getIntValue yields 0 for a missing state, which takes the non-1 branch.
            int state = object.getIntValue("state");
            if (1 == state) {
                // The nested object is turned back into text so JsonUtils can parse it into the
                // bean, which is then passed to the next screen as an intent extra.
                String communityUserRelation = object.get("communityUserRelation").toString();
                CommunityUserRelation relation = (CommunityUserRelation)JsonUtils.parseObject(communityUserRelation, CommunityUserRelation.class);
                Intent intent = new Intent(activity, CommunityAutonomyGridActivity.class);
                intent.putExtra("info", relation);
                activity.startActivity(intent);
            } else {
                Intent intent = new Intent(activity, CommunityFunctionActivity.class);
                activity.startActivity(intent);
            }
        } else {
            Intent intent = new Intent(activity, CommunityFunctionActivity.class);
            activity.startActivity(intent);
        }
        
        activity.dismissLoading();
    }
}
