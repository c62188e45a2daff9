/*
 * Dialog option that takes a photo with the camera into a timestamped .jpg under the app's DCIM
 * path. The file is named from the quoted RICH_IMG literal plus the date and time to the second.
 * It stores that file in idCardPhotoFile, the same field the request-100 capture uses, so
 * whichever capture starts last replaces the other's file.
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

class CompleteCameraCaptureBListener implements DialogInterface.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteCameraCaptureBListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.idCardPhotoFile = new File(AppConfig.getDcimPath(activity),
                DateUtils.formatDateTime(new Date(),
                        "'RICH_IMG'_yyyyMMdd_HHmmss")
                        + ".jpg");
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(activity.idCardPhotoFile));
        // Request code 102 separates this result from the 100 capture, which writes to the same
        // field, and from the 103 gallery pick.
        activity.startActivityForResult(intent, 102);
    }

}
