/*
 * Starts a fresh keyword search. It needs a non-empty typeNotice, otherwise the user is asked to
 * customize, and non-blank input. It then stores the trimmed text as noticeTitle, empties the list
 * and signals dataHandler.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;
import android.widget.Toast;

class RszkSearchClickListener
  implements View.OnClickListener
{
  final RSZKActivity activity;
  
  RszkSearchClickListener(RSZKActivity paramRSZKActivity)
  {
    activity = paramRSZKActivity;
  }
  
  public void onClick(View paramView)
  {
    String str = activity.searchEdit.getText().toString().trim();
    if (activity.typeNotice.length() > 0)
    {
      if (!"".equals(str))
      {
        activity.noticeTitle = str;
        // Resetting to page 1 makes later load-more steps count from the first page.
        RSZKActivity.currentPage = 1;
        activity.adapter.clearList();
        activity.adapter.notifyDataSetChanged();
        activity.dataHandler.obtainMessage().sendToTarget();
        return;
      }
      Toast.makeText(activity, "请输入通知公告关键字查询", Toast.LENGTH_SHORT).show();
      return;
    }
    Toast.makeText(activity, "请定制该信息", Toast.LENGTH_SHORT).show();
  }
}
