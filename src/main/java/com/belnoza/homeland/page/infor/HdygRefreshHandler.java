/*
 * For any message, drops the old loadingDialog reference and shows a loading indicator. It then
 * queues a NoticeListThread on showListHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;

class HdygRefreshHandler
  extends Handler
{
  final HDYGActivity activity;
  
  HdygRefreshHandler(HDYGActivity paramHDYGActivity)
  {
    activity = paramHDYGActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    activity.loadingDialog = null;
    activity.showLoading();
    activity.showListHandler.postDelayed(new NoticeListThread(activity), 300L);
  }
}
