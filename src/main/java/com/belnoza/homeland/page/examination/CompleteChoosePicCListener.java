/*
 * Dialog option that opens ChoosePicActivity for a result with request code 105, the gallery
 * counterpart to the hukou camera capture using 104. Unlike the camera options, it leaves the
 * dialog open.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

class CompleteChoosePicCListener implements DialogInterface.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteChoosePicCListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(
                activity,
                ChoosePicActivity.class);
        activity.startActivityForResult(
                intent,
                105);
    }

}
