/*
 * Handles the reply to the report submission on DirtyAndMessyDoReportActivity. Both outcomes
 * re-enable submit and dismiss the progress dialog; a success reply is parsed as JSON and passed
 * to showResult.
 */
package com.belnoza.homeland.page.people;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 提交异步请求
 *
 */
class ReportSubmitAjaxCallback extends AjaxCallBack {

	final DirtyAndMessyDoReportActivity activity;

	ReportSubmitAjaxCallback(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissProgress();
		Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
		activity.submitButton.setClickable(true);
	}

	@Override
	public void onSuccess(Object t) {
		// Submit is re-enabled and progress dismissed before parsing, so a malformed reply still
		// leaves the screen usable.
		activity.submitButton.setClickable(true);
		String returnStr = (String) t;
		activity.dismissProgress();
		JSONObject returnObj = JSON.parseObject(returnStr);
		// isSuccess becomes the result flag, and dealCode is the id passed to showResult.
		boolean resultFlag = returnObj.getBoolean("isSuccess");
		String id = returnObj.getString("dealCode");
		activity.showResult(resultFlag, id);
	}

}
