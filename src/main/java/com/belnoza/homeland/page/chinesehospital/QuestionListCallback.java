/*
 * Handles the question-list reply. It dismisses the loading dialog, parses the body as a JSON
 * array of Question, replaces the stored questions and redraws the current page; on failure it
 * dismisses the dialog and shows a timeout toast.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.bean.Question;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * constitutionList reply (a JSON array of {number, title}): stores the questions, then shows the
 * current page.
 */
class QuestionListCallback extends RequestCallBack<String> {

	private final PhysicalquestionnaireActivity activity;

	QuestionListCallback(PhysicalquestionnaireActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		activity.loadingDialog.dismiss();
		// saveAll clears first and treats a null list as empty, so a reply without questions
		// leaves the store empty before showPage runs.
		activity.questionStore.saveAll(JSON.parseArray(responseInfo.result, Question.class));
		activity.showPage();
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
