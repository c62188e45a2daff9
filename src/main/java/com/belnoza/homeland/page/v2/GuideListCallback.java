/*
 * Receives the guide list for HomeActivity2 as a JSON array string, caches it and refills the
 * activity's list adapter. On success it shows the list and closes any loading dialog. On failure
 * it sends message 1 to the activity's homeMessageHandler.
 */
package com.belnoza.homeland.page.v2;

import android.content.Context;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.async.http.client.TextResponseCallback;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class GuideListCallback extends TextResponseCallback {
    final HomeLoadThread loadThread;

    GuideListCallback(HomeLoadThread ctx) {
        loadThread = ctx;
    }

    @Override
    public void onSuccess(String t) {
        if (t != null) {

            // The adapter is cleared only when a body arrived, so a null reply keeps the previous
            // items.
            loadThread.activity.listAdapter.clearList();

            JSONArray array = JSON.parseArray(t);

            // The raw text is stored under JMQYGuide in login_info before the array is turned into
            // beans.
            loadThread.activity.getSharedPreferences("login_info", Context.MODE_PRIVATE).edit()
                    .putString("JMQYGuide", t).commit();

            List<JMQYGuide> list = (List<JMQYGuide>) JsonUtils.parseList(array, JMQYGuide.class);
            for (JMQYGuide guide : list) {
                loadThread.activity.listAdapter.addItem(guide);
            }
        }

        // Runs even for a null body, so the list is shown and the dialog closed either way.
        loadThread.activity.listAdapter.notifyDataSetChanged();

        loadThread.activity.itemList.setVisibility(View.VISIBLE);

        // Nulling the field after cancel makes a later response skip this block.
        if (loadThread.activity.loadingDialog != null) {
            loadThread.activity.loadingDialog.cancel();
            loadThread.activity.loadingDialog = null;
        }
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);

        Message msg = loadThread.activity.homeMessageHandler.obtainMessage(1);
        msg.sendToTarget();
    }
}
