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
      // Example: ".../docs/Report.PDF" gives the extension "pdf" and the base name "Report". If the
      // URL has no '.' after its last '/', the extension is empty and the base name is the last segment.
      int dot = str.lastIndexOf(".");
      if (dot <= str.lastIndexOf("/")) dot = str.length();
      activity.fileExtension = str.substring(Math.min(dot + 1, str.length()), str.length()).toLowerCase();
      activity.fileBaseName = str.substring(str.lastIndexOf("/") + 1, dot);
      activity.showDownloadDialog(str);
      return;
    }
    // A null or empty URL sends code 3, the file-unavailable message.
    activity.notifyProgress(3);
  }
}
