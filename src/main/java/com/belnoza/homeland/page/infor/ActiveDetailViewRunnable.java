/*
 * Runnable that calls the activity's download method for one URL. Any exception is printed and
 * swallowed, and the run simply ends.
 */
package com.belnoza.homeland.page.infor;

class ActiveDetailViewRunnable
  implements Runnable
{
  final ActiveDetailActivity activity;
  private final String url;
  
  ActiveDetailViewRunnable(ActiveDetailActivity paramActiveDetailActivity, String paramString)
  {
    activity = paramActiveDetailActivity;
    url = paramString;
  }
  
  public void run()
  {
    try
    {
      activity.download(url);
      return;
    }
    catch (Exception localException)
    {
      localException.printStackTrace();
    }
  }
}
