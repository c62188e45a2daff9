/*
 * On code 2, advances the static currentPage and queues an RszkNoticeFetchThread on dataHandler
 * after 300 ms. Once the page passes pageNumber, it instead stops loading and reports that no more
 * data remains.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RszkLoadMoreHandler
  extends Handler
{
  final RSZKActivity activity;
  
  RszkLoadMoreHandler(RSZKActivity paramRSZKActivity)
  {
    activity = paramRSZKActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      return;
    case 2: 
      RSZKActivity.currentPage += 1;
      // Example: with pageNumber 4 and currentPage 4, the page becomes 5 and no fetch is queued.
      if (RSZKActivity.currentPage > activity.pageNumber)
      {
        activity.closeLoadingDialog();
        activity.finishRefresh();
        Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
        return;
      }
      activity.dataHandler.postDelayed(new RszkNoticeFetchThread(activity), 300L);
    }
  }
}
