/*
 * Finishes the logged-in street update started by HomeStreetSelectListener. On a reply whose
 * isSuccess is true, it saves the picked street's id, name and content to the user_info
 * preferences and asks HomeActivity to re-check its street name. Any other reply shows a failure
 * toast, and a failed request only runs the default handling.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.content.SharedPreferences;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class StreetUpdateCallback extends TextResponseCallback {
    final HomeStreetSelectListener listener;
    
    StreetUpdateCallback(HomeStreetSelectListener homeStreetSelectListener) {
        listener = homeStreetSelectListener;
    }
    
    @Override
    public void onSuccess(String t) {
        JSONObject response = JSON.parseObject(t);
        boolean isSuccess = response.getBoolean("isSuccess");
        
        if (isSuccess) {
            SharedPreferences sharedPreferences = listener.callback.activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            // All three arrays are read at clickCount, which the select listener set to the picked
            // position before sending the request; for example a pick of item 2 stores entry 2 of
            // each array.
            sharedPreferences.edit().putString("streetId", listener.callback.activity.pendingUrls[listener.callback.activity.clickCount]).commit();
            sharedPreferences.edit().putString("streetName", listener.callback.activity.pendingNames[listener.callback.activity.clickCount]).commit();
            sharedPreferences.edit().putString("item_content", listener.callback.activity.pendingTags[listener.callback.activity.clickCount]).commit();
            
            listener.callback.activity.checkStreetName();
        } else {
            AppConfig.showToast(listener.callback.activity, "定制街道失败！");
        }
    }
    
    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
    }
}
