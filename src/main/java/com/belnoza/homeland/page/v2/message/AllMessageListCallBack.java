/*
 * Handles the HTTP reply for AllMessageListActivity's message list. On success the body is parsed
 * as a JSON array, turned into AppMessageDataInfo objects stored in the activity's messageList,
 * and up to three of them are appended to the activity's adapter. Both the success and failure
 * paths dismiss the activity's loading dialog, and failure also shows a network-timeout toast.
 */
package com.belnoza.homeland.page.v2.message;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class AllMessageListCallBack extends AjaxCallBack {

    final AllMessageListActivity activity;

    AllMessageListCallBack(AllMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        this.activity.dismissDialog();
        Toast.makeText(this.activity, "网络超时", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onSuccess(Object object) {
        // The response body is cast to String and must hold a JSON array; count is the number of
        // its elements.
        JSONArray messageObject = JSON.parseArray((String) object);
        int count= messageObject.size();

        // An empty array clears the adapter, and notifyDataSetChanged is called only in the
        // non-empty branch.
        if (count <= 0) {
            this.activity.adapter.clearList();
        }else {

            this.activity.messageList = (List<AppMessageDataInfo>) (List) JsonUtils.parseList(messageObject, AppMessageDataInfo.class);

            if (this.activity.messageList != null) {

                // only the first three messages are shown
                for (int i = 0; i < this.activity.messageList.size(); i++) {
                    // messageList keeps every parsed item while the adapter gets only indices 0 to
                    // 2; with five messages, items 3 and 4 stay in the list but are never added.
                    if(i < 3) {
                        AppMessageDataInfo value = this.activity.messageList.get(i);
                        this.activity.adapter.addItem(value);
                    }
                }


            }
            this.activity.adapter.notifyDataSetChanged();
        }

        this.activity.dismissDialog();



    }
}
