package com.belnoza.homeland.page.v2.yiliao;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * The patient card lookup: a found card ({isSuccess: true, patientId}) is booked at once, else a card is created first.
 */
class CardInfoCallback extends AjaxCallBack<String> {
	final DingdanActivity activity;

	CardInfoCallback(DingdanActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		JSONObject json = JSON.parseObject(t);
		if (json != null && json.getBooleanValue("isSuccess")) {
			activity.saveOuHosInfo(json.getString("patientId"));
		} else {
			activity.createCard();
		}
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.dismissDialog();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
