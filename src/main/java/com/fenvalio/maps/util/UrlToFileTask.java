/*
 * Downloads a URL into a local file as a NetworkTask and reports through a Callback. execute
 * stores the URL and target path before calling start. onRun opens a GET stream, writes it through
 * FileUtils.writeStream and closes it, and onFinish passes the inherited status and the path to
 * the callback when one is set.
 */
package com.fenvalio.maps.util;

import android.net.Uri;

import com.fenvalio.android.tile.NetworkTask;
import com.fenvalio.android.tile.TaskListener;
import com.fenvalio.maps.ErrorCode;

import java.io.File;
import java.io.InputStream;
import java.util.Calendar;
import java.util.Date;

public class UrlToFileTask extends NetworkTask implements TaskListener {
	private static final String TAG = "UtilsURLToFile";
	private String url;

	private String filePath;
	private Callback callback;
	
	/**
	 * A missing file or a non-positive expire counts as expired. Otherwise the age in
	 * milliseconds, divided by expire, is compared with one day (86,400,000 ms). With expire 3, an
	 * age of 4 days gives 115,200,000, which is expired, and 2 days gives 57,600,000, which is
	 * not.
	 */
	public static boolean isFileExpired(final String filePath, int expire) {
		File file = new File(filePath);
		if (!file.exists() || expire <= 0) {
			return true;
		} else {
			Date now = Calendar.getInstance().getTime();
			long diff = (now.getTime() - file.lastModified()) / expire;
			if (diff > (1000 * 60 * 60 * 24)) {
				return true;
			} else {
				return false;
			}
		}
	}

	public UrlToFileTask(Callback delegate) {
		super();
		connectTimeout = 20000;
		readTimeout = 20000;
		setListener(this);
		callback = delegate;
	}

	@Override
	public void onRun() {
		// the encoded value is not used; the url is requested as given
		Uri.encode(url, "/=&:?");
		InputStream in = openGetStream(url);
		if (in != null) {
			FileUtils.writeStream(filePath, in);
			try {
				in.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public boolean execute(String url, String file) {
		this.url = url;
		filePath = file;
		start();
		return true;
	}

	public boolean executeAsync(String url, String file) {
		this.url = url;
		filePath = file;
		finish();
		return true;
	}

	// 内部方法，回调
	@Override
	public void onFinish() {
		if (callback != null) {
			callback.onResult(status, filePath);
		}
	}

	public interface Callback {
		/* 完成回调函数 */
		public void onResult(ErrorCode ret, String filePath);
	}

}
