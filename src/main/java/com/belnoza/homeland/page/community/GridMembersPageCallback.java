/*
 * Applies one page of community waiters to GridMembersActivity, reaching the activity through the
 * GridMembersPageLoadThread that made the request. A reply stores totalPages as loadedCount, which
 * GridMembersLoadMoreHandler uses to stop paging. It then appends the parsed waiters, or, when
 * totalCount is 0, empties the adapter and shows the empty view. Success and failure both close
 * the loading indicator and end the pull refresh.
 */
package com.belnoza.homeland.page.community;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class GridMembersPageCallback extends com.async.http.client.TextResponseCallback {

    final GridMembersPageLoadThread loader;

    GridMembersPageCallback(final GridMembersPageLoadThread loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(String response) {
        // An empty body leaves the list as it was but still ends the loading state below.
        if (!TextUtils.isEmpty(response)) {
            JSONObject json = JSON.parseObject(response);
            this.loader.activity.loadedCount = json.getIntValue("totalPages");
            JSONArray array = json.getJSONArray("pageList");
            // The empty case depends on totalCount, not on the array, so a zero count also clears
            // rows already shown from earlier pages.
            if(json.getIntValue("totalCount") == 0) {
                this.loader.activity.adapter.mData.clear();
                this.loader.activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                List<CommunityWaiter> waiterList = JsonUtils.parseList(array,
                    CommunityWaiter.class);
                for (CommunityWaiter waiter : waiterList) {
                    // A waiter the adapter rejects is skipped silently, so the rest of the page
                    // still loads.
                    try {
                    this.loader.activity.adapter.addItem(waiter);
                    } catch (Exception ignore) {
                    }
                }
            }
            this.loader.activity.adapter.notifyDataSetChanged();
            this.loader.activity.listView.setPullLoadEnable(true);
            // The count covers all pages loaded so far. For example, a single page of 8 waiters
            // removes the load-more footer, while a page of 10 keeps it.
            if(this.loader.activity.adapter.getCount() <= 9) {
                this.loader.activity.listView.removeFooterView(
                    this.loader.activity.listView.mFooterView);
            }
        }
        this.loader.activity.dismissLoading();
        this.loader.activity.finishRefresh();
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        this.loader.activity.refreshHandler.obtainMessage(1).sendToTarget();
        this.loader.activity.dismissLoading();
        this.loader.activity.finishRefresh();
    }
}
