/*
 * Turns a JSON reply listing time periods into the activity's time-slot list. The body is parsed
 * into CalendarYysj. The adapter is cleared and refilled with one BackCompleteTimeSlot per period,
 * carrying its id and name. If any slot exists, the first becomes the activity's timeSlotProvider
 * and a message goes to its refreshHandler.
 */
package com.belnoza.homeland.page.examination;

import com.belnoza.homeland.bean.CalendarYysj;
import com.belnoza.homeland.bean.CalendarYysj.PeriodEntity;
import com.belnoza.homeland.util.GsonHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class PeriodListCallback extends RequestCallBack<String> {

	final ExaminationHjBackCompleteActivity activity;

	PeriodListCallback(ExaminationHjBackCompleteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(HttpException e, String s) {
	}

	@Override
	public void onSuccess(ResponseInfo<String> ri) {
		CalendarYysj calendarYysj = GsonHelper.fromJson(ri.result, CalendarYysj.class);
		List<PeriodEntity> period = calendarYysj.getPeriod();

		activity.timeAdapter.clearList();

		for (PeriodEntity entity : period) {
			BackCompleteTimeSlot bean = new BackCompleteTimeSlot(activity);
			bean.setId(Integer.valueOf(entity.getId()));
			bean.setName(entity.getName());
			activity.timeAdapter.addItem(bean);
		}

		activity.timeAdapter.notifyDataSetChanged();
		// The empty check keeps an empty reply from indexing mData at 0. In that case the previous
		// timeSlotProvider stays and no refresh message is sent, though the adapter was already
		// cleared.
		if (!activity.timeAdapter.mData.isEmpty()) {
			activity.timeSlotProvider = (BackCompleteTimeSlot) activity.timeAdapter.mData.get(0);
			activity.refreshHandler.obtainMessage().sendToTarget();
		}
	}

}
