/*
 * Loads the ticket list for the hospital screen. A non-empty JSON array is parsed into MarshTicket
 * objects stored on the activity, and the scroll view is shown.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class MarshTicketCallBack extends AjaxCallBack {

    final HealthHospitalActivity activity;

    MarshTicketCallBack(HealthHospitalActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        this.activity.dismissDialog();
        this.activity.sendToastMessage("网络超时");
    }

    @Override
    public void onSuccess(Object o) {
        JSONArray jsonArray = JSON.parseArray((String) o);
        // An empty array gets the same timeout toast as a network failure, and the scroll view
        // stays as it was.
        if (jsonArray.size() <= 0) {
            this.activity.sendToastMessage("网络超时");
        } else {
            this.activity.tickets = JsonUtils.parseList(jsonArray, MarshTicket.class);
            this.activity.scrollView.setVisibility(View.VISIBLE);
        }
        // The progress dialog is closed on both branches.
        this.activity.dismissDialog();
    }
}
