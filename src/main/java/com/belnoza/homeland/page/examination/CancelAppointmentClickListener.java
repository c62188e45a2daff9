/*
 * Asks the user to confirm cancelling an appointment before anything is sent to the server.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class CancelAppointmentClickListener implements View.OnClickListener {

    final ExaminationYjRecordDetailActivity activity;

    CancelAppointmentClickListener(ExaminationYjRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(this.activity)
                .setTitle("提示")
                .setMessage("你确定要取消预约吗?")
                .setNegativeButton("是", new CancelConfirmClickListener(this))
                .setPositiveButton("否", null)
                .show();
    }
}
