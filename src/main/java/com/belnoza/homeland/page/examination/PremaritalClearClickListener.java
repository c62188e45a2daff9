/*
 * Asks the user to confirm before the premarital back-card form is cleared. The "是" button, placed
 * in the negative slot, triggers PremaritalClearConfirmListener, while "否" only closes the dialog.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class PremaritalClearClickListener implements View.OnClickListener{
    final PremaritalExaminationBackCardActivity activity;
    PremaritalClearClickListener(
            PremaritalExaminationBackCardActivity activity
    ){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage("确定要清空数据?")
                .setNegativeButton("是", new PremaritalClearConfirmListener(this))
                .setPositiveButton("否", null)
                .show();
    }
}
