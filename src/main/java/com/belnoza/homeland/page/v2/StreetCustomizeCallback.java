/*
 * Handles the reply to a street customisation request for the home fragment and first closes the
 * given progress dialog. If isSuccess is true, it saves the street at fragment.selectedStreet to
 * user_info and opens the street query. Otherwise it shows a failure toast.
 */
package com.belnoza.homeland.page.v2;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class StreetCustomizeCallback extends TextResponseCallback {

    final HomeFragment fragment;

    /**
     * May be null; both callbacks check before cancelling it.
     */
    private final Dialog dialog;

    StreetCustomizeCallback(HomeFragment ctx, Dialog dlg) {
        fragment = ctx;
        dialog = dlg;
    }

    @Override
    public void onSuccess(String t) {
        if (dialog != null) {
            dialog.cancel();
        }

        JSONObject result = JSON.parseObject(t);
        // selectedStreet must index the fragment's street arrays; the stored id, name and content
        // all come from that one index.
        if (result.getBoolean("isSuccess")) {
            SharedPreferences sp = fragment.activity.getSharedPreferences("user_info", Context.MODE_PRIVATE);
            sp.edit().putString("streetId", fragment.streetIds[fragment.selectedStreet]).commit();
            sp.edit().putString("streetName", fragment.streetNames[fragment.selectedStreet]).commit();
            sp.edit().putString("item_content", fragment.streetContents[fragment.selectedStreet]).commit();

            fragment.openStreetQuery();
        } else {
            AppConfig.showToast(fragment.activity, "定制街道失败！");
        }
    }

    @Override
    public void onFailure(Throwable t) {
        super.onFailure(t);
        if (dialog != null) {
            dialog.cancel();
        }
    }
}
