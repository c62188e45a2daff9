/*
 * Requests one page of notices for the RSZK screen. It posts streetId, typeNotice as type and
 * noticeTitle as title, form-encoded in UTF-8, to the notice URL ending in the static currentPage.
 * RszkNoticeCallback handles the reply. The post is asynchronous, so only errors raised while
 * building or starting it reach the catch, which closes the dialog and shows a connection error.
 */
package com.belnoza.homeland.page.infor;

import android.widget.Toast;

import com.belnoza.homeland.util.AppConfig;

import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

class RszkNoticeFetchThread
  extends Thread
{
  final RSZKActivity activity;
  
  RszkNoticeFetchThread(RSZKActivity paramRSZKActivity)
  {
    activity = paramRSZKActivity;
  }
  
  public void run()
  {
    try
    {
      ArrayList localArrayList = new ArrayList();
      localArrayList.add(new BasicNameValuePair("streetId", AppConfig.streetId));
      localArrayList.add(new BasicNameValuePair("type", activity.typeNotice));
      localArrayList.add(new BasicNameValuePair("title", activity.noticeTitle));
      UrlEncodedFormEntity localUrlEncodedFormEntity = new UrlEncodedFormEntity(localArrayList, "UTF-8");
      // Example: currentPage 3 requests .../info/notice/3.
      new com.loopj.android.http.AsyncHttpClient().post(null, "http://portal.example:8080/home/app/info/notice/" + RSZKActivity.currentPage, localUrlEncodedFormEntity, null, new RszkNoticeCallback(this));
      return;
    }
    catch (Exception localException)
    {
      activity.closeLoadingDialog();
      Toast.makeText(activity, "用户后台连接错误！", Toast.LENGTH_LONG).show();
    }
  }
}
