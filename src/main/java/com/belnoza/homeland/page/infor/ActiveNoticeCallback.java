/*
 * Parses one page of the notice list and appends its items to the activity's adapter, reaching the
 * activity through the fetch thread. The reply is a JSON object with totalPages, totalCount and
 * pageList. totalPages becomes loadCount, the limit the load-more handler checks. Whether or not
 * the body is empty, success ends by hiding the loading indicator and finishing the list's
 * refresh. Failure does neither and only posts code 1 to moreHandler.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;

class ActiveNoticeCallback
  extends com.async.http.client.TextResponseCallback
{
  final ActiveNoticeFetchThread fetchThread;
  
  ActiveNoticeCallback(ActiveNoticeFetchThread paramActiveNoticeFetchThread)
  {
    fetchThread = paramActiveNoticeFetchThread;
  }
  
  public void onSuccess(String paramString)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      JSONObject localJSONObject = JSON.parseObject(paramString);
      fetchThread.activity.loadCount = localJSONObject.getIntValue("totalPages");
      JSONArray localJSONArray = localJSONObject.getJSONArray("pageList");
      // A count of zero or less clears the old rows and shows the empty view. The steps below
      // still run afterwards and set the list visible again.
      if (localJSONObject.getIntValue("totalCount") <= 0)
      {
        fetchThread.activity.adapter.clearList();
        fetchThread.activity.adapter.notifyDataSetChanged();
        fetchThread.activity.emptyView.setVisibility(View.VISIBLE);
        fetchThread.activity.listView.setVisibility(View.GONE);
      }
      Iterator localIterator = JsonUtils.parseList(localJSONArray, Notice.class).iterator();
      while (localIterator.hasNext())
      {
        Notice localNotice = (Notice)localIterator.next();
        fetchThread.activity.adapter.addItem(localNotice);
      }
      fetchThread.activity.adapter.notifyDataSetChanged();
      fetchThread.activity.listView.setPullLoadEnable(true);
      fetchThread.activity.listView.setVisibility(View.VISIBLE);
      // Few items: drop the "load more" footer
      if (fetchThread.activity.adapter.getCount() <= 9) {
        // Example: 7 rows in the adapter remove the footer, while 10 rows keep it.
        fetchThread.activity.listView.removeFooterView(fetchThread.activity.listView.mFooterView);
      }
    }
    fetchThread.activity.dismissLoading();
    fetchThread.activity.onLoadComplete();
  }
  
  public void onFailure(Throwable paramThrowable)
  {
    super.onFailure(paramThrowable);
    fetchThread.activity.moreHandler.obtainMessage(1).sendToTarget();
  }
}
