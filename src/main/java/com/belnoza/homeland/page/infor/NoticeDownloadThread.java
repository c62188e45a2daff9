/*
 * Once started, runs the activity's startDownload for one URL on its own thread and prints any
 * exception it throws.
 */
package com.belnoza.homeland.page.infor;

class NoticeDownloadThread extends Thread {
	final NoticeDetailActivity activity;
	private final String url;

	NoticeDownloadThread(NoticeDetailActivity outer, String url) {
		this.activity = outer;
		this.url = url;
	}

	@Override
	public void run() {
		try {
			activity.startDownload(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
