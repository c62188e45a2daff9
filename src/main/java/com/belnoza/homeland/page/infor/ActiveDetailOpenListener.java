package com.belnoza.homeland.page.infor;

import android.view.View;

class ActiveDetailOpenListener
  implements View.OnClickListener
{
  final ActiveDetailActivity activity;
  private final String url;
  
  ActiveDetailOpenListener(ActiveDetailActivity paramActiveDetailActivity, String paramString)
  {
    activity = paramActiveDetailActivity;
    url = paramString;
  }
  
  public void onClick(View paramView)
  {
    if ((url != null) && (!"".equals(url)))
    {
      String str = url;
      // Example: ".../docs/Report.PDF" gives the extension "pdf" and the base name "Report". The
      // URL must contain a '.' after its last '/'.
      activity.fileExtension = str.substring(str.lastIndexOf(".") + 1, str.length()).toLowerCase();
      activity.fileBaseName = str.substring(str.lastIndexOf("/") + 1, str.lastIndexOf("."));
      activity.showDownloadDialog(str);
      return;
    }
    // A null or empty URL sends code 3, the file-unavailable message.
    activity.notifyProgress(3);
  }
}
