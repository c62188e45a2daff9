/*
 * Fills the card activity's street spinner from a server text response. Each "pageList" entry
 * becomes a StreetBean, with the name taken from "item_name" and the id from "id", and is appended
 * to streetAdapter. The streetId given at construction picks the entry to preselect; when it is 0,
 * the entry whose id equals AppConfig.streetId is picked instead. The loading dialog is closed
 * after both success and failure.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.StreetBean;
import com.belnoza.homeland.util.AppConfig;

import java.util.Iterator;

class StreetListCallback2 extends com.async.http.client.TextResponseCallback {
    StreetListCallback2(PremaritalExaminationCardActivity activity,
                       int streetId) {
        this.activity = activity;
        this.streetId = streetId;
    }

    @Override
    public void onSuccess(String paramString) {
        if (!TextUtils.isEmpty(paramString)) {
            Iterator<Object> i = JSON.parseObject(paramString)
                    .getJSONArray("pageList").iterator();
            int index = 0;
            int position = 0;
            while (i.hasNext()) {
                try {
                    JSONObject localJSONObject = (JSONObject) i.next();
                    StreetBean loalStreetBean = new StreetBean();
                    loalStreetBean.setName(localJSONObject
                            .getString("item_name"));
                    loalStreetBean.setId(localJSONObject.getInteger("id"));
                    activity.streetAdapter.addItem(loalStreetBean);
                    // preselect the given street, or the user's own street when none is given
                    if ((this.streetId != 0)
                            && (this.streetId == localJSONObject
                            .getInteger("id").intValue())) {
                        // For example, streetId 12 selects the entry whose id is 12.
                        index = position;
                    } else if ((this.streetId == 0)
                            && (AppConfig.streetId.equals(""
                            + localJSONObject.getInteger("id")))) {
                        // AppConfig.streetId is compared as text, so a stored "8" matches id 8.
                        index = position;
                    }
                    position++;
                } catch (Exception localException) {
                    activity.dismissLoadingDialog();
                }
            }
            activity.streetAdapter.notifyDataSetChanged();
            // index stays 0 when nothing matches, so the first street is selected.
            activity.streetSpinner.setSelection(index);
        }
        // This runs whether or not the response was empty, so the dialog closes in both cases.
        activity.dismissLoadingDialog();
    }

    @Override
    public void onFailure(Throwable paramThrowable) {
        super.onFailure(paramThrowable);
        activity.dismissLoadingDialog();
    }

    final PremaritalExaminationCardActivity activity;
    private final int streetId;
}
