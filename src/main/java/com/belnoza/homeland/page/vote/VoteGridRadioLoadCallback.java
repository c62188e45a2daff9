/*
 * Handles the item list reply for the radio-vote screen. An empty body or a missing voteItemList
 * only closes the loading dialog. Otherwise all items are stored, the type-1 items are wrapped in
 * a GridRaidoAdapter kept as radioAdapter and shown in the grid, and the dialog is closed. A
 * failure sends what 1 to refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.GridRaidoAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;
import com.async.http.client.TextResponseCallback;

import java.util.List;

class VoteGridRadioLoadCallback extends TextResponseCallback
{
    final VoteGridRadioLoadThread loadThread;

    VoteGridRadioLoadCallback(VoteGridRadioLoadThread loadThread)
    {
        this.loadThread = loadThread;
    }
    @Override
    public void onSuccess(String content)
    {
        if (TextUtils.isEmpty(content))
        {
            loadThread.activity.dismissLoading();
            return;
        }
        JSONObject jsonObject = JSON.parseObject(content);
        JSONArray jsonArray = jsonObject.getJSONArray("voteItemList");
        if (jsonArray == null)
        {
            loadThread.activity.dismissLoading();
            return;
        }
        loadThread.activity.voteItems = JsonUtils.parseList(jsonArray, VoteItem.class);

        // Only type-1 items become choices, so adapter position i refers to this filtered list,
        // not to voteItems.
        List<VoteItem> radioList = loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 1);

        // radioAdapter is what VoteGridRadioSubmitListener2 reads; until this line runs, that
        // listener ignores clicks.
        loadThread.activity.radioAdapter = new GridRaidoAdapter(loadThread.activity, radioList, loadThread.activity.voteMaster);

        loadThread.activity.voteGrid.setAdapter(loadThread.activity.radioAdapter);

        loadThread.activity.voteGrid.setVisibility(View.VISIBLE);

        loadThread.activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable error)
    {
        super.onFailure(error);
        // Failure does not close the dialog here; it posts what 1 to refreshHandler.
        loadThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
    }
}
