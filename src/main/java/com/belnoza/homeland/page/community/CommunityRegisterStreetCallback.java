/*
 * Fills the street spinner of CommunityRegisterActivity from the street list reply and preselects
 * the street saved in AppConfig. Each pageList entry becomes a StreetBean built from item_name and
 * id. streetIndex counts the rows added, and communityIndex captures that count when the saved
 * street id matches. The spinner is then set to that position.
 */
package com.belnoza.homeland.page.community;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

class CommunityRegisterStreetCallback extends com.async.http.client.TextResponseCallback {

    final CommunityRegisterActivity activity;

    CommunityRegisterStreetCallback(final CommunityRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        if (!TextUtils.isEmpty(response)) {
            JSONObject json = JSON.parseObject(response);
            JSONArray array = json.getJSONArray("pageList");
            // Without a pageList array the dialog is closed and the adapter is left untouched.
            if (array == null) {
                this.activity.dismissDialog();
                return;
            }
            for (Object obj : array) {
                try {
                    StreetBean bean = new StreetBean();
                    JSONObject object = (JSONObject) obj;
                    bean.setName(object.getString("item_name"));
                    bean.setId(object.getInteger("id"));
                    this.activity.streetAdapter.addItem(bean);
                    // remember the position of the user's saved street
                    if (AppConfig.streetId.equals(object.getInteger("id") + "")) {
                        this.activity.communityIndex = this.activity.streetIndex;
                    }
                    this.activity.streetIndex++;
                } catch (Exception ignore) {
                    this.activity.dismissDialog();
                }
            }
            this.activity.streetAdapter.notifyDataSetChanged();
            // If no entry matches, communityIndex keeps whatever value it already had.
            this.activity.streetSpinner.setSelection(this.activity.communityIndex);
        }
        // Also reached for empty responses, so the dialog is closed after every successful reply.
        this.activity.dismissDialog();
    }

    @Override
    public void onFailure(Throwable e) {
        super.onFailure(e);
        this.activity.dismissDialog();
    }
}
