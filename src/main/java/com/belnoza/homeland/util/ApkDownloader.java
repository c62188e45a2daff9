/*
 * Downloads a file from a URL into external storage or the app cache under a horizontal progress
 * dialog, then hands it to another app to install or open. download() splits the URL's last
 * segment into a name and lowercase extension, shows the dialog and starts a FinalHttp download.
 * Its DownloadCallBack writes byte counts into this object and posts codes through
 * sendHandlerMessage to DownloadHandler, which updates the dialog. The class is a process-wide
 * singleton, so context, extension, dialog and counters belong to the latest download() call, and
 * overlapping downloads share them.
 */
package com.belnoza.homeland.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import net.tsz.afinal.FinalHttp;

import com.widget.DownloadProgressDialog;

public class ApkDownloader {
	private static ApkDownloader instance;

	private ApkDownloader(){}

	public static ApkDownloader getInstance(){
		if(instance==null){
			synchronized(ApkDownloader.class){
				if(instance==null){
					instance = new ApkDownloader();
				}
			}
		}
		return instance;
	}

	/**
	 * Written by DownloadCallBack.onLoading and read by DownloadHandler, which divides by 1024 to
	 * show kilobytes.
	 */
	int totalBytes;

	int downloadedBytes;

	/**
	 * 上下文
	 */
	Context context;

	/**
	 * 文件扩展名
	 */
	String fileExtension;

	/**
	 * 文件名
	 */
	String fileName;

	DownloadProgressDialog progressDialog;

	/**
	 * Built with the no-argument Handler constructor, so it binds to the Looper of the thread that
	 * first calls getInstance(); that thread must have one, and messages are handled there.
	 */
	private Handler handler = new DownloadHandler(this);

	void sendHandlerMessage(int msgWhat){
		Message msg = new Message();
		msg.what = msgWhat;
		handler.sendMessage(msg);
	}

	void installApk(File file ){
		// A missing file opens nothing.
		if (file.exists()) {
			//装载软件
			try {
				// Makes the APK world-readable so the installer, running in another process, can
				// read it even from the private cache directory; if the command cannot be started,
				// no install screen is opened.
				String command = "chmod 644 "+ file.getAbsolutePath();
				Log.i("ApkDownloader", "command = " + command);
				Runtime runtime = Runtime.getRuntime();
				runtime.exec(command);
			} catch (IOException e) {
				return;
			}

			Uri uri = Uri.parse("file://" + file.getAbsolutePath());
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(uri, "application/vnd.android.package-archive");
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	final Intent createInstallIntent(String filePath){
		try {
			String command = "chmod 644 "+ filePath;
			Runtime runtime = Runtime.getRuntime();
			runtime.exec(command);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The MIME type is built from the lowercase extension, so a file ending in .pdf becomes
		// application/pdf.
		intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/" + fileExtension);
		return intent;
	}

	File getDownloadFile(String mAbsoluteFolder){
		File targetFile = null;
		try {
			// 手机有外部存储卡并且可用
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				// With storage mounted the file goes to the external app folder, otherwise under
				// the app cache directory; null is returned only if resolving the path throws.
				File systemFile=new File(Environment.getExternalStorageDirectory(), "app");
				if(!systemFile.exists()){
					systemFile.mkdirs();
				}
				targetFile = new File(
						Environment.getExternalStorageDirectory(),
						"app/"+mAbsoluteFolder);
			}
			else{
				File systemFile=new File(context.getCacheDir(), "app");
				try {
					String command = "chmod 755 "+ systemFile.getAbsolutePath();
					Runtime runtime = Runtime.getRuntime();
					runtime.exec(command);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if(!systemFile.exists()){
					systemFile.mkdir();
				}
				targetFile = new File(context.getCacheDir(), "app/"+mAbsoluteFolder);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return targetFile;
	}

	public void download(String url, Context context, final int openAfterDownload) {
		this.context = context;
		if(url==null || "".equals(url)){
			return;
		}

		// Example: for a URL ending in App.V2.APK the last dot gives extension apk and name
		// App.V2; a segment with no dot keeps the whole name and an empty extension, so the target
		// becomes setup. with a trailing dot.
		String lastSegment = url.substring(url.lastIndexOf("/") + 1);
		int dotIndex = lastSegment.lastIndexOf(".");
		fileExtension = dotIndex < 0 ? "" : lastSegment.substring(
				dotIndex + 1, lastSegment.length())
				.toLowerCase();
		fileName = dotIndex < 0 ? lastSegment : lastSegment.substring(
				0, dotIndex);

		showProgressDialog();

		FinalHttp fh = new FinalHttp();
		final File file = getDownloadFile(fileName+"."+fileExtension);
		fh.download(url, file.getAbsoluteFile().toString(),
				new DownloadCallBack(this, openAfterDownload, file, context));
	}

	public void showProgressDialog() {
		progressDialog = new DownloadProgressDialog(this.context);
		progressDialog.setTitle("下载中");
		progressDialog.setMessage("已经下载");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
	}
}
