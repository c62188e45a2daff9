/*
 * Click handler that forwards to the examination activity's showHunyuPhotoDialog; the dialog's
 * behaviour lives in that activity.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class ThirdActionClickListener2 implements View.OnClickListener {
    final PregnanExaminationActivity activity;

    ThirdActionClickListener2(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHunyuPhotoDialog();
    }
}
