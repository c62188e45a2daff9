/*
 * Handles the photo source choice. Item 0 launches the camera, writing to the activity's
 * cameraOutputFile under request code 0. Any other item caps PhotoStore's selection at 8 and opens
 * the folder chooser under request code 2.
 */
package com.belnoza.homeland.page.people;

import android.content.DialogInterface;
import android.content.Intent;

import com.belnoza.homeland.util.ImageChooser;
import com.library.takepicture.PhotoStore;

class PicturePickDialogListener implements DialogInterface.OnClickListener {

    final DirtyAndMessyDoReportActivity2 activity;

    PicturePickDialogListener(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            ImageChooser.takePhoto(activity, activity.cameraOutputFile, 0);
        } else {
            PhotoStore.maxSelection = 8;
            Intent i = new Intent(activity, DirtyChoosePicActivity.class);
            activity.startActivityForResult(i, 2);
        }
    }
}
