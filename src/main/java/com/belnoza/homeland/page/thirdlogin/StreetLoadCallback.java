/*
 * Fills FinishInforActivity's street data from the base-info reply and sets up the street spinner.
 * pageList becomes three parallel arrays, one longer than the list, with a placeholder in slot 0.
 * A StreetSelectedListener keeps selectedStreetId in step with the spinner, and the entry whose id
 * equals AppConfig.streetId is preselected.
 */
package com.belnoza.homeland.page.thirdlogin;

import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;
import com.belnoza.homeland.R;
import com.belnoza.homeland.util.AppConfig;

class StreetLoadCallback extends TextResponseCallback {
    final FinishInforActivity activity;

    StreetLoadCallback(FinishInforActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        // Closed first, so an empty reply still clears the dialog.
        activity.dismissLoadingDialog();
        if (!TextUtils.isEmpty(response)) {
            JSONArray data = JSON.parseObject(response).getJSONArray("pageList");
            //添加一项，用于显示默认提示语
            activity.streetNames = new String[data.size() + 1];
            activity.streetIds = new String[data.size() + 1];
            activity.streetContents = new String[data.size() + 1];

            activity.streetNames[0] = "请选择街道";
            activity.streetIds[0] = "";
            activity.streetContents[0] = "";

            int index = 0;

            for (Object itm : data) {
                try {
                    // Incremented before each item is read, so item k lands in slot k+1; with 3
                    // items the arrays have length 4. An item whose read throws keeps its slot,
                    // and the entries it did not set stay null.
                    index++;
                    JSONObject street = (JSONObject) itm;
                    activity.streetNames[index] = street.getString("item_name");
                    activity.streetIds[index] = street.getString("id");
                    activity.streetContents[index] = street.getString("item_content");
                } catch (Exception e) {

                }
            }
            activity.streetSpinner = (Spinner) activity.findViewById(R.id.street);
            activity.streetAdapter = new ArrayAdapter<String>(activity,android.R.layout.simple_spinner_item, activity.streetNames);
            activity.streetAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.streetSpinner.setAdapter(activity.streetAdapter);
            activity.streetSpinner.setOnItemSelectedListener(new StreetSelectedListener(this));

            // Every slot is scanned and the last match wins. An empty AppConfig.streetId matches
            // the placeholder in slot 0.
            for (int i = 0; i < activity.streetIds.length; i++) {
                if (AppConfig.streetId.equals(activity.streetIds[i])) {
                    activity.streetSpinner.setSelection(i);
                    activity.selectedStreetId = activity.streetIds[i];
                }
            }
        }
    }

    @Override
    public void onFailure(Throwable error) {
        // On failure the dialog is closed, a toast is shown and the arrays are left as they were.
        super.onFailure(error);
        activity.dismissLoadingDialog();
        AppConfig.showToast(activity.getApplicationContext(), "用户后台连接错误！");
    }
}
