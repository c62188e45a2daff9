/*
 * Starts the scanner activity for a result with request code 0. ScreenActivity.onActivityResult
 * receives the scanned text and does not check that code.
 */
package com.belnoza.homeland.page.query.communication;

import android.content.Intent;
import android.view.View;

import com.zbar.lib.CaptureActivity;

class QrScanClickListener implements View.OnClickListener {

    final ScreenActivity activity;

    QrScanClickListener(ScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, CaptureActivity.class);
        activity.startActivityForResult(intent, 0);
    }
}
