/*
 * Requests one scene-trend item by posting an empty UTF-8 form to the sceneTrends URL ending in
 * the activity's guide id. SceneTrendsDetailCallback fills the screen from the reply. Only errors
 * raised while setting up the request reach the catch, which shows a connection error toast.
 */
package com.belnoza.homeland.page.infor;

import android.widget.Toast;

import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;

class SceneTrendsDetailFetchThread
  extends Thread
{
  final SceneTrendsDetailActivity activity;
  
  SceneTrendsDetailFetchThread(SceneTrendsDetailActivity paramSceneTrendsDetailActivity)
  {
    activity = paramSceneTrendsDetailActivity;
  }
  
  public void run()
  {
    try
    {
      ArrayList localArrayList = new ArrayList();
      UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "UTF-8");
      new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/app/news/sceneTrends/" + activity.guide.getId(), localUrlEncodedFormEntity, null, new SceneTrendsDetailCallback(this));
      return;
    }
    catch (Exception localException)
    {
      Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
    }
  }
}
