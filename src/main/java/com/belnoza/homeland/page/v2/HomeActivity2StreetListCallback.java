/*
 * Turns the street-list reply into three parallel arrays on HomeActivity2 (names, ids and
 * contents), then shows a single-choice dialog of the names. Picks from that dialog go to
 * HomeActivity2StreetSelectListener, which reads the arrays at the picked position. An empty body
 * does nothing, and a failed request shows a connection-error toast.
 */
package com.belnoza.homeland.page.v2;

import android.app.AlertDialog;
import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

import java.util.Iterator;

class HomeActivity2StreetListCallback extends TextResponseCallback {
    final HomeActivity2 activity;
    
    HomeActivity2StreetListCallback(HomeActivity2 homeActivity2) {
        activity = homeActivity2;
    }
    
    @Override
    public void onSuccess(String t) {
        if (!TextUtils.isEmpty(t)) {
            JSONObject response = JSON.parseObject(t);
            // The street entries sit under the pageList key of the top-level object, and all three
            // arrays are sized to its length.
            JSONArray streetArray = response.getJSONArray("pageList");
            activity.streetNames = new String[streetArray.size()];
            activity.streetIds = new String[streetArray.size()];
            activity.streetContents = new String[streetArray.size()];
            int i = 0;
            // i advances only after all three fields are stored, so an entry that throws leaves i
            // in place; the next entry then takes that slot, and the last slots stay null.
            for (Iterator iterator = streetArray.iterator(); iterator.hasNext();) {
                try {
                
                    JSONObject type = (JSONObject)iterator.next();
                    activity.streetNames[i] = type.getString("item_name");
                    activity.streetIds[i] = type.getString("id");
                    activity.streetContents[i] = type.getString("item_content");
                    
                    i++;
                } catch (Exception e) {}
                
            }
            
            // The dialog lists the names array with item 0 preselected, so positions in the dialog
            // line up with the id and content arrays.
            new AlertDialog.Builder(activity).setTitle("请选择您关注的街道").setSingleChoiceItems(
                    activity.streetNames, 0, new HomeActivity2StreetSelectListener(this)).create().show();
        }
    }
    
    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        AppConfig.showToast(activity, "用户后台连接错误！");
    }
}
