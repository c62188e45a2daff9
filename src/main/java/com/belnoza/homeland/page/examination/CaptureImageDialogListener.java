/*
 * Starts the camera to take the hunyu photo: it picks a new file in the app's DCIM path, stores it
 * on the activity and asks the camera to write there.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import java.io.File;
import java.util.Date;

class CaptureImageDialogListener implements DialogInterface.OnClickListener {

    final PregnanExaminationActivity activity;

    CaptureImageDialogListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The file name is built from the current time down to the second plus ".jpg". The field
        // is set before the camera starts, so it is in place when the result for code 115 comes
        // back.
        this.activity.hunyuPhotoFile = new File(AppConfig.getDcimPath(this.activity), new StringBuilder(String.valueOf(DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss"))).append(".jpg").toString());
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // "output" is the image-capture extra naming where the camera saves the full-size picture.
        intent.putExtra("output", Uri.fromFile(this.activity.hunyuPhotoFile));
        this.activity.startActivityForResult(intent, 115);
    }
}
