/*
 * Shows a toast saying at most 8 images may be chosen when the image grid posts message code 0;
 * any other code is ignored.
 */
package com.belnoza.homeland.page.people;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MaxSelectionHandler extends Handler {

    final DirtyImageGridActivity activity;

    MaxSelectionHandler(final DirtyImageGridActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                Toast.makeText(activity, "最多选择8张图片", 400).show();
                break;
        }
    }
}
