/*
 * Camera-dialog handler that starts the camera to capture a photo into a new file. The file object
 * is first stored in the activity's juzhuBackPhotoFile, so the activity can find the image when
 * the capture result arrives.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.DateUtils;

import java.io.File;
import java.util.Date;

class TakeBackPhotoClickListener implements DialogInterface.OnClickListener {
    final PregnanExaminationActivity activity;

    TakeBackPhotoClickListener(PregnanExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface v, int which) {
        v.dismiss();
        // The quoted RICH_IMG in the pattern is literal text, followed by the date and time to the
        // second. Files from the same second share a name.
        activity.juzhuBackPhotoFile = new File(AppConfig.getDcimPath(activity),
                DateUtils.formatDateTime(new Date(), "'RICH_IMG'_yyyyMMdd_HHmmss") + ".jpg");

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full image to this file URI instead of returning
        // a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.juzhuBackPhotoFile));
        // Request code 113 marks this capture for the activity's result handling.
        activity.startActivityForResult(intent, 113);// 拍照
    }
}
