/*
 * Dialog option that takes the jiehun photo with the camera. It dismisses the dialog and creates a
 * .jpg under the app's DCIM path, named from the quoted RICH_IMG literal plus the date and time to
 * the second. It stores the file in jiehunPhotoFile and launches an image-capture intent that
 * writes to it.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.util.Date;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

class CompleteCameraCaptureDListener implements DialogInterface.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteCameraCaptureDListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.jiehunPhotoFile = new File(AppConfig.getDcimPath(activity),
                DateUtils.formatDateTime(new Date(),
                        "'RICH_IMG'_yyyyMMdd_HHmmss")
                        + ".jpg");
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(activity.jiehunPhotoFile));
        // Request code 106 pairs with the gallery pick using 107; a second capture in the same
        // second reuses the file name.
        activity.startActivityForResult(intent, 106);
    }

}
