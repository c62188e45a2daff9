/*
 * Moves the shared PhotoStore.currentIndex up to the number of stored paths, sending one refresh
 * message (what 1) to activity.reportHandler per step and one more at the end.
 */
package com.belnoza.homeland.page.people;

import android.annotation.SuppressLint;
import android.os.Message;

import com.library.takepicture.PhotoStore;

/**
 * 图片预览数量显示子线程
 *
 */
class PhotoCountRunnable2 implements Runnable {

	final DirtyAndMessyDoReportActivity activity;

	PhotoCountRunnable2(DirtyAndMessyDoReportActivity activity) {
		this.activity = activity;
	}

	@Override
	@SuppressLint("HandlerLeak")
	public void run() {
		// For example, with currentIndex 2 and 5 paths, it steps 2→3→4→5 and sends four messages
		// in all.
		while (PhotoStore.currentIndex != PhotoStore.paths.size()) {
			try {
				PhotoStore.currentIndex = PhotoStore.currentIndex + 1;
				// A fresh Message is built for each send because one Message object cannot be
				// queued twice.
				Message m = new Message();
				m.what = 1;
				activity.reportHandler.sendMessage(m);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		Message m = new Message();
		m.what = 1;
		activity.reportHandler.sendMessage(m);
	}
}
