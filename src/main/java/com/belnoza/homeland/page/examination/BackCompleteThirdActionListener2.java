/*
 * Forwards a click to the back-complete activity's showHunyuPhotoDialog, keeping the
 * dialog-building logic inside the activity.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class BackCompleteThirdActionListener2 implements View.OnClickListener {
    final ExaminationYjBackCompleteActivity activity;
    
    BackCompleteThirdActionListener2(ExaminationYjBackCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHunyuPhotoDialog();
    }
}
