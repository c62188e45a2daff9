/*
 * HTTP text callback that fills the back-card activity's street spinner from a JSON reply. Each
 * "pageList" entry becomes a StreetBean appended to streetAdapter. The spinner is then preselected
 * on a street chosen by id. The progress dialog is dismissed at the end of both success and
 * failure.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

class StreetListCallback extends com.async.http.client.TextResponseCallback {
    /**
     * Id of the street to preselect. 0 means no earlier choice, which switches matching to
     * AppConfig.streetId.
     */
    private final int selectedId;
    final PregnantExaminationBackCardActivity activity;

    StreetListCallback(PregnantExaminationBackCardActivity activity, int selectedId) {
        this.activity = activity;
        this.selectedId = selectedId;
    }

    @Override
    public void onSuccess(String responseString) {
        if (!TextUtils.isEmpty(responseString)) {
            JSONObject streetObject = JSON.parseObject(responseString);
            JSONArray streetArray = streetObject.getJSONArray("pageList");
            int causeIndex = 0;
            int i = 0;
            for (Object street : streetArray) {
                try {
                    StreetBean streetBean = new StreetBean();
                    streetBean.setName(((JSONObject) street).getString("item_name"));
                    streetBean.setId(((JSONObject) street).getInteger("id"));
                    this.activity.streetAdapter.addItem(streetBean);
                    // An explicit selection wins. For example, selectedId 7 matches the entry
                    // whose id is 7.
                    if (selectedId != 0 && selectedId == ((JSONObject) street).getInteger("id")) {
                        causeIndex = i;
                    } else if (selectedId == 0 && AppConfig.streetId.equals("" + ((JSONObject) street).getInteger("id"))) {
                        causeIndex = i;
                    }
                    // i counts only entries added to the adapter, so causeIndex stays a valid
                    // adapter position.
                    i++;
                } catch (Exception e) {
                    this.activity.dismissProgressDialog();
                }
            }
            this.activity.streetAdapter.notifyDataSetChanged();
            // causeIndex stays 0 when no street matches, so the first street is selected.
            this.activity.streetSpinner.setSelection(causeIndex);
        }
        // Reached for empty replies as well, so the progress dialog never stays open after a
        // reply.
        this.activity.dismissProgressDialog();
    }

    @Override
    public void onFailure(Throwable error) {
        super.onFailure(error);
        this.activity.dismissProgressDialog();
    }
}
