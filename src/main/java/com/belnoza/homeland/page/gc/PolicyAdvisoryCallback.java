/*
 * Handles the reply to a policy advisory list query made by GcWordsListQueryThread and writes into
 * that thread's activity. It stores totalPages as pageOffset, maps each pageList entry to a
 * PolicyAdvisory added straight to the adapter's mData, and refreshes the list. On failure it
 * posts message 1 to the activity's loadHandler instead. Both paths end refresh and load.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyAdvisory;

import java.util.Iterator;

class PolicyAdvisoryCallback extends TextResponseCallback {
    final GcWordsListQueryThread owner;

    PolicyAdvisoryCallback(GcWordsListQueryThread owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String t) {

        if (!TextUtils.isEmpty(t)) {
            JSONObject json = JSON.parseObject(t);
            owner.activity.pageOffset = json.getIntValue("totalPages");
            JSONArray ja = json.getJSONArray("pageList");
            int total = json.getIntValue("totalCount");
            // Only a count of exactly zero takes this branch, which clears mData and shows the
            // empty view without reading pageList.
            if (total == 0) {
                owner.activity.adapter.mData.clear();
                owner.activity.emptyView.setVisibility(View.VISIBLE);
            } else {
                // Entries are appended after those already in mData, so earlier pages stay in the
                // list.
                Iterator<Object> iterator = ja.iterator();
                while (iterator.hasNext()) {
                    JSONObject json1;
                    try {
                        // A failed cast or field read drops that entry alone; the entries after it
                        // still load.
                        json1 = (JSONObject) iterator.next();
                        PolicyAdvisory pols = new PolicyAdvisory();
                        pols.setTitle(json1.getString("title"));
                        pols.setContent(json1.getString("content"));
                        pols.setInsertTime(json1.getString("insertTime"));
                        // The key is read as upper-case ID, unlike the other keys.
                        pols.setId(json1.getLong("ID"));
                        pols.setName(json1.getString("name"));
                        pols.setUnitName(json1.getString("unitName"));
                        pols.setUnitCode(json1.getString("unitCode"));
                        pols.setReplyContent(json1.getString("replyContent"));
                        pols.setReplyTime(json1.getString("replyTime"));
                        pols.setReplyStatus(json1.getString("replyStatus"));
                        pols.setIsFromInterface(json1.getString("isFromInterface"));
                        pols.setInsertTime(json1.getString("insertTime"));
                        pols.setIsDelete(json1.getString("isDelete"));
                        pols.setVoteGrade(json1.getString("voteGrade"));

                        owner.activity.adapter.mData.add(pols);

                    } catch (Exception e) {

                    }
                }
            }

            // mData is changed directly, so this notify is what makes the list show the new rows.
            owner.activity.adapter.notifyDataSetChanged();
            owner.activity.listView.setPullLoadEnable(true);
            // Nine or fewer rows in total removes the footer view; a single page of 6 results
            // removes it.
            if (owner.activity.adapter.getCount() <= 9) {
                owner.activity.listView.removeFooterView(owner.activity.listView.mFooterView);
            }
        }

        // Runs for an empty body as well, so the indicator goes away even when nothing was parsed.
        owner.activity.dismissLoading();
        owner.activity.finishRefreshAndLoad();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        // On failure, message 1 goes to loadHandler before refresh and load are finished. The
        // loading dialog is not dismissed here.
        owner.activity.loadHandler.obtainMessage(1).sendToTarget();
        owner.activity.finishRefreshAndLoad();
    }
}
