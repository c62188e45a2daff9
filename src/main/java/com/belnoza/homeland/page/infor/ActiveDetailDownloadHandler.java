/*
 * Turns download status messages into UI updates on the handler's thread. Code -1 shows the
 * message's "error" string, 2 reports completion and 3 says the file may be deleted, renamed or
 * unavailable. Codes 0 and 1 drive the progress dialog from the activity's fileSize and
 * downloadedBytes fields. A message is ignored only when the current thread is interrupted.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ActiveDetailDownloadHandler
  extends Handler
{
  final ActiveDetailActivity activity;
  
  ActiveDetailDownloadHandler(ActiveDetailActivity paramActiveDetailActivity)
  {
    activity = paramActiveDetailActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    if (!Thread.currentThread().isInterrupted()) {
      // -1 error, 0 started, 1 progress, 2 finished, 3 file unavailable
      switch (paramMessage.what)
      {
      case -1: 
        String str = paramMessage.getData().getString("error");
        Toast.makeText(activity, str, Toast.LENGTH_LONG).show();
        break;
      case 0: 
        // Sizes are held in bytes, but the dialog counts whole kilobytes and integer division
        // truncates. For example, 2,560,000 bytes gives a maximum of 2500.
        int i = activity.fileSize / 1024;
        activity.progressDialog.setMaxProgress(i);
        activity.progressDialog.setCurrentProgress(activity.downloadedBytes / 1024);
        break;
      case 1: 
        activity.progressDialog.setCurrentProgress(activity.downloadedBytes / 1024);
        break;
      case 2: 
        Toast.makeText(activity, "文件下载完成", Toast.LENGTH_LONG).show();
        break;
      case 3: 
        Toast.makeText(activity, "您正在查看的文件可能已经删除、更名或暂时不可用", Toast.LENGTH_LONG).show();
        break;
      default: 
        break;
      }
    }
    super.handleMessage(paramMessage);
  }
}
