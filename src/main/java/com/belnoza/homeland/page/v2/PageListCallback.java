/*
 * Parses the street page-list reply into the fragment's streetNames, streetIds and streetContents
 * arrays. It then shows the names in a StreetListDialog whose choice goes to
 * PageListSelectListener. An empty reply does nothing, and a failed request shows a
 * connection-error toast.
 */
package com.belnoza.homeland.page.v2;

import android.text.TextUtils;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.page.query.dialog.StreetListDialog;
import com.belnoza.homeland.util.AppConfig;

class PageListCallback extends TextResponseCallback {
    final HomeFragment fragment;

    PageListCallback(HomeFragment ctx) {
        fragment = ctx;
    }

    @Override
    public void onSuccess(String t) {
        if (TextUtils.isEmpty(t)) {
            return;
        }

        JSONObject json = JSON.parseObject(t);
        JSONArray array = json.getJSONArray("pageList");

        // All three arrays are sized from pageList and filled at the same index, so the position
        // chosen in the dialog selects matching entries.
        fragment.streetNames = new String[array.size()];
        fragment.streetIds = new String[array.size()];
        fragment.streetContents = new String[array.size()];

        int index = 0;
        for (Object obj : array) {
            try {
                JSONObject jo = (JSONObject) obj;
                fragment.streetNames[index] = jo.getString("item_name");
                fragment.streetIds[index] = jo.getString("id");
                fragment.streetContents[index] = jo.getString("item_content");
                // index advances only after all three reads succeed; an element that throws is
                // skipped, the next one fills its slot, and the trailing slots stay null.
                index++;
            } catch (Exception e) {
            }
        }

        StreetListDialog d = new StreetListDialog(fragment.activity, fragment.streetNames);
        d.setOnStreetSelectedListener(new PageListSelectListener(this));
        d.show();
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);

        AppConfig.showToast(fragment.activity, "用户后台连接错误！");
    }
}
