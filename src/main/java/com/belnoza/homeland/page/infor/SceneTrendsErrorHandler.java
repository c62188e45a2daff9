/*
 * Reports failures on the scene-trend detail screen. Message 0 means the request failed and 1
 * means a network timeout. Both close the loading dialog before their toast, and every other code
 * is ignored.
 */
package com.belnoza.homeland.page.infor;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class SceneTrendsErrorHandler
  extends Handler
{
  final SceneTrendsDetailActivity activity;
  
  SceneTrendsErrorHandler(SceneTrendsDetailActivity paramSceneTrendsDetailActivity)
  {
    activity = paramSceneTrendsDetailActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    switch (paramMessage.what)
    {
    default: 
      return;
    case 0: 
      activity.closeLoadingDialog();
      Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
      return;
    case 1: 
      activity.closeLoadingDialog();
      Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
    }
  }
}
