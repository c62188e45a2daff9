/*
 * Handles the reply to the vote detail request: it parses the JSON body with fastjson, stores the
 * parsed vote items on the activity reached through the fetch thread, and builds the list adapters
 * and opinion controls from them. Every field it touches is shared state on that activity, so the
 * activity's voteMaster and views must be set before the request is sent. A failed request touches
 * no views here; it posts message 1 to the activity's updateHandler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.view.View;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.adapter.WifiVoteCheckAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class WifiVoteDetailCallback extends com.async.http.client.TextResponseCallback
{
    final WifiVoteDetailFetchThread fetchThread;

    WifiVoteDetailCallback(WifiVoteDetailFetchThread paramWifiVoteDetailFetchThread)
    {
        fetchThread = paramWifiVoteDetailFetchThread;
    }

    @Override
    public void onSuccess(String paramString)
    {
        // An empty or null body skips all parsing but still reaches hideLoading at the end.
        if (!TextUtils.isEmpty(paramString))
        {
            JSONObject localJSONObject = JSON.parseObject(paramString);
            // This total is later passed to the detail adapter; getIntValue yields 0 when the key
            // is absent.
            int i = localJSONObject.getIntValue("voteItemSum");
            JSONArray localJSONArray = localJSONObject.getJSONArray("voteItemList");
            // Without a voteItemList array, nothing is shown, not even the item list.
            if (localJSONArray != null)
            {
                fetchThread.activity.voteItems = JsonUtils.parseList(localJSONArray, VoteItem.class);
                // Only items filtered with type 1 feed the checkable list and, later, the result
                // list. The full list stays in voteItems for the type 0 lookup below.
                List localList = fetchThread.activity.filterItemsByType(fetchThread.activity.voteItems, 1);
                fetchThread.activity.checkAdapter = new WifiVoteCheckAdapter(fetchThread.activity, localList, fetchThread.activity.voteMaster);
                fetchThread.activity.itemList.setAdapter(fetchThread.activity.checkAdapter);
                fetchThread.activity.itemList.setVisibility(View.VISIBLE);
                // The opinion area appears only when the show type is 2 or 3 and at least one type
                // 0 item exists. The null check comes before size(), so a missing result is
                // skipped without an exception.
                if (((fetchThread.activity.voteMaster.getVoteShowType().intValue() == 2) || (fetchThread.activity.voteMaster.getVoteShowType().intValue() == 3)) && (fetchThread.activity.filterItemsByType(fetchThread.activity.voteItems, 0) != null) && (fetchThread.activity.filterItemsByType(fetchThread.activity.voteItems, 0).size() > 0))
                {
                    // The first type 0 item becomes selectedItem, which the submit thread later
                    // sends as voteItemID. For example, with type 0 items [A, B], A is selected
                    // and B is ignored.
                    fetchThread.activity.selectedItem = ((VoteItem)fetchThread.activity.filterItemsByType(fetchThread.activity.voteItems, 0).get(0));
                    if (TextUtils.isEmpty(fetchThread.activity.selectedItem.getVoteOpinion()))
                    {
                        fetchThread.activity.opinionEdit.setVisibility(View.VISIBLE);
                        fetchThread.activity.opinionLayout.setVisibility(View.VISIBLE);
                        // With no saved opinion, the edit box stays editable and the submit button
                        // shows only when isEnd is 1. Any other value, or null, hides the button,
                        // locks the box and blanks its hint.
                        if ((fetchThread.activity.voteMaster.getIsEnd() != null) && (fetchThread.activity.voteMaster.getIsEnd().intValue() == 1))
                        {
                            fetchThread.activity.submitButton.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            fetchThread.activity.submitButton.setVisibility(View.GONE);
                            fetchThread.activity.opinionEdit.setEnabled(false);
                            fetchThread.activity.opinionEdit.setHint("");
                        }
                    }
                    else
                    {
                        // A saved opinion is shown read-only, so it cannot be changed from this
                        // screen.
                        fetchThread.activity.opinionEdit.setText(fetchThread.activity.selectedItem.getVoteOpinion());
                        fetchThread.activity.opinionEdit.setEnabled(false);
                        fetchThread.activity.opinionEdit.setVisibility(View.VISIBLE);
                        fetchThread.activity.opinionLayout.setVisibility(View.VISIBLE);
                    }
                }
                // The result list shows only when the result show type is 1. It uses the same type
                // 1 items and the voteItemSum total.
                if (fetchThread.activity.voteMaster.getVoteResultShowType().intValue() == 1)
                {
                    fetchThread.activity.detailAdapter = new VoteItemDetailAdapter(fetchThread.activity, localList, i);
                    fetchThread.activity.itemDetailList.setAdapter(fetchThread.activity.detailAdapter);
                    fetchThread.activity.resultLayout.setVisibility(View.VISIBLE);
                    fetchThread.activity.itemDetailList.setVisibility(View.VISIBLE);
                    fetchThread.activity.detailAdapter.notifyDataSetChanged();
                }
            }
        }
        // This runs on every success, including empty or list-less bodies, so the loading
        // indicator is hidden after any reply.
        fetchThread.activity.hideLoading();
    }

    @Override
    public void onFailure(Throwable paramThrowable)
    {
        super.onFailure(paramThrowable);
        fetchThread.activity.updateHandler.obtainMessage(1).sendToTarget();
    }
}
