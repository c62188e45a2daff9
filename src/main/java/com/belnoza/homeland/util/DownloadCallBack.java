/*
 * Receives FinalHttp progress and completion for one ApkDownloader download, storing byte counts
 * on the downloader and sending codes its handler turns into dialog and toast updates.
 */
package com.belnoza.homeland.util;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.io.File;

import net.tsz.afinal.http.AjaxCallBack;

class DownloadCallBack extends AjaxCallBack {
	final ApkDownloader owner;

	private final File targetFile;
	private final Context context;
	private final int openAfterDownload;

	DownloadCallBack(ApkDownloader o, final int openAfterDownload, final File targetFile, final Context context) {
		this.owner = o;
		this.openAfterDownload = openAfterDownload;
		this.targetFile = targetFile;
		this.context = context;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);

		owner.progressDialog.dismiss();
		Toast.makeText(owner.context, "下载失败", Toast.LENGTH_LONG).show();
	}

	@Override
	public void onLoading(long count, long current) {
		// Counts are stored before message 1 is sent because the handler reads them back from the
		// downloader.
		owner.downloadedBytes = (int) current;
		owner.totalBytes = (int) count;

		owner.sendHandlerMessage(1);
	}

	@Override
	public void onSuccess(Object t) {
		owner.progressDialog.dismiss();
		owner.sendHandlerMessage(2);
		// Zero runs installApk; any other value opens the file through an intent typed by its
		// extension, started with this callback's own context.
		if (openAfterDownload == 0) {
			owner.installApk(targetFile);
		} else {
			Intent intent = owner.createInstallIntent(targetFile.getAbsolutePath());
			context.startActivity(intent);
		}
	}
}
