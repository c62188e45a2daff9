/*
 * Wraps the activity's downloadFile call for one URL as a Runnable and prints any exception it
 * throws.
 */
package com.belnoza.homeland.page.infor;

class NoticeTaskRunnable implements Runnable {
	final NoticeDetailActivity activity;
	private final String url;

	NoticeTaskRunnable(NoticeDetailActivity outer, String url) {
		this.activity = outer;
		this.url = url;
	}

	@Override
	public void run() {
		try {
			activity.downloadFile(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
