/*
 * Dialog button that opens ChoosePicActivity to pick an existing picture. The result returns to
 * the activity's onActivityResult with request code 111.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;
import android.content.Intent;

import com.library.takepicture.ChoosePicActivity;

//选择图片对话框监听器，请求码111
class PickSeventhPhotoListener implements DialogInterface.OnClickListener {
    final ExaminationYjBackCompleteActivity activity;
    
    PickSeventhPhotoListener(ExaminationYjBackCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity,
                ChoosePicActivity.class);
        // In these listeners, picking uses odd codes from 101 to 113 and the camera uses even
        // codes from 100 to 112, so each request code is unique.
        this.activity.startActivityForResult(intent, 111);
    }
}
