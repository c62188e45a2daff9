/*
 * Fills the time-slot list of ExaminationHjCompleteActivity from a server reply. The body is
 * parsed with Gson into CalendarYysj, and each period becomes a CompleteTimeSlot added to the
 * activity's adapter. The first slot is then preselected and an empty message is posted to the
 * activity's delayedHandler. An empty period list leaves the earlier slots and selection in place.
 */
package com.belnoza.homeland.page.examination;

import com.belnoza.homeland.bean.CalendarYysj;
import com.belnoza.homeland.bean.CalendarYysj.PeriodEntity;
import com.belnoza.homeland.util.GsonHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class CompletePeriodCallback extends
        RequestCallBack<String> {

    final ExaminationHjCompleteActivity activity;

    CompletePeriodCallback(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        CalendarYysj calendarYysj = GsonHelper.fromJson(responseInfo.result,
                CalendarYysj.class);

        List<PeriodEntity> periodEntities = calendarYysj.getPeriod();
        if (periodEntities.size() > 0) {
            activity.timeAdapter.clearList();

            for (PeriodEntity periodEntity : periodEntities) {
                CompleteTimeSlot timeSlot = new CompleteTimeSlot(activity);
                // Integer.valueOf throws NumberFormatException if a period id is not a decimal
                // integer, which stops the fill partway.
                timeSlot.setId(Integer.valueOf(periodEntity.getId()));
                timeSlot.setName(periodEntity.getName());
                activity.timeAdapter.addItem(timeSlot);
            }

            activity.timeAdapter.notifyDataSetChanged();

            // Index 0 is always present here because the list was just refilled with at least one
            // slot.
            activity.selectedTimeSlot = (CompleteTimeSlot) activity.timeAdapter.mData.get(0);

            activity.delayedHandler.obtainMessage().sendToTarget();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
    }

}
