/*
 * On code 2, advances the static refreshPage counter. It then fetches that page, or stops loading
 * and reports that no more data remains once the counter passes the activity's loadCount.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class ActiveLoadMoreHandler
  extends Handler
{
  final ActiveActivity activity;
  
  ActiveLoadMoreHandler(ActiveActivity paramActiveActivity)
  {
    activity = paramActiveActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      return;
    case 2: 
      ActiveActivity.refreshPage += 1;
      // Example: with loadCount 3 and refreshPage 3, the counter becomes 4, exceeds the total, and
      // no fetch is queued.
      if (ActiveActivity.refreshPage > activity.loadCount)
      {
        activity.dismissLoading();
        activity.onLoadComplete();
        Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
        return;
      }
      // postDelayed calls the thread's run on this handler's looper; no new thread is started.
      activity.refreshHandler.postDelayed(new ActiveNoticeFetchThread(activity), 300L);
    }
  }
}
