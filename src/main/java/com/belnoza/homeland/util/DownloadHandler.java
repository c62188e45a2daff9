/*
 * Turns numeric message codes from ApkDownloader into UI work: 0 and 1 refresh the progress dialog
 * in kilobytes from the downloader's byte counters, 2 and 3 show fixed toasts, and -1 shows the
 * string stored under error in the message data.
 */
package com.belnoza.homeland.util;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DownloadHandler extends Handler {
	final ApkDownloader owner;

	DownloadHandler(ApkDownloader o) {
		this.owner = o;
	}

	@Override
	public void handleMessage(Message msg) {

		if (!Thread.currentThread().isInterrupted()) {
			switch (msg.what) {
				case 0:
					// Example: 1572864 downloaded of 3145728 total shows progress 1536 of max
					// 3072.
					owner.progressDialog.setProgress(owner.downloadedBytes / 1024);
					owner.progressDialog.setProgress(owner.downloadedBytes / 1024);
					owner.progressDialog.setMax(owner.totalBytes / 1024);
					break;
				case 1:
					owner.progressDialog.setProgress(owner.downloadedBytes / 1024);
					owner.progressDialog.setMax(owner.totalBytes / 1024);
					break;
				case 2://下载完成
					Toast.makeText(owner.context, "文件下载完成", Toast.LENGTH_LONG)
							.show();
					break;
				case 3:
					Toast.makeText(owner.context, "您正在查看的文件可能已经删除、更名或暂时不可用",
							Toast.LENGTH_LONG).show();
					break;
				case -1:
					String error = msg.getData().getString("error");
					Toast.makeText(owner.context, error, Toast.LENGTH_LONG).show();
					break;
			}
		}

		super.handleMessage(msg);
	}
}
