/*
 * Click handler that asks the user to confirm before the back-card form's saved data is cleared;
 * the actual clearing runs only from ClearConfirmClickListener.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class ClearDataClickListener implements View.OnClickListener {
    final PregnantExaminationBackCardActivity activity;

    ClearDataClickListener(PregnantExaminationBackCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        // "是" (yes) is on the negative button and runs the clear. "否" (no) is on the positive
        // button with a null listener, so it only closes the dialog.
        new AlertDialog.Builder(this.activity).setTitle("提示").setMessage("确定要清空数据?").setNegativeButton("是",
                new ClearConfirmClickListener(this)).setPositiveButton("否", null).show();
    }
}
