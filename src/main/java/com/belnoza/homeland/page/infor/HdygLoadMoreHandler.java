/*
 * On code 2, moves the static currentPage forward and queues a NoticeListThread on showListHandler
 * after 300 ms. Once the page passes pageCount, it instead stops loading and reports that no more
 * data remains.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class HdygLoadMoreHandler
  extends Handler
{
  final HDYGActivity activity;
  
  HdygLoadMoreHandler(HDYGActivity paramHDYGActivity)
  {
    activity = paramHDYGActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      return;
    case 2: 
      HDYGActivity.currentPage += 1;
      // Example: with pageCount 2 and currentPage 2, the page becomes 3 and nothing is fetched.
      if (HDYGActivity.currentPage > activity.pageCount)
      {
        activity.dismissDialog();
        activity.stopListRefreshing();
        Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
        return;
      }
      activity.showListHandler.postDelayed(new NoticeListThread(activity), 300L);
    }
  }
}
