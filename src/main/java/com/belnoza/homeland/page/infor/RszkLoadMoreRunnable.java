/*
 * Sends code 2, tagged with the current time, to the activity's messageHandler. Code 2 is the
 * value on which the load-more handlers here fetch the next page.
 */
package com.belnoza.homeland.page.infor;

import android.os.Message;

class RszkLoadMoreRunnable
  implements Runnable
{
  final RSZKActivity activity;
  
  RszkLoadMoreRunnable(RSZKActivity paramRSZKActivity)
  {
    activity = paramRSZKActivity;
  }
  
  public void run()
  {
    Message localMessage = activity.messageHandler.obtainMessage(2);
    localMessage.obj = ("After more " + System.currentTimeMillis());
    localMessage.sendToTarget();
  }
}
