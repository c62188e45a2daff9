/*
 * Fills the scene-trend detail screen from the fetched JSON. It sets the title, renders the detail
 * from HTML and shows up to imgids.length pictures. Each picture name is loaded from the upload
 * URL into the view whose id sits at the same index in imgids, and that view is made visible. The
 * loading dialog closes after any reply, including an empty one. Failure only posts code 1 to
 * messageHandler.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.belnoza.homeland.bean.SceneTrends;
import com.belnoza.homeland.util.JsonUtils;
import com.belnoza.homeland.page.imageview.AsyncImageView;

class SceneTrendsDetailCallback
  extends com.async.http.client.TextResponseCallback
{
  final SceneTrendsDetailFetchThread fetchThread;
  
  SceneTrendsDetailCallback(SceneTrendsDetailFetchThread paramSceneTrendsDetailFetchThread)
  {
    fetchThread = paramSceneTrendsDetailFetchThread;
  }
  
  public void onSuccess(String paramString)
  {
    if (!TextUtils.isEmpty(paramString))
    {
      SceneTrends localSceneTrends = (SceneTrends)JsonUtils.parseObject(paramString, SceneTrends.class);
      fetchThread.activity.title.setText(localSceneTrends.getTitle());
      fetchThread.activity.comment.setText(Html.fromHtml(localSceneTrends.getDetail()));
      // The picture string is trimmed before the check, so a whitespace-only value loads no
      // images.
      if (!TextUtils.isEmpty(localSceneTrends.getPicture().trim()))
      {
        // Pictures are joined with '&'
        String[] arrayOfString = localSceneTrends.getPicture().split("&");
        // Example: "x.jpg&y.jpg" fills imageIds[0] and imageIds[1]. Names beyond
        // imageIds.length are not shown.
        for (int i = 0; i < arrayOfString.length && i < fetchThread.activity.imgids.length; i++)
        {
          Log.e("i Size = ", String.valueOf(i));
          AsyncImageView localAsyncImageView = (AsyncImageView)fetchThread.activity.findViewById(fetchThread.activity.imgids[i]);
          // The same full URL is given as both the first and third argument of setPath.
          localAsyncImageView.setPath("http://portal.example:8080/home/upload/" + arrayOfString[i], null, "http://portal.example:8080/home/upload/" + arrayOfString[i]);
          localAsyncImageView.setVisibility(View.VISIBLE);
        }
      }
    }
    fetchThread.activity.closeLoadingDialog();
  }
  
  public void onFailure(Throwable paramThrowable)
  {
    super.onFailure(paramThrowable);
    fetchThread.activity.messageHandler.obtainMessage(1).sendToTarget();
  }
}
