/*
 * Handles a report lookup reply. After dismissing the loading dialog, it parses the body into a
 * PhysicalExaminationReport and shows its number, name, date, overview and advice in a one-button
 * dialog, or a not-found toast; failure shows a timeout toast.
 */
package com.belnoza.homeland.page.chinesehospital;

import android.text.TextUtils;
import android.widget.Toast;

import com.belnoza.homeland.bean.PhysicalExaminationReport;
import com.belnoza.homeland.util.DialogUtils;
import com.belnoza.homeland.util.JsonUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * medicalReport reply (a PhysicalExaminationReport): shows the report's summary in a dialog.
 */
class SearchResultCallback extends RequestCallBack<String> {

	private final BodyCheckSearchActivity activity;

	SearchResultCallback(BodyCheckSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		activity.loadingDialog.dismiss();
		// An empty body skips parsing and counts as not found.
		PhysicalExaminationReport report = TextUtils.isEmpty(responseInfo.result) ? null
				: JsonUtils.parseObject(responseInfo.result, PhysicalExaminationReport.class);
		// A report without a check number is treated as not found, even if its other fields are
		// filled.
		if (report == null || TextUtils.isEmpty(report.getCheckNo())) {
			Toast.makeText(activity, "未查询到体检报告", Toast.LENGTH_SHORT).show();
			return;
		}
		// The other fields are concatenated as they are, so a null one shows as the text null.
		DialogUtils.showSingleButtonDialog(activity, "体检报告", "体检号：" + report.getCheckNo()
				+ "\n姓名：" + report.getName() + "\n体检日期：" + report.getCheckDate()
				+ "\n概述：" + report.getOverview() + "\n建议：" + report.getAdvice());
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.loadingDialog.dismiss();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
