/*
 * Click handler that forwards to the examination activity's showJuzhuBackPhotoDialog; the dialog's
 * behaviour lives in that activity.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class SecondActionClickListener2 implements View.OnClickListener {
    final PregnanExaminationActivity activity;

    SecondActionClickListener2(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJuzhuBackPhotoDialog();
    }
}
