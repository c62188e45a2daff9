/*
 * Turns the server's JSON for a date into TimeBean rows in the activity's shared timeList, then
 * refreshes the adapter and the empty-state view. A failed request keeps the earlier rows, hides
 * the loading indicator, updates the empty state and shows a timeout toast.
 */
package com.belnoza.homeland.page.gc.mch;

import com.belnoza.homeland.bean.CalendarYysj;
import com.belnoza.homeland.bean.TimeBean;
import com.belnoza.homeland.util.GsonHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import android.widget.Toast;

/**
 * Fills the time list with the periods of the chosen date.
 */
class ExaminationRequestCallback extends RequestCallBack<String> {
	final ExaminationTimeActivity activity;

	ExaminationRequestCallback(ExaminationTimeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(ResponseInfo<String> responseInfo) {
		activity.dismissLoading();
		CalendarYysj calendarYysj = GsonHelper.fromJson(responseInfo.result, CalendarYysj.class);
		// The list is cleared before the null checks, so an answer without a period array leaves
		// an empty list rather than the previous date's periods.
		activity.timeList.clear();
		if (calendarYysj != null && calendarYysj.getPeriod() != null) {
			for (CalendarYysj.PeriodEntity entity : calendarYysj.getPeriod()) {
				TimeBean bean = new TimeBean();
				bean.setId(Integer.valueOf(entity.getId()));
				bean.setName(entity.getName());
				activity.timeList.add(bean);
			}
		}
		activity.adapter.notifyDataSetChanged();
		activity.updateEmptyState();
	}

	@Override
	public void onFailure(HttpException error, String msg) {
		activity.dismissLoading();
		activity.updateEmptyState();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
