/*
 * Camera option of a photo dialog. It closes the dialog, builds a .jpg path in the app's DCIM
 * folder named with the literal RICH_IMG and the date and time to the second, and stores that path
 * in tempIdCardFile. It then starts the camera with request code 102.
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

//拍照对话框监听器，请求码102
class TakeSecondPhotoListener implements DialogInterface.OnClickListener {
    final ExaminationYjBackCompleteActivity activity;
    
    TakeSecondPhotoListener(ExaminationYjBackCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        //保存拍照照片
        this.activity.tempIdCardFile = new File(AppConfig.getDcimPath(this.activity),
            DateUtils.formatDateTime(new Date()
                , "'RICH_IMG'_yyyyMMdd_HHmmss") + ".jpg");
        //启动相机拍照
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes to this file. TakeFirstPhotoListener also sets
        // tempIdCardFile, so whichever listener ran last decides which path the field holds.
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
            Uri.fromFile(this.activity.tempIdCardFile));
        this.activity.startActivityForResult(intent, 102);
    }
}
