/*
 * For any message, drops the old progressDialog reference and shows a loading dialog. It then
 * queues an RszkNoticeFetchThread on dataHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;

class RszkRefreshHandler
  extends Handler
{
  final RSZKActivity activity;
  
  RszkRefreshHandler(RSZKActivity paramRSZKActivity)
  {
    activity = paramRSZKActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    activity.progressDialog = null;
    activity.showLoadingDialog();
    activity.dataHandler.postDelayed(new RszkNoticeFetchThread(activity), 300L);
  }
}
