/*
 * Fills the complaint screen's street spinner from a paged server reply and preselects the street
 * whose id matches AppConfig.streetId. Each pageList entry becomes a StreetBean appended to
 * streetAdapter. GCComplainSpinnerListener later reads that adapter by index, so adapter order
 * decides which street each spinner position means.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

class GCComplainStreetCallback extends TextResponseCallback {

    final GCComplainActivity activity;

    GCComplainStreetCallback(GCComplainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onSuccess(String t) {

        if (!TextUtils.isEmpty(t)) {
            JSONObject jsonObject = JSON.parseObject(t);
            JSONArray jsonArray = jsonObject.getJSONArray("pageList");
            int i = 0;
            // Stays 0, the first entry, when no id matches; when several entries match, the last
            // one wins.
            int siSelect = 0;
            for (Object temp : jsonArray) {

                try {
                    StreetBean streetBean = new StreetBean();

                    JSONObject jsonObject1 = (JSONObject) temp;
                    streetBean.setName(jsonObject1.getString("item_name"));
                    streetBean.setId(jsonObject1.getInteger("id"));
                    activity.streetAdapter.addItem(streetBean);

                    // Compares as text: id 12 becomes "12". With streetId "12" and entries 5, 12,
                    // 30, siSelect ends as 1.
                    if (AppConfig.streetId.equals(jsonObject1.getInteger("id") + "")) {
                        siSelect = i;
                    }

                    i++;
                } catch (Exception e) {
                    activity.hideLoading();
                }
            }
            // One notify after the loop, then the selection, so the spinner already holds every
            // street when setSelection runs.
            activity.streetAdapter.notifyDataSetChanged();
            activity.streetSpinner.setSelection(siSelect);
        }
        activity.hideLoading();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        activity.hideLoading();
    }
}
