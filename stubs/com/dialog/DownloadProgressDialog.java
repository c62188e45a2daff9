/*
 * Stand-in for com.dialog.DownloadProgressDialog (outside library): a download progress dialog with a message,
 * a progress bar and a "current/max" count. setDialogStyle(1) shows a bar that fills (setMaxProgress,
 * setCurrentProgress); other styles a spinning bar.
 */
package com.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class DownloadProgressDialog extends Dialog {
	private final TextView messageView;
	private final TextView countView;
	private ProgressBar progressBar;
	private final LinearLayout layout;

	public DownloadProgressDialog(Context context) {
		super(context);
		layout = new LinearLayout(context);
		layout.setOrientation(LinearLayout.VERTICAL);
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		layout.setPadding(pad, pad, pad, pad);
		messageView = new TextView(context);
		countView = new TextView(context);
		progressBar = new ProgressBar(context);
		layout.addView(messageView);
		layout.addView(progressBar);
		layout.addView(countView);
		setContentView(layout);
	}

	public void setMessage(String message) {
		messageView.setText(message);
	}

	public void setDialogStyle(int style) {
		layout.removeView(progressBar);
		progressBar = style == 1
				? new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal)
				: new ProgressBar(getContext());
		layout.addView(progressBar, 1);
		countView.setVisibility(style == 1 ? TextView.VISIBLE : TextView.GONE);
	}

	public void setMaxProgress(int max) {
		progressBar.setMax(max);
		showCount();
	}

	public void setCurrentProgress(int progress) {
		progressBar.setProgress(progress);
		showCount();
	}

	private void showCount() {
		countView.setText(progressBar.getProgress() + "/" + progressBar.getMax());
	}
}
