/*
 * Rebuilds the time-slot list from the server's period list. Each entry becomes an
 * AppointmentTimeSlot with a numeric id and a display name, replacing the slots shown before. When
 * at least one slot exists, the first becomes the activity's current slot and a message goes to
 * refreshHandler. A failed request leaves the list unchanged.
 */
package com.belnoza.homeland.page.examination;

import com.belnoza.homeland.bean.CalendarYysj;
import com.belnoza.homeland.util.GsonHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.List;

class PeriodLoadCallback extends RequestCallBack<String> {
    final ExaminationYjBackCompleteActivity activity;

    PeriodLoadCallback(ExaminationYjBackCompleteActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onFailure(HttpException exception, String res) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> response) {
        List<CalendarYysj.PeriodEntity> periodList =
            GsonHelper.fromJson(response.result,
                CalendarYysj.class).getPeriod();
        this.activity.timeAdapter.clearList();
        for (CalendarYysj.PeriodEntity periodEntity : periodList) {
            AppointmentTimeSlot timeslot = new AppointmentTimeSlot(this.activity);
            // The id arrives as text and is parsed as a decimal integer, so "12" gives 12.
            timeslot.setSlotId(Integer.valueOf(periodEntity.getId()));
            timeslot.setSlotTime(periodEntity.getName());
            this.activity.timeAdapter.addItem(timeslot);
        }
        this.activity.timeAdapter.notifyDataSetChanged();
        // Checking mData after the loop avoids calling get(0) when the server returned no periods.
        if (!this.activity.timeAdapter.mData.isEmpty()) {
            this.activity.timeSlot = (AppointmentTimeSlot) this.activity.timeAdapter.mData.get(0);
            this.activity.refreshHandler.obtainMessage().sendToTarget();
        }
    }
}
