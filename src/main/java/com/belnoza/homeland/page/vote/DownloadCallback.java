/*
 * Reports a file download's progress and result on the owning listener's activity. Each loading
 * callback makes the progress bar visible. Success hides the bar and shows a long toast with the
 * saved file's absolute path, or the text "null" when no file came back.
 */
package com.belnoza.homeland.page.vote;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class DownloadCallback extends AjaxCallBack{
	final PhotoDownloadListener owner;
	DownloadCallback(PhotoDownloadListener owner) {
		this.owner = owner;
	}
	@SuppressLint("ShowToast")
    public void onFileDownloaded(File file) {
		owner.activity.progressBar.setVisibility(View.GONE);
		Toast.makeText(
				owner.activity,
				(file == null) ? "null"
						: "已下载至：" + file.getAbsoluteFile().toString(), 1).show();
	}
	
	@Override
	public void onSuccess(Object t) {
		// The result is cast to File, so a success result of any other type throws
		// ClassCastException before the toast is shown.
		onFileDownloaded((File) t);
	}
	
	@Override
	public void onLoading(long count, long current) {
		owner.activity.progressBar.setVisibility(View.VISIBLE);
	}
};
