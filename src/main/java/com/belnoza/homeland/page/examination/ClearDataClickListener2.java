/*
 * Asks for confirmation before clearing the card form's saved data.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class ClearDataClickListener2 implements View.OnClickListener {
    ClearDataClickListener2(PremaritalExaminationCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The "是" (yes) label sits on the negative button, which is wired to ClearConfirmListener.
        // The "否" (no) positive button has no listener and only closes the dialog.
        new AlertDialog.Builder(activity)
                .setTitle("提示").setMessage("确定要清空数据?")
                .setNegativeButton("是", new ClearConfirmListener(this))
                .setPositiveButton("否", null).show();
    }

    final PremaritalExaminationCardActivity activity;
}
