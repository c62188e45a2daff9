/*
 * Turns download status messages from NoticeDetailActivity into UI updates: the progress dialog's
 * maximum and position, or a toast for failure, completion or an unavailable file. Only codes -1,
 * 0, 1, 2 and 3 are acted on, and every message is then passed on to the base handler.
 */
package com.belnoza.homeland.page.infor;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class DownloadProgressHandler extends Handler {
	final NoticeDetailActivity activity;

	DownloadProgressHandler(NoticeDetailActivity activity) {
		this.activity = activity;
	}
	    @Override
	    public void handleMessage(Message msg) {
	      // Reads the interrupt flag of the looper thread running this handler; when it is set, no
	      // code is acted on.
	      if (!Thread.currentThread().isInterrupted()) {
	        switch (msg.what) {
	          // download in progress
	          case 1:
	            // Byte counts are divided by 1024 before reaching the dialog, so 5120 downloaded
	            // bytes show as 5.
	            activity.progressDialog.setCurrentProgress(activity.downloadedBytes / 1024);
	            break;
	          // download started
	          case 0:
	        	  activity.progressDialog.setMaxProgress(activity.fileSize / 1024);
	        	  activity.progressDialog.setCurrentProgress(activity.downloadedBytes / 1024);
	        	break;
	          // download failed
	          case -1:
	            // The sender of a failure must put its text under the "error" key of the message's
	            // data bundle.
	            Bundle data = msg.getData();
	            String error = data.getString("error");
	            Toast.makeText(activity,error,
	            		Toast.LENGTH_LONG).show();
	            break;
	          // download finished
	          case 2:
	            Toast.makeText(activity, "文件下载完成",
	            		Toast.LENGTH_LONG).show();
	            break;
	          // file unavailable
	          case 3:
					Toast.makeText(activity,"您正在查看的文件可能已经删除、更名或暂时不可用",
							Toast.LENGTH_LONG).show();
				break;
	        }
	      }
	      super.handleMessage(msg);
	    }
}
