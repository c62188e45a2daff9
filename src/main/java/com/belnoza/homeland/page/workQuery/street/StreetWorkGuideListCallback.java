/*
 * Applies one page of street work guide search results. It stores totalPages on the activity for
 * the load-more paging, then either appends the parsed ServiceItems to the adapter or, when
 * totalCount is 0, clears the adapter and shows the empty view. Afterwards it refreshes the list
 * and ends the loading state. On failure it sends code 1 to the activity's messageHandler and
 * stops loading.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class StreetWorkGuideListCallback extends com.async.http.client.TextResponseCallback {

    final StreetWorkGuideListThread thread;

    StreetWorkGuideListCallback(StreetWorkGuideListThread thread) {
        this.thread = thread;
    }

    @Override
    public void onSuccess(String content) {
        JSONObject jsonObject = JSON.parseObject(content);
        thread.activity.totalPages = jsonObject.getIntValue("totalPages");
        JSONArray dataArray = jsonObject.getJSONArray("pageList");
        // Emptiness is judged by totalCount, not by the length of pageList, and a zero count also
        // wipes rows kept from earlier pages.
        if (jsonObject.getIntValue("totalCount") == 0) {
            thread.activity.adapter.mData.clear();
            thread.activity.emptyView.setVisibility(View.VISIBLE);
        } else {
            List<ServiceItem> serviceItemList = JsonUtils.parseList(dataArray, ServiceItem.class);
            for (ServiceItem serviceItem : serviceItemList) {
                thread.activity.adapter.addItem(serviceItem);
            }
        }


        thread.activity.adapter.notifyDataSetChanged();
        thread.activity.listView.setPullLoadEnable(true);
        // With 9 or fewer rows, for example a first page of 7, the footer is removed right after
        // pull-load has been enabled.
        if (thread.activity.adapter.getCount() <= 9) {
            thread.activity.listView.removeFooterView(thread.activity.listView.mFooterView);
        }
        if (thread.activity.loadingDialog != null) {
            thread.activity.loadingDialog.cancel();
            // The reference is cleared after cancelling so that later null checks treat the dialog
            // as gone.
            thread.activity.loadingDialog = null;
        }
        thread.activity.stopLoading();
    }
    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        thread.activity.messageHandler.obtainMessage(1).sendToTarget();
        thread.activity.stopLoading();
    }
}
