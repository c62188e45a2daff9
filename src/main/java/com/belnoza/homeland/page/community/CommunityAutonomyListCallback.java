/*
 * Handles the reply to a paged notice-list request for CommunityAutonomyListActivity. On success
 * it appends the parsed Notice items to the activity's list adapter and shows the list; when the
 * server reports no items, it clears the adapter and shows the status view instead. Either way it
 * then ends the pull refresh and closes the progress dialog. On failure it closes the dialog and
 * shows a timeout toast.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class CommunityAutonomyListCallback extends AjaxCallBack {

    final CommunityAutonomyListActivity activity;

    CommunityAutonomyListCallback(final CommunityAutonomyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        this.activity.dismissDialog();
        this.activity.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object t) {
        JSONObject obj = JSON.parseObject((String)t);
        JSONArray array = obj.getJSONArray("pageList");
        // The total page count is stored before the item check, so it is updated even when the
        // server reports an empty list.
        this.activity.setPage(obj.getIntValue("totalPages"));
        if(obj.getIntValue("totalCount") > 0) {
            List<Notice> noticeList = JsonUtils.parseList(array, Notice.class);
            // Items are appended to whatever the adapter already holds, so a fresh search must
            // empty the adapter first, as CommunityAutonomySearchClickListener does.
            for (Notice notice : noticeList) {
                this.activity.listAdapter.addItem(notice);
            }
            this.activity.listAdapter.notifyDataSetChanged();
            this.activity.listView.setPullLoadEnable(true);
            this.activity.listView.setVisibility(View.VISIBLE);
            // With nine or fewer rows in total the load-more footer is removed. For example, a
            // first page of 6 notices removes it, while a second page that brings the total to 15
            // keeps it.
            if(this.activity.listAdapter.getCount() <= 9) {
                this.activity.listView.removeFooterView(this.activity.listView.mFooterView);
            }
        } else {
            this.activity.listAdapter.clearList();
            this.activity.statusView.setVisibility(View.VISIBLE);
            this.activity.listView.setVisibility(View.INVISIBLE);
        }
        this.activity.finishRefresh();
        this.activity.dismissDialog();
    }
}
