/*
 * Handles the reply to the HTTP request for examination dates on behalf of
 * ExaminationDateActivity. The loading indicator is hidden first in both outcomes. A failure shows
 * a network-error toast. A success parses the JSON body into CalendarData and hands its date
 * entries to the activity's list and adapter.
 */
package com.belnoza.homeland.page.examination;

import android.widget.Toast;

import com.belnoza.homeland.bean.CalendarData;
import com.belnoza.homeland.bean.CalendarData.ExaminationDateEntity;
import com.belnoza.homeland.util.GsonHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class ExaminationDateCallback extends RequestCallBack<String> {

	final ExaminationDateActivity activity;

	ExaminationDateCallback(ExaminationDateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException e, String s) {
		activity.hideLoading();
		Toast.makeText(activity, "网络错误", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess(ResponseInfo<String> ri) {
		activity.hideLoading();
		CalendarData calendarData = GsonHelper.fromJson(ri.result, CalendarData.class);
		List<ExaminationDateEntity> examinationDate = calendarData.getExaminationDate();
		// New entries are appended to what the list already holds. The empty-state update and
		// adapter refresh then follow, so both reflect the added rows.
		activity.entries.addAll(examinationDate);
		activity.updateEmptyState();
		activity.adapter.notifyDataSetChanged();
	}

}
