/*
 * Forwards a click to the back-complete activity's showJuzhuPhotoDialog, keeping the
 * dialog-building logic inside the activity.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class BackCompleteSecondActionListener2 implements View.OnClickListener {
    final ExaminationYjBackCompleteActivity activity;
    
    BackCompleteSecondActionListener2(ExaminationYjBackCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showJuzhuPhotoDialog();
    }
}
