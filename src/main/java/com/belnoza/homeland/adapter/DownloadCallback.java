/*
 * Receives the progress and outcome of one download started by DownloadClickListener and reports
 * through that listener's PolicyFileInfoAdapter. Progress stores the byte counts on the adapter
 * and sends code 1. Success dismisses the dialog, sends code 2 and opens the saved file. Failure
 * dismisses the dialog and shows a download-failed toast.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;
import android.widget.Toast;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class DownloadCallback extends AjaxCallBack {
	final DownloadClickListener clickListener;
	private final File file;

	DownloadCallback(DownloadClickListener downloadclicklistener, File file) {
		clickListener = downloadclicklistener;
		this.file = file;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		clickListener.adapter.mProgressDialog.dismiss();
		Toast.makeText(clickListener.adapter.mcontext, "下载失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onLoading(long count, long current) {
		// Both long counts are narrowed to int and stored; DownloadHandler then turns them into
		// kilobyte values for the progress dialog.
		clickListener.adapter.fileSize = (int) count;
		clickListener.adapter.downLoadFileSize = (int) current;
		clickListener.adapter.sendMsg(1);
	}

	@Override
	public void onSuccess(Object t) {
		clickListener.adapter.mProgressDialog.dismiss();
		clickListener.adapter.sendMsg(2);
		// The File given at construction is the download target, so its absolute path is what
		// getPdfFileIntent builds the viewing intent from.
		Intent intent = clickListener.adapter.getPdfFileIntent(file
				.getAbsolutePath());
		clickListener.adapter.mcontext.startActivity(intent);
	}
}
