/*
 * Appends one page of scene-trend items from an afinal HTTP reply to the activity's list. On
 * success the response is cast to String and parsed. totalPages is passed to setPage, and the
 * pageList items are added before the list is refreshed, enabled for pull-to-load and shown. On
 * failure a network timeout message goes through sendToastMessage. Both paths end the refresh and
 * dismiss the dialog.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.SceneTrends;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;

import net.tsz.afinal.http.AjaxCallBack;

class DynamicListCallback
  extends AjaxCallBack<Object>
{
  final DynamicActivity activity;
  
  DynamicListCallback(DynamicActivity paramDynamicActivity)
  {
    activity = paramDynamicActivity;
  }
  
  public void onFailure(Throwable paramThrowable, int paramInt, String paramString)
  {
    super.onFailure(paramThrowable, paramInt, paramString);
    activity.finishRefresh();
    activity.dismissDialog();
    activity.sendToastMessage("网络超时");
  }
  
  public void onSuccess(Object paramObject)
  {
    // The reply object is cast to String, so it must arrive as text.
    JSONObject localJSONObject = JSON.parseObject((String)paramObject);
    JSONArray localJSONArray = localJSONObject.getJSONArray("pageList");
    activity.setPage(localJSONObject.getIntValue("totalPages"));
    Iterator localIterator = JsonUtils.parseList(localJSONArray, SceneTrends.class).iterator();
    while (localIterator.hasNext())
    {
      SceneTrends localSceneTrends = (SceneTrends)localIterator.next();
      activity.adapter.addItem(localSceneTrends);
    }
    activity.adapter.notifyDataSetChanged();
    activity.listView.setPullLoadEnable(true);
    activity.listView.setVisibility(View.VISIBLE);
    activity.finishRefresh();
    activity.dismissDialog();
  }
}
