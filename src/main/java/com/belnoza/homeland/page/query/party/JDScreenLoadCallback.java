/*
 * Handles the response to JDScreenActivity's paged institution request. The JSON body gives
 * totalPages, totalCount and a pageList array, whose entries are parsed into PartyInstitution
 * items and added to the activity's adapter. After a success the list is shown and the footer
 * adjusted. Both outcomes dismiss the loading dialog, and a failure also shows a timeout toast.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PartyInstitution;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class JDScreenLoadCallback extends AjaxCallBack {
    final JDScreenActivity activity;

    JDScreenLoadCallback(JDScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        activity.dismissDialog();
        activity.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object t) {
        JSONObject jsonObject = JSON.parseObject((String) t);
        // The page count is stored from totalPages before any rows are added; a missing key reads
        // as 0.
        activity.setPage(jsonObject.getIntValue("totalPages"));
        JSONArray jsonArray = jsonObject.getJSONArray("pageList");
        // A totalCount of 0 empties the adapter and shows the status view. Otherwise the parsed
        // rows are appended after any rows already present.
        if (jsonObject.getIntValue("totalCount") == 0) {
            activity.adapter.clearList();
            activity.statusView.setVisibility(View.VISIBLE);
        } else if (jsonArray != null) {
            List<PartyInstitution> informationList = JsonUtils.parseList(
                    jsonArray, PartyInstitution.class);
            for (PartyInstitution information : informationList) {
                activity.adapter.addItem(information);
            }
        }
        activity.adapter.notifyDataSetChanged();
        // Pull-to-load-more is turned off after this response.
        activity.listView.setPullLoadEnable(false);
        activity.listView.setVisibility(View.VISIBLE);
        // With 9 or fewer rows in total, for example a single page of 7, the footer view is
        // removed from the list.
        if (activity.adapter.getCount() <= 9) {
            activity.listView
                    .removeFooterView(activity.listView.mFooterView);
        }
        activity.dismissDialog();
        activity.finishRefresh();
    }
}
