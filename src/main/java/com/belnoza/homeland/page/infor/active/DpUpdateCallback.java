/*
 * Handles the server's answer to ActiveScreen_Dp.uploadSelection, closing the dialog first. If the
 * reply's isSuccess is true, the selection becomes AppConfig.typeNoticeUnit, is saved in user_info
 * and a success toast appears; otherwise a failure toast appears. A failed request shows a
 * connection-error toast.
 */
package com.belnoza.homeland.page.infor.active;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class DpUpdateCallback extends com.async.http.client.TextResponseCallback {
    final ActiveScreen_Dp dp;

    DpUpdateCallback(ActiveScreen_Dp dp) {
        this.dp = dp;
    }

    @Override
    public void onSuccess(String arg0) {
        this.dp.dismissLoading();
        // An empty body shows no toast; only the dialog was closed.
        if (!TextUtils.isEmpty(arg0)) {
            JSONObject nObject = JSON.parseObject(arg0);
            if (nObject.getBoolean("isSuccess")) {
                AppConfig.typeNoticeUnit = dp.selectedUnits;


                dp.getSharedPreferences("user_info", Activity.MODE_PRIVATE)
                        .edit()
                        .putString("typeNoticeUnit", this.dp.selectedUnits)
                        .commit();
                AppConfig.showToast(dp.getApplicationContext(), "定制成功");
            }
            else {
                AppConfig.showToast(dp.getApplicationContext(), "定制失败！");
            }

        }

    }

    @Override
    public void onFailure(Throwable arg0) {
        super.onFailure(arg0);
        this.dp.dismissLoading();
        AppConfig.showToast(dp.getApplicationContext(), "用户后台连接错误！");
    }

}
