/*
 * Applies the vote detail reply to the activity. It stores the parsed items, shows the type-1
 * items in a check grid and, for show types 2 and 3, uses the first type-0 item as the user's
 * opinion slot. That slot either shows a saved opinion read-only or offers an input box. When the
 * result show type is 1, the type-1 items are also listed with the total count. A failed request
 * sends what 1 to refreshHandler instead.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.adapter.GridCheckAdapter;
import com.belnoza.homeland.adapter.VoteItemDetailAdapter;
import com.belnoza.homeland.bean.VoteItem;
import com.belnoza.homeland.util.JsonUtils;
import com.async.http.client.TextResponseCallback;

import java.util.List;

class VoteGridCheckDetailLoadCallback extends TextResponseCallback {
    final VoteGridCheckDetailLoadThread loadThread;

    VoteGridCheckDetailLoadCallback(VoteGridCheckDetailLoadThread loadThread) {
        this.loadThread = loadThread;
    }
    @Override
    public void onSuccess(String content) {
        // An empty body skips all view updates, but the code still reaches dismissLoading at the
        // end.
        if (!TextUtils.isEmpty(content)) {
            JSONObject jsonObject = JSON.parseObject(content);
            // getIntValue gives 0 when voteItemSum is absent; the total is used only by
            // VoteItemDetailAdapter below.
            int itemCount = jsonObject.getIntValue("voteItemSum");
            JSONArray jsonArray = jsonObject.getJSONArray("voteItemList");
            // A reply without voteItemList leaves the earlier items and adapters untouched.
            if (jsonArray != null)
            {
                loadThread.activity.voteItems = JsonUtils.parseList(jsonArray, VoteItem.class);
                // Type-1 items are the choices; this same list feeds both the grid and the result
                // list.
                List<VoteItem> checkList = loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 1);
                loadThread.activity.gridAdapter = new GridCheckAdapter(loadThread.activity, checkList, loadThread.activity.voteMaster);
                loadThread.activity.voteGrid.setAdapter(loadThread.activity.gridAdapter);
                loadThread.activity.voteGrid.setVisibility(View.VISIBLE);
                // Only show types 2 and 3 have an opinion section.
                if (loadThread.activity.voteMaster.getVoteShowType() == 2 || loadThread.activity.voteMaster.getVoteShowType() == 3)
                {
                    List<VoteItem> opinionList = loadThread.activity.filterItemsByType(loadThread.activity.voteItems, 0);
                    // Only the first type-0 item is used. It becomes voteItem, whose id
                    // VoteGridCheckDetailOpinionThread sends as voteItemID; with no type-0 item,
                    // voteItem is not set here.
                    if (opinionList != null && opinionList.size() > 0)
                    {
                        loadThread.activity.voteItem = opinionList.get(0);
                        // An empty saved opinion means none has been given yet, so the box is
                        // shown and isEnd decides whether it can be submitted.
                        if (TextUtils.isEmpty(loadThread.activity.voteItem.getVoteOpinion()))
                        {
                            loadThread.activity.opinionEditText.setVisibility(View.VISIBLE);
                            loadThread.activity.opinionLayout.setVisibility(View.VISIBLE);
                            // getIsEnd is a boxed value, so null is checked before comparing. Only
                            // a value of 1 shows the submit button; otherwise the box is disabled
                            // and its hint cleared.
                            if (loadThread.activity.voteMaster.getIsEnd() != null && loadThread.activity.voteMaster.getIsEnd() == 1)
                            {
                                loadThread.activity.submitButton.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                loadThread.activity.submitButton.setVisibility(View.GONE);
                                loadThread.activity.opinionEditText.setEnabled(false);
                                loadThread.activity.opinionEditText.setHint("");
                            }
                        }
                        else
                        {
                            // A saved opinion is shown read-only, and the submit button is left as
                            // it is.
                            loadThread.activity.opinionEditText.setText(loadThread.activity.voteItem.getVoteOpinion());
                            loadThread.activity.opinionEditText.setEnabled(false);
                            loadThread.activity.opinionEditText.setVisibility(View.VISIBLE);
                            loadThread.activity.opinionLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // Per-item results appear only for result show type 1; other values leave the
                // result views unchanged.
                if (loadThread.activity.voteMaster.getVoteResultShowType() == 1)
                {
                    loadThread.activity.detailAdapter = new VoteItemDetailAdapter(loadThread.activity, checkList, itemCount);
                    loadThread.activity.detailList.setAdapter(loadThread.activity.detailAdapter);
                    loadThread.activity.resultLayout.setVisibility(View.VISIBLE);
                    loadThread.activity.detailList.setVisibility(View.VISIBLE);
                }
            }
        }
        // This line is reached on every success path, including an empty body or a missing list.
        loadThread.activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure( error);
        // A failure does not close the dialog here; it is reported by sending what 1 to
        // refreshHandler.
        loadThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
    }
}
