/*
 * Reports the result of sending the questionnaire answers to PhysicalquestionnaireActivity, and
 * closes the loading dialog that activity owns on either outcome.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * addAnswer reply {isSuccess}: on success the questionnaire closes.
 */
class SubmitAnswersCallback extends RequestCallBack<String> {

	private final PhysicalquestionnaireActivity activity;

	SubmitAnswersCallback(PhysicalquestionnaireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// The dialog is closed before the reply is parsed, so it is already gone even if parsing
		// throws.
		activity.loadingDialog.dismiss();
		// getBooleanValue reads a missing isSuccess as false, so such a reply takes the failure
		// branch and the screen stays open.
		if (JSON.parseObject(responseInfo.result).getBooleanValue("isSuccess")) {
			Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
			activity.finish();
		} else {
			Toast.makeText(activity, "提交失败", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		// Every transport error ends here with the same timeout toast, whatever msg says.
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
