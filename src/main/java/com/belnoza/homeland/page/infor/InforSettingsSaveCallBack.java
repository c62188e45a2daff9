/*
 * Handles the server reply to saving information settings. The loading dialog is dismissed first
 * on both paths. Then the JSON reply's isSuccess flag chooses between a success toast that
 * finishes the activity and a failure toast.
 */
package com.belnoza.homeland.page.infor;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.util.AppConfig;

class InforSettingsSaveCallBack extends com.async.http.client.TextResponseCallback {
    final InforSettings activity;

    InforSettingsSaveCallBack(InforSettings activity) {
	this.activity = activity;
    }

    @Override
    public void onSuccess(String content) {
	activity.dismissDialog();
	// An empty reply ends here with no toast, and the activity stays open.
	if (TextUtils.isEmpty(content)) {
	    return;
	}
	JSONObject obj = JSON.parseObject(content);
	if (obj.getBoolean("isSuccess")) {
	    AppConfig.showToast(activity.getApplicationContext(), "定制成功");
	    activity.finish();
	} else {
	    AppConfig.showToast(activity.getApplicationContext(), "定制失败");
	}
    }

    @Override
    public void onFailure(Throwable error) {
	// A network failure shows a connection error toast and also leaves the activity open.
	super.onFailure(error);
	activity.dismissDialog();
	AppConfig.showToast(activity.getApplicationContext(), "用户后台连接错误");
    }
}
