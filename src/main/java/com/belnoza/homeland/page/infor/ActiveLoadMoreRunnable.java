/*
 * Sends code 2, tagged with the current time, to the activity's searchHandler. Code 2 is the value
 * on which the load-more handlers here fetch the next page.
 */
package com.belnoza.homeland.page.infor;

import android.os.Message;

class ActiveLoadMoreRunnable
  implements Runnable
{
  final ActiveActivity activity;
  
  ActiveLoadMoreRunnable(ActiveActivity paramActiveActivity)
  {
    activity = paramActiveActivity;
  }
  
  public void run()
  {
    Message localMessage = activity.searchHandler.obtainMessage(2);
    localMessage.obj = ("After more " + System.currentTimeMillis());
    localMessage.sendToTarget();
  }
}
