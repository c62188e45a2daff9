/*
 * Dialog-button handler that opens the library's picture chooser for a result, so the chosen image
 * comes back through the examination activity's onActivityResult.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

class ChoosePicClickListener implements DialogInterface.OnClickListener {
    final PregnanExaminationActivity activity;

    ChoosePicClickListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface v, int which) {
        Intent picIntent = new Intent(activity, ChoosePicActivity.class);
        // Request code 111 is what lets the result handling tell this gallery pick apart from the
        // camera captures started with 110 and 113.
        activity.startActivityForResult(picIntent, 111); //相册选图
    }
}
