/*
 * Handles a request's reply; both outcomes dismiss the activity's loading dialog first. Success
 * opens PhysicalquestionnaireActivity with the chosen gender as the extra "type", and failure
 * shows a timeout toast.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.content.Intent;
import android.widget.Toast;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * queryAnswer reply: closes the dialog and goes on to the questionnaire, its "type" the chosen gender.
 */
class QueryAnswerCallback extends RequestCallBack<String> {

	private final PhysicalFunctionActivity activity;

	QueryAnswerCallback(PhysicalFunctionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		// The reply body is never read; any success moves on.
		activity.loadingDialog.dismiss();
		Intent intent = new Intent(activity, PhysicalquestionnaireActivity.class);
		// The gender is passed as decimal text, so 1 becomes "1".
		intent.putExtra("type", String.valueOf(activity.gender));
		activity.startActivity(intent);
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
