package com.belnoza.homeland.page.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.v4.content.FileProvider;

import com.belnoza.homeland.util.AppConfig;

import java.io.File;

import net.tsz.afinal.FinalHttp;

/**
 * Downloads the new apk (extra "fileUrl", else AppConfig.apkUrl) to app/hzapp.apk on the sdcard
 * (or in the cache), shows the progress in a notification, then opens the installer.
 */
public class UpdateService extends Service {
	/**
	 * Fixed id, so each progress update replaces the same notification instead of adding a new
	 * one.
	 */
	static final int NOTIFY_ID = 0x1001;
	static final String CHANNEL_ID = "update";

	NotificationManager notificationManager;
	Notification.Builder builder;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The null check covers a service start with no intent; in that case, or when the extra is
		// absent, the URL falls back to AppConfig.apkUrl.
		String url = intent == null ? null : intent.getStringExtra("fileUrl");
		if (url == null) {
			url = AppConfig.apkUrl;
		}
		notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
		// From API 26 notifications need a channel; making a channel with an id that already
		// exists does nothing, so repeating this on every start is fine.
		if (Build.VERSION.SDK_INT >= 26) {
			notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
					"更新", NotificationManager.IMPORTANCE_LOW));
			builder = new Notification.Builder(this, CHANNEL_ID);
		} else {
			builder = new Notification.Builder(this);
		}
		// A maximum of 100 makes the progress bar a percentage; the notification stays ongoing so
		// it cannot be swiped away while downloading.
		builder.setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle("正在下载新版本")
				.setProgress(100, 0, false).setOngoing(true);
		notificationManager.notify(NOTIFY_ID, builder.build());

		// The sdcard is used only when it is mounted; otherwise the app cache directory holds the
		// file.
		File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
				? new File(Environment.getExternalStorageDirectory(), "app")
				: new File(getCacheDir(), "app");
		// The return value of mkdirs is ignored, since a directory that already exists is fine.
		dir.mkdirs();
		File apkFile = new File(dir, "hzapp.apk");
		// The download runs asynchronously; the callback reports its progress and result later
		// through the methods below.
		new FinalHttp().download(url, apkFile.getAbsolutePath(), new UpdateDownloadCallBack(this));
		return START_NOT_STICKY;
	}

	void showProgress(long count, long current) {
		// For example, count 2,000,000 and current 500,000 give 500,000*100/2,000,000 = 25%; the
		// multiply is done in long, and a count of 0 or less shows 0 to avoid dividing by zero.
		int percent = count > 0 ? (int) (current * 100 / count) : 0;
		builder.setProgress(100, percent, false).setContentText(percent + "%");
		notificationManager.notify(NOTIFY_ID, builder.build());
	}

	void downloaded(File file) {
		notificationManager.cancel(NOTIFY_ID);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// The authority, the package name plus ".fileprovider", must match a provider declared in
		// the manifest whose paths include the app folder.
		intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file),
				"application/vnd.android.package-archive");
		// A service has no task of its own, so NEW_TASK is needed to start an activity; the read
		// grant lets the installer open the content URI.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		startActivity(intent);
		stopSelf();
	}

	void failed() {
		// setProgress(0, 0, false) removes the bar, and ending the ongoing state lets the user
		// dismiss the failure notice.
		builder.setContentTitle("新版本下载失败").setContentText("").setProgress(0, 0, false)
				.setOngoing(false);
		notificationManager.notify(NOTIFY_ID, builder.build());
		stopSelf();
	}
}
