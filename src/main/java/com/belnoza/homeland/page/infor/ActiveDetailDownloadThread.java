/*
 * Background thread that runs the activity's startDownloadThread for one URL. Any exception it
 * throws is printed and then swallowed, which ends the thread.
 */
package com.belnoza.homeland.page.infor;

class ActiveDetailDownloadThread
  extends Thread
{
  final ActiveDetailActivity activity;
  private final String url;
  
  ActiveDetailDownloadThread(ActiveDetailActivity paramActiveDetailActivity, String paramString)
  {
    activity = paramActiveDetailActivity;
    url = paramString;
  }
  
  public void run()
  {
    try
    {
      activity.startDownloadThread(url);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
