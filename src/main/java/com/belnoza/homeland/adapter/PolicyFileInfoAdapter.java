/*
 * Lists ServiceProduct titles as downloadable policy files and holds the helpers used to fetch and
 * open them. Each row gets a DownloadClickListener with its position. startDownload chooses the
 * target File, and mProgressDialog shows a progress dialog on the hosting activity's parent.
 * getPdfFileIntent builds a VIEW intent for a downloaded file, and sendMsg posts a what-code to a
 * DownloadHandler built from this adapter. The download state fields are package-visible, so the
 * listener and handler classes in this package can read and set them. The context must be a
 * PolicyActivity.
 */
package com.belnoza.homeland.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dialog.DownloadProgressDialog;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.ServiceProduct;
import com.belnoza.homeland.page.infor.PolicyActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PolicyFileInfoAdapter extends BasesAdapter {

	String absolutePath = "";
	boolean isBack = true;
	boolean isStop = false;
	int downLoadFileSize;
	int fileSize;

	private PolicyActivity activity;
	Context mcontext;
	public List<ServiceProduct> mData = new ArrayList<ServiceProduct>();
	private LayoutInflater mInflater;

	public PolicyFileInfoAdapter(Context context) {
		mInflater = LayoutInflater.from(context);
		activity = (PolicyActivity) context;
		mcontext = context;
	}

	/**
	 * Unlike the append-only adapters, this notifies immediately, so each added item refreshes the
	 * list.
	 */
	@Override
	public void addItem(ServiceProduct policyFile) {
		mData.add(policyFile);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		PolicyFileViewHolder holder;
		if (convertView == null) {
			holder = new PolicyFileViewHolder(this);
			convertView = mInflater.inflate(R.layout.police_file_list, null);
			holder.textView = (TextView) convertView.findViewById(R.id.policyFile_context);
			convertView.setTag(holder);
		} else {
			holder = (PolicyFileViewHolder) convertView.getTag();
		}
		convertView.setOnClickListener(new DownloadClickListener(this, position));

		ServiceProduct data = mData.get(position);
		holder.textView.setText(data.getTitle());
		return convertView;
	}

	String apkPath;
	String fileNa;
	String fileEx;

	/**
	 * The dialog uses style 1 and cannot be cancelled by back or by an outside touch. It stays on
	 * screen until code dismisses it.
	 */
	public void mProgressDialog(String filename) {
		mProgressDialog = new DownloadProgressDialog(activity.getParent());
		mProgressDialog.setTitle("下载中");
		mProgressDialog.setMessage("已经下载");
		mProgressDialog.setDialogStyle(1);
		mProgressDialog.setCancelable(false);
		mProgressDialog.setCanceledOnTouchOutside(false);
		mProgressDialog.show();
	}

	/**
	 * The file is made world-readable with chmod 644 so that another app can read it. If that
	 * command fails, the IOException is only printed and the intent is still returned.
	 */
	public Intent getPdfFileIntent(String param) {
		try {
			String apkPic = "chmod 644 " + param;
			Runtime.getRuntime().exec(apkPic);
		} catch (IOException e) {
			e.printStackTrace();
		}
		Intent intent = new Intent("android.intent.action.VIEW");
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Uri uri = Uri.fromFile(new File(param));
		// The MIME type comes from fileEx, which must be set beforehand. For example, "pdf" gives
		// "application/pdf".
		intent.setDataAndType(uri, "application/" + fileEx);
		return intent;
	}

	DownloadProgressDialog mProgressDialog;

	/**
	 * Picks a download location without creating the file itself. When external storage is
	 * mounted, the result is <external storage>/app/<fileName>, and the app folder is created with
	 * mkdirs. Otherwise the result is <cache dir>/app/<fileName>, with chmod 777 applied to the
	 * folder path and the folder created by mkdir.
	 */
	File startDownload(String fileName) {
		File filePath = null;
		try {
			if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				filePath = new File(Environment.getExternalStorageDirectory(), "app");
				if (!filePath.exists()) {
					filePath.mkdirs();
				}
				filePath = new File(Environment.getExternalStorageDirectory(), "app/" + fileName);
			} else {
				filePath = new File(mcontext.getCacheDir(), "app");
				try {
					String fliePic = "chmod 777 " + filePath.getAbsolutePath();
					Runtime.getRuntime().exec(fliePic);
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (!filePath.exists()) {
					filePath.mkdir();
				}
				filePath = new File(mcontext.getCacheDir(), "app/" + fileName);
			}
		} catch (Exception e) {
			e.printStackTrace();
			filePath = null;
		}
		return filePath;
	}

	private Handler handler = new DownloadHandler(this);

	/**
	 * The what value is delivered to DownloadHandler through the handler's message queue, not run
	 * inline.
	 */
	final void sendMsg(int _int) {
		Message msg = new Message();
		msg.what = _int;
		handler.sendMessage(msg);
	}
}
