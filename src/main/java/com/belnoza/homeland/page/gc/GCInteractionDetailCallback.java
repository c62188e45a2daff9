/*
 * Turns a paged server reply into ReceiveTraninfo rows on the detail screen's adapter, one per
 * pageList entry, and refreshes the list once all of them are added. An entry that fails to map is
 * skipped silently, and the rows before and after it remain. The loading indicator is dismissed on
 * success, both before and after parsing, and on failure.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ReceiveTraninfo;

class GCInteractionDetailCallback extends TextResponseCallback {
    final GCInteractionDetailActivity activity;

    GCInteractionDetailCallback(GCInteractionDetailActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String t) {
        // Dismissed up front so the indicator goes even if parsing the body throws outside the
        // per-entry try.
        activity.dismissLoading();
        if (!TextUtils.isEmpty(t)) {
            JSONObject jsonObject = JSON.parseObject(t);
            JSONArray jsonArray = jsonObject.getJSONArray("pageList");
            int totalCount = jsonObject.getIntValue("totalCount");

            for (Object temp : jsonArray) {
                try {
                    // A non-object entry fails this cast and, like an unreadable field, drops only
                    // that entry.
                    JSONObject jsonObject1 = (JSONObject) temp;
                    ReceiveTraninfo receiveTraninfo = new ReceiveTraninfo();
                    receiveTraninfo.setId(jsonObject1.getInteger("id"));
                    receiveTraninfo.setSLID(jsonObject1.getString("slid"));
                    receiveTraninfo.setTransType(jsonObject1.getString("transType"));
                    receiveTraninfo.setDisposerName(jsonObject1.getString("disposerName"));
                    receiveTraninfo.setDisposerDate(jsonObject1.getString("disposerDate"));
                    receiveTraninfo.setDisposerAction(jsonObject1.getString("disposerAction"));
                    receiveTraninfo.setDisposerOpinion(jsonObject1.getString("disposerOpinion"));
                    receiveTraninfo.setReceiverName(jsonObject1.getString("receiverName"));
                    receiveTraninfo.setVoteGrade(jsonObject1.getInteger("voteGrade"));
                    // Rows are appended after any already in the adapter rather than replacing
                    // them.
                    activity.adapter.addItem(receiveTraninfo);
                } catch (Exception e) {

                }
            }
            // A single notify after the loop redraws the list once for the whole page.
            activity.adapter.notifyDataSetChanged();
        }
        activity.dismissLoading();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        activity.dismissLoading();
    }
}
