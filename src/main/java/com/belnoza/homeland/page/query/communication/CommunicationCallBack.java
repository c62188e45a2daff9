/*
 * Handles the JSON reply to CommunicationActivity's page request. It stores the page count, then
 * either appends the page's items to the adapter or shows the empty-status view, and finally
 * refreshes the list and closes the loading dialog. On failure it only closes the dialog and shows
 * a timeout toast.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.AreaResources;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class CommunicationCallBack extends AjaxCallBack {

    final CommunicationActivity activity;

    CommunicationCallBack(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg)
    {
        super.onFailure(t, errorNo, strMsg);
        activity.dismissDialog();
        activity.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object t)
    {
        JSONObject jsonObject = JSON.parseObject((String)t);
        activity.totalPages = jsonObject.getIntValue("totalPages");
        JSONArray jsonArray = jsonObject.getJSONArray("pageList");

        // A totalCount of 0 empties the adapter and reveals the status view. Otherwise items are
        // appended rather than replaced, so earlier pages stay in the list.
        if (jsonObject.getIntValue("totalCount") == 0) {
            activity.adapter.clearList();
            activity.statusView.setVisibility(View.VISIBLE);
        } else {
            List<AreaResources> areaResourcesList = (List<AreaResources>) (List) JsonUtils.parseList(jsonArray, AreaResources.class);
            for (AreaResources item : areaResourcesList) {
                activity.adapter.addItem(item);
            }
        }

        activity.adapter.notifyDataSetChanged();

        activity.listView.setVisibility(View.VISIBLE);
        activity.listView.setPullLoadEnable(true);

        // With 9 or fewer rows in total the load-more footer is removed; at 10 rows it stays.
        if (activity.adapter.getCount() <= 9) {
            activity.listView.removeFooterView(activity.listView.mFooterView);
        }
        activity.dismissDialog();
    }
}
