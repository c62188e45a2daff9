/*
 * Click handler that forwards to the examination activity's showJuzhuPhotoDialog; the dialog's
 * behaviour lives in that activity.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class PrimaryActionClickListener implements View.OnClickListener {
    final PregnanExaminationActivity activity;

    PrimaryActionClickListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showJuzhuPhotoDialog();
    }
}
