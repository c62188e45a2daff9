/*
 * Requests one page of notices. It posts streetId, the category filter as type and the search text
 * as title, form-encoded in UTF-8, to the notice URL ending in the static refreshPage.
 * ActiveNoticeCallback handles the reply. The post is asynchronous, so only errors raised while
 * building or starting it reach the catch, which hides the loading indicator and shows a backend
 * connection error.
 */
package com.belnoza.homeland.page.infor;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class ActiveNoticeFetchThread
  extends Thread
{
  final ActiveActivity activity;
  
  ActiveNoticeFetchThread(ActiveActivity paramActiveActivity)
  {
    activity = paramActiveActivity;
  }
  
  public void run()
  {
    try
    {
      ArrayList localArrayList = new ArrayList();
      localArrayList.add(new BasicNameValuePair("streetId", AppConfig.streetId));
      localArrayList.add(new BasicNameValuePair("type", activity.categoryFilter));
      localArrayList.add(new BasicNameValuePair("title", activity.categoryText));
      UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "UTF-8");
      // Example: refreshPage 2 requests .../info/notice/2.
      new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/app/info/notice/" + ActiveActivity.refreshPage, localUrlEncodedFormEntity, null, new ActiveNoticeCallback(this));
      return;
    }
    catch (Exception localException)
    {
      activity.dismissLoading();
      Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
    }
  }
}
