/*
 * Opens ChoosePicActivity from a dialog button and waits for its result under request code 116,
 * which PregnanExaminationActivity's result handling must match.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

class ChoosePicAltDialogListener implements DialogInterface.OnClickListener {

    final PregnanExaminationActivity activity;

    ChoosePicAltDialogListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity, ChoosePicActivity.class);
        this.activity.startActivityForResult(intent, 116);
    }
}
