/*
 * Starts a fresh keyword search. It needs a non-empty noticeCategories, otherwise the user is
 * asked to customize, and non-blank input. It then stores the trimmed text as keyword, empties the
 * list and signals showListHandler.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;
import android.widget.Toast;

class HdygSearchClickListener
  implements View.OnClickListener
{
  final HDYGActivity activity;
  
  HdygSearchClickListener(HDYGActivity paramHDYGActivity)
  {
    activity = paramHDYGActivity;
  }
  
  public void onClick(View paramView)
  {
    String str = activity.searchEdit.getText().toString().trim();
    if (activity.noticeCategories.length() > 0)
    {
      if (!"".equals(str))
      {
        activity.keyword = str;
        // Resetting to page 1 makes later load-more steps count from the first page.
        HDYGActivity.currentPage = 1;
        activity.adapter.clearList();
        activity.adapter.notifyDataSetChanged();
        activity.showListHandler.obtainMessage().sendToTarget();
        return;
      }
      Toast.makeText(activity, "请输入通知公告关键字查询", Toast.LENGTH_SHORT).show();
      return;
    }
    Toast.makeText(activity, "请定制该信息", Toast.LENGTH_SHORT).show();
  }
}
