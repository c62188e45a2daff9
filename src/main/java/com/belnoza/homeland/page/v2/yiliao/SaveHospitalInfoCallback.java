/*
 * Handles the reply to the booking request. Both outcomes close the dialog first. isSuccess true
 * shows 预约成功 (booking succeeded) and finishes the form. Any other reply shows 预约失败 (booking
 * failed), and a network failure shows 网络超时 (network timeout).
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * The booking itself: {isSuccess: true} closes the form.
 */
class SaveHospitalInfoCallback extends AjaxCallBack<String> {
	final DingdanActivity activity;

	SaveHospitalInfoCallback(DingdanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.dismissDialog();
		JSONObject json = JSON.parseObject(t);
		// A reply that parses to null or lacks isSuccess counts as a failure and keeps the form
		// open.
		if (json != null && json.getBooleanValue("isSuccess")) {
			Toast.makeText(activity, "预约成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "预约失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.dismissDialog();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
