/*
 * Fills the report screen's street spinner from the server's JSON. Each element of pageList
 * becomes a StreetBean named from item_name, with its id from division_code, and is added to the
 * activity's streetAdapter. The adapter is notified once after the loop, so the spinner updates a
 * single time per response.
 */
package com.belnoza.homeland.page.people;

import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;

// 数据回调
class StreetDataCallback extends TextResponseCallback {

    final DirtyAndMessyDoReportActivity2 activity;

    StreetDataCallback(final DirtyAndMessyDoReportActivity2 activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onSuccess(String t) {
        if (!TextUtils.isEmpty(t)) {
            JSONObject jsonObject = (JSONObject) JSON.parseObject(t);
            JSONArray pageList = jsonObject.getJSONArray("pageList");
            int i = 0;
            // A malformed element, such as one that is not an object, is skipped without stopping
            // the loop; its exception only closes the progress dialog.
            for (Object obj : pageList) {
                try {
                    StreetBean dt = new StreetBean();
                    JSONObject json = (JSONObject) obj;
                    dt.setName(json.getString("item_name"));
                    dt.setId(json.getInteger("division_code"));
                    activity.streetAdapter.addItem(dt);
                    i++;
                } catch (Exception e) {
                    activity.dismissProgress();
                }
            }
            activity.streetAdapter.notifyDataSetChanged();
        }
        // This runs for an empty body too, so every successful response closes the progress
        // dialog; onFailure closes it on errors.
        activity.dismissProgress();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        activity.dismissProgress();
    }
}
