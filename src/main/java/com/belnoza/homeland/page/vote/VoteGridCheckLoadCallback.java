/*
 * Handles the item list reply for the check-vote screen. It stores all parsed items in the
 * activity and shows the type-1 ones through a GridCheckAdapter, whose checked map
 * VoteGridCheckSubmitListener later reads. Any success reply closes the dialog; a failure sends
 * what 1 to refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.GridCheckAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;
import com.async.http.client.TextResponseCallback;

class VoteGridCheckLoadCallback extends TextResponseCallback {
    final VoteGridCheckLoadThread loadThread;

    VoteGridCheckLoadCallback(VoteGridCheckLoadThread loadThread) {
        this.loadThread = loadThread;
    }
    @Override
    public void onSuccess(String content) {
        // An empty body or a missing voteItemList leaves the grid as it was, but the dialog is
        // still closed below.
        if (!TextUtils.isEmpty(content)) {
            JSONObject contentObject = JSON.parseObject(content);
            JSONArray jsonArray = contentObject.getJSONArray("voteItemList");
            if (jsonArray != null)
            {
                loadThread.activity.voteItems = JsonUtils.parseList(jsonArray, VoteItem.class);
                // Only type-1 items appear in the grid; the master is passed to the adapter as
                // well.
                loadThread.activity.gridAdapter = new GridCheckAdapter(loadThread.activity, loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 1), loadThread.activity.voteMaster);
                loadThread.activity.voteGrid.setAdapter(loadThread.activity.gridAdapter);
                loadThread.activity.voteGrid.setVisibility(View.VISIBLE);
            }
        }
        loadThread.activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure( error);
        // Failure does not close the dialog here; it posts what 1 to refreshHandler.
        loadThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
    }
}
