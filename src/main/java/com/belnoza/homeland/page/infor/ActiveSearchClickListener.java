/*
 * Starts a fresh keyword search. It needs a non-empty category filter, otherwise the user is asked
 * to customize, and non-blank input, otherwise the user is asked for a keyword. It then stores the
 * trimmed text as the title filter, empties the list and signals refreshHandler to fetch.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;
import android.widget.Toast;

class ActiveSearchClickListener
  implements View.OnClickListener
{
  final ActiveActivity activity;
  
  ActiveSearchClickListener(ActiveActivity paramActiveActivity)
  {
    activity = paramActiveActivity;
  }
  
  public void onClick(View paramView)
  {
    String str = activity.searchEdit.getText().toString().trim();
    if (activity.categoryFilter.length() > 0)
    {
      if (!"".equals(str))
      {
        activity.categoryText = str;
        // Restarting at page 1 makes later load-more steps count from the first page.
        ActiveActivity.refreshPage = 1;
        activity.adapter.clearList();
        activity.adapter.notifyDataSetChanged();
        activity.refreshHandler.obtainMessage().sendToTarget();
        return;
      }
      Toast.makeText(activity, "请输入通知公告关键字查询", Toast.LENGTH_SHORT).show();
      return;
    }
    Toast.makeText(activity, "请定制该信息", Toast.LENGTH_SHORT).show();
  }
}
