/*
 * Starts downloading the attachment behind a clicked PolicyFileInfoAdapter row. The picture string
 * is split into a base name and a lower-cased extension, and both are stored on the adapter. The
 * listener then shows the progress dialog, gets a local File from the adapter and hands the
 * transfer to FinalHttp with a DownloadCallback. A null or empty string sends code 3 instead.
 */
package com.belnoza.homeland.adapter;

import android.view.View;

import com.belnoza.homeland.bean.ServiceProduct;

import java.io.File;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

class DownloadClickListener implements android.view.View.OnClickListener {
	final PolicyFileInfoAdapter adapter;
	private final int position;

	DownloadClickListener(PolicyFileInfoAdapter policyfileinfoadapter,
			int position) {
		adapter = policyfileinfoadapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		ServiceProduct serviceProduct = adapter.mData.get(position);
		String fileName = serviceProduct.getPicture();
		if (fileName != null && !"".equals(fileName)) {
			// For "a/b/report.PDF", slash is 4 and dot is 10, which gives the extension "pdf" and
			// the name "report". When no dot follows the last slash (dot < slash), the extension
			// is empty and the name runs to the end of the string.
			int slash = fileName.lastIndexOf("/") + 1;
			int dot = fileName.lastIndexOf(".");
			adapter.fileEx = dot < slash ? "" : fileName.substring(dot + 1,
					fileName.length()).toLowerCase();
			adapter.fileNa = fileName.substring(slash,
					dot < slash ? fileName.length() : dot);

			adapter.mProgressDialog("");
			FinalHttp fh = new FinalHttp();
			// The local name is rebuilt as name + "." + extension, so a name with no extension
			// ends in a bare dot.
			File file = adapter.startDownload(adapter.fileNa + "."
					+ adapter.fileEx);
			AjaxCallBack callback = new DownloadCallback(this, file);
			// 调用download方法开始下载
			fh.download(fileName, file.getAbsoluteFile().toString(), callback);
		} else {
			serviceProduct.getDescription();
			// Code 3 makes DownloadHandler show the toast saying the file is unavailable.
			adapter.sendMsg(3);
		}
	}
}
