/*
 * Handles the JSON reply to CommunicationDetail's page request the same way the list screen's
 * callback does, except that each pageList element is decoded as a Griding. It stores totalPages,
 * appends items or shows the empty-status view, then refreshes the list and closes the loading
 * dialog. A failed request only closes the dialog and shows a timeout toast.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Griding;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class DetailCallBack extends AjaxCallBack {

    final CommunicationDetail detail;

    DetailCallBack(CommunicationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg)
    {
        super.onFailure(t, errorNo, strMsg);
        detail.dismissDialog();
        detail.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object t)
    {
        // The response is expected as a String; the cast fails for any other type.
        JSONObject jsonObject = JSON.parseObject((String)t);
        detail.totalPages = jsonObject.getIntValue("totalPages");
        JSONArray jsonArray = jsonObject.getJSONArray("pageList");

        if (jsonObject.getIntValue("totalCount") == 0) {
            detail.adapter.clearList();
            detail.statusView.setVisibility(View.VISIBLE);
        } else {
            List<Griding> gridingList = (List<Griding>) (List) JsonUtils.parseList(jsonArray, Griding.class);
            for (Griding griding : gridingList) {
                detail.adapter.addItem(griding);
            }
        }

        detail.adapter.notifyDataSetChanged();

        detail.listView.setVisibility(View.VISIBLE);
        detail.listView.setPullLoadEnable(true);

        // Footer removal counts every row in the adapter across all pages, so with 7 rows the
        // footer goes and with 12 it stays.
        if (detail.adapter.getCount() <= 9) {
            detail.listView.removeFooterView(detail.listView.mFooterView);
        }
        detail.dismissDialog();
    }
}
