/*
 * For any message, drops the old mydialog reference and shows a loading dialog. It then queues a
 * SceneTrendsDetailFetchThread on refreshHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;

class SceneTrendsRefreshHandler
  extends Handler
{
  final SceneTrendsDetailActivity activity;
  
  SceneTrendsRefreshHandler(SceneTrendsDetailActivity paramSceneTrendsDetailActivity)
  {
    activity = paramSceneTrendsDetailActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    activity.mydialog = null;
    activity.showLoadingDialog();
    activity.refreshHandler.postDelayed(new SceneTrendsDetailFetchThread(activity), 300L);
  }
}
