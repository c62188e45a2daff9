/*
 * Turns the adapter's download message codes into UI updates. Code -1 toasts the "error" string
 * from the message bundle, 0 and 1 refresh the progress dialog in kilobytes, 2 toasts completion
 * and 3 toasts that the file is unavailable. Any other code does nothing.
 */
package com.belnoza.homeland.adapter;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DownloadHandler extends Handler {
	final PolicyFileInfoAdapter adapter;

	DownloadHandler(PolicyFileInfoAdapter policyfileinfoadapter) {
		adapter = policyfileinfoadapter;
	}
	@Override
	public void handleMessage(Message msg) {
		// Codes are skipped while the current thread is interrupted, but super.handleMessage runs
		// in every case.
		if (!Thread.currentThread().isInterrupted()) {
			switch (msg.what) {
			case -1:// 在下载过程中如果出现错误则提示
				String error = msg.getData().getString("error");
				Toast.makeText(adapter.mcontext, error, Toast.LENGTH_LONG).show();
				break;
			case 0:// 设置进度条最大值
				// Case 0 has no break, so it falls into case 1 and also sets the current value.
				// Integer division truncates, so 5000 bytes shows as 4.
				adapter.mProgressDialog.setMaxProgress(adapter.fileSize / 1024);
			case 1:// 更新进度条当前值
				adapter.mProgressDialog.setMaxProgress(adapter.fileSize / 1024);
				adapter.mProgressDialog.setCurrentProgress(adapter.downLoadFileSize / 1024);
				break;
			case 2:// 文件下载完成
				Toast.makeText(adapter.mcontext, "文件下载完成", Toast.LENGTH_LONG).show();
				break;
			case 3:// 对不起，文件可能已被删除或更名，此文件暂时不可用
				Toast.makeText(adapter.mcontext, "您正在查看的文件可能已经删除、更名或暂时不可用", Toast.LENGTH_LONG).show();
				break;
			default:
				break;
			}
		}
		super.handleMessage(msg);
	}
}
