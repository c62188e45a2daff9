/*
 * Stand-in for com.widget.DownloadProgressDialog (outside library): the download progress dialog used by
 * util.ApkDownloader; its callers use it exactly as Android's ProgressDialog (setProgressStyle, setMax,
 * setProgress, setTitle, setMessage), so it is one.
 */
package com.widget;

import android.app.ProgressDialog;
import android.content.Context;

public class DownloadProgressDialog extends ProgressDialog {

	public DownloadProgressDialog(Context context) {
		super(context);
	}
}
