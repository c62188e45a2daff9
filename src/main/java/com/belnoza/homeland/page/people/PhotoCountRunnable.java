/*
 * Moves the shared PhotoStore.currentIndex up to the number of stored paths, sending message code
 * 1 to the report activity's handler at each step and once more at the end.
 */
package com.belnoza.homeland.page.people;

import android.annotation.SuppressLint;
import android.os.Message;

import com.library.takepicture.PhotoStore;

class PhotoCountRunnable implements Runnable {

    final DirtyAndMessyDoReportActivity2 activity;

    PhotoCountRunnable(final DirtyAndMessyDoReportActivity2 activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("HandlerLeak")
    public void run() {
        // For example, index 1 with three paths sends three messages: two from the loop and the
        // final one. If the index already equals the size, only the final message is sent.
        while (PhotoStore.currentIndex != PhotoStore.paths.size()) {
            try {
                PhotoStore.currentIndex++;
                Message m = new Message();
                m.what = 1;
                activity.handler.sendMessage(m);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Message m = new Message();
        m.what = 1;
        activity.handler.sendMessage(m);
    }
}
