/*
 * Fills the appointment screen's time-slot list from the server's period data. Each period becomes
 * a TimeSlotItem in timeAdapter, the first slot is preselected, and uiHandler is messaged so the
 * screen can refresh.
 */
package com.belnoza.homeland.page.examination;

import com.belnoza.homeland.bean.CalendarYysj;
import com.belnoza.homeland.util.GsonHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.util.Iterator;
import java.util.List;

class ExaminationPeriodCallBack extends RequestCallBack<String> {

    final ExaminationYjCompleteActivity activity;

    ExaminationPeriodCallBack(ExaminationYjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(HttpException e, String s) {
    }

    @Override
    public void onSuccess(ResponseInfo<String> stringResponseInfo) {
        CalendarYysj yysj = GsonHelper.fromJson(stringResponseInfo.result,CalendarYysj.class);
        List<CalendarYysj.PeriodEntity> periodEntities = yysj.getPeriod();
        // An empty period list also leaves the old slots in place; the list is cleared only when
        // new ones arrive.
        if (periodEntities.size() > 0) {
            this.activity.timeAdapter.clearList();
            Iterator<CalendarYysj.PeriodEntity> it = periodEntities.iterator();
            while (it.hasNext()) {
                CalendarYysj.PeriodEntity periodEntity = it.next();
                TimeSlotItem timeItem = new TimeSlotItem(this.activity);
                timeItem.setId(Integer.valueOf(periodEntity.getId()));
                timeItem.setName(periodEntity.getName());
                this.activity.timeAdapter.addItem(timeItem);
            }
            this.activity.timeAdapter.notifyDataSetChanged();
            // Index 0 exists because at least one item was just added. This default means confirm
            // finds a time even if the user never picks one.
            this.activity.timeSlot = (TimeSlotItem) this.activity.timeAdapter.mData.get(0);
            this.activity.uiHandler.obtainMessage().sendToTarget();
        }
    }
}
