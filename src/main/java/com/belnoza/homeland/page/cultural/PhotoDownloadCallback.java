/*
 * Reports the progress and result of one photo download on the pager screen. The progress bar is
 * shown while loading, and success or failure hides it again and shows a toast with either the
 * saved path or the error message.
 */
package com.belnoza.homeland.page.cultural;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Toast;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * ViewPager页面的图片下载事件
 */
class PhotoDownloadCallback extends AjaxCallBack {
	
	final ViewPagerDownloadListener task;
	
	PhotoDownloadCallback(ViewPagerDownloadListener task) {
		this.task = task;
	}

	@SuppressLint("ShowToast")
	public void onFileDownloaded(File file) {
		task.activity.progressBar.setVisibility(View.GONE);
		Toast.makeText(task.activity, file == null ? "null" : "已下载至：" + file.getAbsoluteFile().toString(), 3).show();
	}

	@Override
	public void onLoading(long count, long current) {
		// The bar appears on the first progress event and is hidden again when the file
		// arrives or the download fails.
		task.activity.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onSuccess(Object response) {
		// The download response is cast to File; a null result gives a toast reading "null"
		// instead of a path.
		onFileDownloaded((File) response);
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		task.activity.progressBar.setVisibility(View.GONE);
		Toast.makeText(task.activity, "下载失败：" + strMsg, Toast.LENGTH_SHORT).show();
	}
}
