/*
 * Handles the message list request. On success the JSON array body is parsed into
 * AppMessageDataInfo beans. These are stored as fragment.messages, which the clear listener later
 * walks, and appended to the adapter. Failure and success both hide the progress bar.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.AppMessageDataInfo;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class MessageListCallBack extends AjaxCallBack {
    final MessageListFragment fragment;

    MessageListCallBack(MessageListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
        super.onFailure(t, strMsg, errorMsg);
        // On failure, a short "network timeout" toast is shown.
        fragment.progressBar.setVisibility(View.GONE);
        Toast.makeText(fragment.appContext, "网络超时",
                Toast.LENGTH_SHORT).show();
    }

    @Override
	public void onSuccess(Object t) {
        JSONArray jarray = JSON.parseArray((String) t);
        if (jarray.size() > 0) {
            // fragment.messages is replaced only when the array is non-empty.
            fragment.messages = (List<AppMessageDataInfo>) (List) JsonUtils.parseList(jarray,
                    AppMessageDataInfo.class);
            for (AppMessageDataInfo info : fragment.messages) {
                // Items are appended to the adapter's existing rows rather than replacing them.
                fragment.adapter.addItem(info);
            }
            fragment.adapter.notifyDataSetChanged();
        } else {
            // An empty array clears the adapter and keeps the previous fragment.messages.
            fragment.adapter.clearList();
        }
        fragment.progressBar.setVisibility(View.GONE);
    }
}
