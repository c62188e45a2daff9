/*
 * Dialog option that opens ChoosePicActivity for a result with request code 101, the gallery
 * counterpart to the camera capture using 100. Unlike the camera options, it does not dismiss the
 * dialog itself.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

class CompleteChoosePicAListener implements DialogInterface.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteChoosePicAListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(
                activity,
                ChoosePicActivity.class);
        activity.startActivityForResult(
                intent,
                101);
    }

}
