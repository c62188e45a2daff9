/*
 * Shows one Notice's title, detail, attachment label and link, and can download the attachment to
 * app storage and open it in a viewer. showDownloadDialog opens a non-cancelable progress dialog
 * and starts a download thread. download streams the file and posts to progressHandler: 0 before
 * copying, 1 after each chunk, 2 after the copy finishes, and 3 on the failure paths. fileBaseName
 * and fileExtension must be set before download runs, because they form the target file name.
 */
package com.belnoza.homeland.page.infor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import com.dialog.DownloadProgressDialog;
import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.Notice;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ActiveDetailActivity extends BaseActivity {
	/**
	 * Holds the response's content length; zero or a negative value aborts the download.
	 */
	int fileSize;
	int downloadedBytes;
	String fileBaseName;
	String fileExtension;
	DownloadProgressDialog progressDialog;
	String unusedText = "";
	boolean downloadComplete = true;
	/**
	 * Checked before each read. download sets it back to false after stopping, so a later download
	 * is not stopped at once.
	 */
	boolean cancelled = false;

	private Handler progressHandler = new ActiveDetailDownloadHandler(this);

	/**
	 * Progress goes through the Handler, so its handling runs on the handler's thread instead of
	 * the download thread.
	 */
	void notifyProgress(int what) {
		Message message = new Message();
		message.what = what;
		progressHandler.sendMessage(message);
	}

	/**
	 * Runs ActiveDetailViewRunnable with the URL on a new thread; exceptions from starting it are
	 * only printed.
	 */
	final void startDownloadThread(String url) {

		try {
			Runnable r = new ActiveDetailViewRunnable(this, url);
			Thread downloadThread = new Thread(r);
			downloadThread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void download(String url) throws IOException {

		// Only http and https URLs are downloaded. Anything else dismisses the dialog and is
		// reported with message 3.
		if (!URLUtil.isNetworkUrl(url)) {
			progressDialog.dismiss();
			notifyProgress(3);
			return;
		}
		// A failure to open or connect is thrown from this method as an IOException.
		URL u = new URL(url);
		URLConnection conn = u.openConnection();
		conn.connect();
		InputStream is = null;
		
		try {
			is = conn.getInputStream();
			// URLConnection reports -1 when the server sends no length, so such a response takes
			// the failure path with message 3.
			this.fileSize = conn.getContentLength();
			if (this.fileSize <= 0)
				throw new RuntimeException("无法获知文件大小 ");
			if (is == null)
				throw new RuntimeException("stream is null");
		} catch (Exception e) {
			 progressDialog.dismiss();
			notifyProgress(3);
			return;
		}

		// The name is the base name, a dot and the extension; for example, "notice" and "pdf" give
		// "notice.pdf".
		File myTempFile = getDownloadFile(this.fileBaseName + "."
				+ this.fileExtension);
		// Null means the name resolved outside the storage folder or a storage step threw.
		if (myTempFile == null) {
			try {
				is.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			progressDialog.dismiss();
			notifyProgress(3);
			return;
		}

		FileOutputStream fos = new FileOutputStream(myTempFile);
		byte[] buf = new byte[1024];
		// The counter is reset so that a repeated download counts from zero.
		this.downloadedBytes = 0;
		notifyProgress(0);

		try {
		while (!cancelled) {
			int numread = is.read(buf);
			// read returns -1 at the end of the stream; a return of 0 is also treated as the end.
			if (numread <= 0){
				
				break;
			}
			fos.write(buf, 0, numread);
			this.downloadedBytes += numread;
			notifyProgress(1);
		}
		} catch (IOException e) {
			try {
				is.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			progressDialog.dismiss();
			notifyProgress(3);
			return;
		} finally {
			// The output file is closed on every exit from the loop, including an IOException and
			// cancellation.
			fos.close();
		}

		// A cancelled download keeps the partly written file and posts no further progress
		// message.
		if (cancelled) { // 取消下载
			try {
				is.close();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			cancelled = false;
			return;
		}

		notifyProgress(2);
		
		this.downloadComplete = true;

		
		progressDialog.dismiss();
		
		Intent intent = createOpenIntent(myTempFile.getAbsolutePath());
		
		try {
			is.close();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		startActivity(intent);
		
	}

	public void showDownloadDialog(final String url) {

		progressDialog = new DownloadProgressDialog(ActiveDetailActivity.this);
		progressDialog.setTitle("下载中");
		progressDialog.setMessage("已经下载");
		progressDialog.setDialogStyle(1);
		progressDialog.setCancelable(false);
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

		new ActiveDetailDownloadThread(this,url).start();

	}

	/**
	 * chmod 644 gives other users read access to the saved file. The intent's MIME type then comes
	 * from the fileExtension field, not from the path.
	 */
	public Intent createOpenIntent(String filePath) {
		
		try {
			Runtime.getRuntime().exec(new String[] { "chmod", "644", filePath });
		} catch (IOException e) {
			e.printStackTrace();
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// The MIME type is looked up from the extension, so "pdf" gives "application/pdf" and "jpg"
		// "image/jpeg"; an unknown extension gives "*/*".
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
		if (mimeType == null)
			mimeType = "*/*";
		intent.setDataAndType(Uri.fromFile(new File(filePath)), mimeType);

		return intent;
	}

	/**
	 * Uses the "app" folder under external storage when it is mounted, otherwise under the cache
	 * directory, and creates the folder if missing. It returns null when the resolved file lies
	 * outside that folder or any step throws.
	 */
	File getDownloadFile(String targetName) {
		File rv =null ;
		try {
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				File dir = new File(Environment.getExternalStorageDirectory(),
						"app");
				if (!dir.exists())
					dir.mkdirs();
				
				rv = new File(Environment.getExternalStorageDirectory(), "app"
						+ "/" + targetName);
				if (!isInsideDir(dir, rv))
					return null;

				Log.i("UpdateActivity", rv.getAbsolutePath());
			}
			else {
				File dir  =  new File(  getCacheDir(), "app");
				try {
					Runtime.getRuntime().exec(new String[] { "chmod", "755", dir.getAbsolutePath() });
				} catch (IOException e) {
					e.printStackTrace();
				}
				if (!dir.exists())
					dir.mkdir();
				rv = new File(getCacheDir(), "app" + "/" + targetName);
				if (!isInsideDir(dir, rv))
					return null;
					
			}
		} catch (Exception ex) {
			ex.printStackTrace();	
			rv = null;
		}
		
		return rv;
	}

	/**
	 * Appending the separator stops a sibling sharing the prefix from passing. With base
	 * "/s/app/", the path "/s/appx/f" does not match.
	 */
	private static boolean isInsideDir(File dir, File file) throws IOException {
		String base = dir.getCanonicalPath() + File.separator;
		return file.getCanonicalPath().startsWith(base);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.detail_active_layout);
		// The intent extras must hold a Notice under "info".
		Notice notice = (Notice) this.getIntent().getExtras().get("info");

		TextView title = (TextView) findViewById(R.id.title);
		title.setText(notice.getTitle());

		TextView detail = (TextView) findViewById(R.id.description);
		detail.setText(notice.getDetail().toString());

		TextView url = (TextView) findViewById(R.id.urlName);
		String downloadName = notice.getFileName();
		String downloadUrl = notice.getFileUrl();

		// The label only appears with a non-empty URL, but the click listener is attached either
		// way and gets the URL as is.
		if (downloadUrl != null && !"".equals(downloadUrl)) {
			url.setText("附件:" + downloadName + "（点击下载文件并打开）");
		} else {
			url.setText("");
		}
		url.setOnClickListener(new ActiveDetailOpenListener(this,downloadUrl));

		TextView link = (TextView) findViewById(R.id.link);
		String linkUrl = notice.getLink();
		// The link text is only set for a non-empty link; the listener is attached regardless.
		if (linkUrl != null && !"".equals(linkUrl)) {
			link.setText("原文链接(点击打开)");
		}
		link.setOnClickListener(new ActiveDetailLinkListener(this,linkUrl));

		Button button = (Button) findViewById(R.id.back_active);
		button.setOnClickListener(new ActiveDetailBackListener(this));
	}
}
