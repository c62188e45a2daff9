/*
 * Shows a notice passed in the info extra and downloads an attached file to local storage, then
 * opens it in another app. The download runs off the main thread and reports through sendStatus,
 * whose codes reach progressHandler in order: 0 before the first chunk, 1 after each chunk, 2 on
 * completion and 3 on failure. showDownloadDialog must create progressDialog first, because
 * downloadFile dismisses it on each path after connecting except cancellation. The file lands
 * under an app folder on external storage when mounted, otherwise under the private cache, and
 * buildOpenIntent picks a viewer by the file extension.
 */
package com.belnoza.homeland.page.infor;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import com.belnoza.homeland.R;
import com.belnoza.homeland.base.BaseActivity;
import com.belnoza.homeland.bean.JMQYGuide;
import com.belnoza.homeland.util.DialogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class NoticeDetailActivity extends BaseActivity
{

  JMQYGuide guide;
  Dialog loadingDialog;
  Handler detailHandler;
  Handler downloadHandler;
  TextView titleView;
  TextView descriptionView;
  TextView linkView;
  TextView urlView;
  String linkUrl;
  String attachmentUrl;
  String attachmentName;
  String unusedText4;
  String fileExtension;
  String fileName;
  /**
   * Starts true and is set true again when a download completes; cancelled is polled by the copy
   * loop and reset after it stops a download.
   */
  boolean downloadDone;
  boolean cancelled;
  int downloadedBytes;
  int fileSize;
  Handler progressHandler;
  com.dialog.DownloadProgressDialog progressDialog;

  public NoticeDetailActivity()
  {
    detailHandler = new NoticeDismissHandler(this);
    downloadHandler = new NoticeResultHandler(this);
    unusedText4 = "";
    downloadDone = true;
    cancelled = false;
    progressHandler = new DownloadProgressHandler(this);
  }

  void sendStatus(int value)
  {
    // Each status is a fresh Message carrying only the code in what; progress figures stay in
    // downloadedBytes and fileSize.
    Message message = new Message();
    message.what = value;
    progressHandler.sendMessage(message);
  }

  final void startDownload(String url)
  {
    try
    {
      Runnable runnable = new NoticeTaskRunnable(this, url);
      Thread thread = new Thread(runnable);
      thread.start();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  final void downloadFile(String url) throws IOException {    
    // A URL that is not http or https is ignored, with no status sent and no dialog change.
    if(URLUtil.isNetworkUrl(url)) {          
        URLConnection con = new URL(url).openConnection();
        con.connect();    
        InputStream is = null;
        FileOutputStream fs = null;
        int size = 0;
        byte []buf = new byte[1024];
        try {
            is = con.getInputStream();
            //文件大小
            fileSize = con.getContentLength();
            // A missing Content-Length gives -1, so a response of unknown size is treated as a
            // failure with status 3.
            if(fileSize <= 0)
            	throw new RuntimeException("无法获知文件大小 ");
            if(is == null)
            	throw new RuntimeException("stream is null");
        } catch (Exception e) {
            progressDialog.dismiss();
            sendStatus(3);
            return;
        }
        // fileName and fileExtension must already be set; with name report and extension pdf, the
        // target is report.pdf.
        File file = getDownloadFile(fileName + "." + fileExtension);
        if (file == null) {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            progressDialog.dismiss();
            sendStatus(3);
            return;
        }
        try {
        fs = new FileOutputStream(file);
        downloadedBytes = 0;

        //开始前
        sendStatus(0);
        while(!cancelled) {
            size = is.read(buf);
            // read returns -1 at end of stream. For a 3000-byte file the loop may write chunks of
            // 1024, 1024 and 952, sending three status 1 messages and ending with downloadedBytes
            // at 3000.
            if(size <= 0) {
                break;
            }
            fs.write(buf, 0, size);
            downloadedBytes += size;
            sendStatus(1);
        }
        } catch (IOException e) {
            try {
                is.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            progressDialog.dismiss();
            sendStatus(3);
            return;
        } finally {
            if (fs != null) {
                try {
                    fs.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if(cancelled) {
            try {
                is.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reset so the next download is not stopped at once; no status is sent and the dialog
            // is not dismissed here.
            cancelled = false;
            return;
        }
        
        //完成时
        sendStatus(2);

        downloadDone = true;
        progressDialog.dismiss();

        //start open file
        Intent intent = buildOpenIntent(file.getAbsolutePath());
        try {
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }
  }

  void dismissDialog()
  {
    if (loadingDialog != null)
    {
      loadingDialog.cancel();
      loadingDialog = null;
    }
  }

  public void showLoading()
  {
    loadingDialog = DialogUtils.createLoadingDialog(this, "加载中");
    loadingDialog.show();
  }

  public void showDownloadDialog(String url)
  {
    progressDialog = new com.dialog.DownloadProgressDialog(this);
    progressDialog.setTitle("下载中");
    progressDialog.setMessage("已经下载");
    progressDialog.setDialogStyle(1);
    progressDialog.setCancelable(false);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.show();

    // start download
    NoticeDownloadThread downThread = new NoticeDownloadThread(this, url);
    downThread.start();
  }

  public Intent buildOpenIntent(String filePath) {
      try {
          // Makes the file readable by other apps, which the viewer started by the intent needs
          // when the file sits in the private cache.
          String command = "chmod 644 " + filePath;
          Runtime.getRuntime().exec(command);
      } catch (IOException e) {
          e.printStackTrace();
      }
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.addCategory(Intent.CATEGORY_DEFAULT);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
      if (mimeType == null)
          mimeType = "*/*";
      intent.setDataAndType(Uri.fromFile(new File(filePath)), mimeType);
      return intent;
  } 
  
  File getDownloadFile(String file) {
      File cacheNewApk = null;
      try {
          if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
              File cacheDir = new File(Environment.getExternalStorageDirectory(), "app");
              if (!cacheDir.exists()) {
                  cacheDir.mkdirs();
              }
              
              cacheNewApk = new File(Environment.getExternalStorageDirectory(), "app/" + file);
              // A name with ../ that resolves outside the app folder throws here; the catch below
              // turns it into null, which downloadFile reports as status 3.
              if (!isInsideDir(cacheDir, cacheNewApk)) {
                  throw new IOException("invalid file name: " + file);
              }
              Log.i("UpdateActivity", cacheNewApk.getAbsolutePath());
          }  else {
              File cacheDir = new File(getCacheDir(), "app");          
              try {
                  String command = "chmod 777 " + cacheDir.getAbsolutePath();
                  Runtime.getRuntime().exec(command);
              } catch (IOException e) {
                  e.printStackTrace();
              }
              
              if (!cacheDir.exists()) {
                  cacheDir.mkdir();
              }
              
              cacheNewApk = new File(getCacheDir(), "app/" + file);
              if (!isInsideDir(cacheDir, cacheNewApk)) {
                  throw new IOException("invalid file name: " + file);
              }
          }  
      } catch (Exception e) {
          // Any failure, including one while creating the folder, yields null instead of
          // propagating.
          e.printStackTrace();
          cacheNewApk = null;
      }
      return cacheNewApk;
  }

  private static boolean isInsideDir(File dir, File target) throws IOException {
      // The trailing separator stops a sibling folder such as app2 from matching the prefix of
      // app.
      String base = dir.getCanonicalPath() + File.separator;
      return target.getCanonicalPath().startsWith(base);
  }
  
  public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    requestWindowFeature(1);
    setContentView(R.layout.detail_active_layout);
    
    Bundle extras = getIntent().getExtras();
    guide = (JMQYGuide)extras.get("info");

    titleView = (TextView)findViewById(R.id.title);
    descriptionView = (TextView)findViewById(R.id.description);
    linkView = (TextView)findViewById(R.id.link);
    urlView = (TextView)findViewById(R.id.urlName);

    TextView attached = urlView;
    attached.setOnClickListener(new NoticeAttachClickListener(this));
    linkView.setOnClickListener(new linkClickListener(this));
    ((Button)findViewById(R.id.back_active)).setOnClickListener(new NoticeBackClickListener(this));
    detailHandler.obtainMessage().sendToTarget();
  }
}
