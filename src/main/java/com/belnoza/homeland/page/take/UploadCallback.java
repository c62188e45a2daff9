package com.belnoza.homeland.page.take;

import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Answer of the report upload: {isSuccess, dealCode}. Success says so with the deal code and
 * closes the screen; either way the progress closes and submit works again.
 */
class UploadCallback extends RequestCallBack<String> {
	final TakeActivity activity;

	UploadCallback(TakeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		activity.dismissSubmitProgress();
		activity.submitButton.setClickable(true);
		JSONObject json = TextUtils.isEmpty(responseInfo.result) ? null : JSON.parseObject(responseInfo.result);
		if (json != null && json.getBooleanValue("isSuccess")) {
			Toast.makeText(activity, "提交成功，受理编号：" + json.getString("dealCode"), Toast.LENGTH_LONG).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.dismissSubmitProgress();
		activity.submitButton.setClickable(true);
		Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
	}
}
