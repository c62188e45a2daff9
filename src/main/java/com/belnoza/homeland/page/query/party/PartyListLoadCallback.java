/*
 * Handles responses to PartyListActivity's paged party request. It appends the pageList entries as
 * Party items to the adapter, stores totalPages and shows the list with pull-to-load enabled.
 * Success and failure both dismiss the dialog and finish the refresh, and a failure also shows a
 * toast.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Party;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class PartyListLoadCallback extends com.async.http.client.TextResponseCallback {
    final PartyListActivity activity;

    PartyListLoadCallback(PartyListActivity activity) {
        this.activity = activity;
    }

    // 请求成功
    @Override
    public void onSuccess(String content) {
        JSONObject jsonObject = JSON.parseObject(content);
        // The page count comes from totalPages; a missing key reads as 0.
        activity.setPage(jsonObject.getIntValue("totalPages"));
        JSONArray jsonArray = jsonObject.getJSONArray("pageList");
        // A totalCount of 0 clears the adapter and shows the status view. Otherwise rows are
        // appended after those already present, so page 2 adds to page 1's rows.
        if (jsonObject.getIntValue("totalCount") == 0) {
            activity.adapter.clearList();
            activity.statusView.setVisibility(View.VISIBLE);
        } else if (jsonArray != null) {
            List<Party> informationList = JsonUtils.parseList(jsonArray,
                    Party.class);
            for (Party information : informationList) {
                activity.adapter.addItem(information);
            }
        }
        activity.adapter.notifyDataSetChanged();
        // Pull-to-load is enabled here, whereas JDScreenLoadCallback turns it off.
        activity.listView.setPullLoadEnable(true);
        activity.listView.setVisibility(View.VISIBLE);
        // With 9 or fewer rows in total, for example a first page of 5, the footer is removed.
        if (activity.adapter.getCount() <= 9) {
            activity.listView.removeFooterView(activity.listView.mFooterView);
        }
        activity.dismissDialog();
        activity.finishRefresh();
    }

    // 请求失败
    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        activity.dismissDialog();
        activity.finishRefresh();
        activity.sendToastMessage("请求失败");
    }
}
