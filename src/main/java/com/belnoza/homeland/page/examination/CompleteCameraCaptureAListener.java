/*
 * Dialog option that takes the ID card photo with the camera. It dismisses the dialog and creates
 * a .jpg file under the app's DCIM path, named from the quoted RICH_IMG literal plus the date and
 * time to the second. It stores that file in idCardPhotoFile and launches an image-capture intent
 * that asks the camera to write to that file.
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

class CompleteCameraCaptureAListener implements DialogInterface.OnClickListener {

    final ExaminationHjCompleteActivity activity;

    CompleteCameraCaptureAListener(ExaminationHjCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Two captures within the same second produce the same file name.
        activity.idCardPhotoFile = new File(AppConfig.getDcimPath(activity),
                DateUtils.formatDateTime(new Date(),
                        "'RICH_IMG'_yyyyMMdd_HHmmss")
                        + ".jpg");
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(activity.idCardPhotoFile));
        // Request code 100 tags this result apart from the gallery pick (101) and the other
        // captures (102, 104, 106).
        activity.startActivityForResult(intent, 100);
    }

}
