/*
 * Handles the reply to the cancel-appointment request. On failure it closes the dialog and queues
 * a timeout toast. On success it parses the JSON body and finishes the detail screen only when
 * isSuccess is true. The progress dialog is dismissed in both branches.
 */
package com.belnoza.homeland.page.examination;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 取消预约网络请求回调
 */
class CancelBookingCallback extends AjaxCallBack<Object> {

	final ExaminationHjRecordDetailActivity activity;

	CancelBookingCallback( ExaminationHjRecordDetailActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object t) {
		// The result is cast to String, so the request must return text. A missing isSuccess reads
		// as false and is reported as a failed cancel.
		com.alibaba.fastjson.JSONObject json =
			com.alibaba.fastjson.JSON.parseObject((String) t);
		if (json.getBooleanValue("isSuccess")) {
			Toast.makeText(activity, "预约取消成功", Toast.LENGTH_SHORT).show();
			this.activity.finish();
		} else {
			Toast.makeText(activity, "预约取消失败", Toast.LENGTH_SHORT).show();
		}
		activity.dismissDialog();
	}
}
