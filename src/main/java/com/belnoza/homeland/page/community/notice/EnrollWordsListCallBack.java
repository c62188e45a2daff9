/*
 * Handles each page reply for ActivityEnrollWordsListActivity. It records the total page count,
 * appends the ActivitiesEnrollPeople parsed from pageList to the adapter and shows the list. When
 * totalCount is 0 it clears the list and shows the empty status view. Both paths end the refresh
 * and close the loading dialog, while a failure only closes the dialog and shows a toast.
 */
package com.belnoza.homeland.page.community.notice;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ActivitiesEnrollPeople;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class EnrollWordsListCallBack extends AjaxCallBack {

    final ActivityEnrollWordsListActivity activity;

    EnrollWordsListCallBack(ActivityEnrollWordsListActivity a) {
        this.activity = a;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        activity.dismissDialog();
        activity.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject json = JSON.parseObject((String) result);
        JSONArray array = json.getJSONArray("pageList");
        // getIntValue yields 0 when the key is absent, so a missing totalPages or totalCount
        // counts as none.
        int totalPages = json.getIntValue("totalPages");
        activity.setPage(totalPages);
        int totalCount = json.getIntValue("totalCount");
        if (totalCount > 0) {
            List<ActivitiesEnrollPeople> list = (List) JsonUtils.parseList(array, ActivitiesEnrollPeople.class);
            for (ActivitiesEnrollPeople item : list) {
                // Items are appended, not replaced, so each loaded page adds to the rows already
                // shown.
                activity.adapter.addItem(item);
            }
            activity.adapter.notifyDataSetChanged();
            activity.listView.setPullLoadEnable(true);
            activity.listView.setVisibility(View.VISIBLE);
            // With 9 rows or fewer the footer view is removed, e.g. a first page of 7 records
            // shows no load-more footer.
            if (activity.adapter.getCount() <= 9) {
                activity.listView.removeFooterView(activity.listView.mFooterView);
            }
        } else {
            // A reply with no records clears every row loaded so far, not just this page's rows.
            activity.adapter.clearList();
            activity.statusView.setVisibility(View.VISIBLE);
            activity.listView.setVisibility(View.INVISIBLE);
        }
        activity.finishRefresh();
        activity.dismissDialog();

    }
}
