/*
 * Reply callback for the afinal HTTP client. On failure it hides the progress and shows a short
 * "submit failed" toast. On success it reads isSuccess and dealCode from the JSON reply and passes
 * them to showResult.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class DoReportSubmitCallback extends AjaxCallBack {
	final DoReportActivity activity;

	DoReportSubmitCallback(DoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable error, int errorCode,
			String message) {
		super.onFailure(error, errorCode, message);
		activity.dismissProgress();
		Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(Object response) {
		String str = (String) response;
		activity.dismissProgress();
		JSONObject result = JSON.parseObject(str);
		// A reply without isSuccess gives null here and unboxing throws; only exceptions from
		// showResult itself are swallowed.
		boolean isSucess = result.getBoolean("isSuccess").booleanValue();
		String code = result.getString("dealCode");
		try {
			activity.showResult(isSucess, code);
		} catch (Exception e) {
		}
	}
}
