/*
 * Receives the guide-list reply requested by GuideListThread and parses it as a JSON array of
 * guide beans. Each bean is appended to the home activity's adapter, then the list is refreshed
 * and made visible and any open loading dialog is closed. A failed request instead posts message 1
 * to the activity's user handler.
 */
package com.belnoza.homeland.page.v2;

import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class GuideListCallback2 extends TextResponseCallback {
    final GuideListThread thread;
    
    GuideListCallback2(GuideListThread guideListThread) {
        thread = guideListThread;
    }
    
    @Override
    public void onSuccess(String t) {
        // A null body skips parsing, but the refresh, visibility change and dialog cleanup below
        // still run, so the list is shown even when nothing was added.
        if (t != null) {
            JSONArray jsonArray = JSON.parseArray(t);
            List<JMQYGuide> infos = (List<JMQYGuide>)(List)JsonUtils.parseList(jsonArray, JMQYGuide.class);
            
            for (JMQYGuide re : infos) {
                thread.activity.adapter.addItem(re);
            }
        }
    
        thread.activity.adapter.notifyDataSetChanged();
        thread.activity.itemList.setVisibility(View.VISIBLE);
        
        if (thread.activity.loadingDialog != null) {
            thread.activity.loadingDialog.cancel();
            // Nulling the field after cancelling means a later success skips the cancel because of
            // the null check above.
            thread.activity.loadingDialog = null;
        }
    }
    
    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        
        thread.activity.userHandler.obtainMessage(1).sendToTarget();
    }
}
