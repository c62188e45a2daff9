/*
 * Opens the detail screen for one message when its row is tapped, passing the row's
 * CommunityWaiterConsult under the "bean" extra.
 */
package com.belnoza.homeland.page.community;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.bean.CommunityWaiterConsult;

class GridMembersWordsListItemClickListener implements View.OnClickListener
{
  final GridMembersWordsListActivity.GridAdapter adapter;
  private final int index;

  GridMembersWordsListItemClickListener(GridMembersWordsListActivity.GridAdapter adapter, int index)
  {
    this.adapter = adapter;
    this.index = index;
  }

  public void onClick(View paramView)
  {
    // The row position is fixed when the listener is built, so the adapter data must not shift
    // between binding and the tap, or a different message opens.
    CommunityWaiterConsult bean = (CommunityWaiterConsult)adapter.mData.get(this.index);
    Intent localIntent = new Intent();
    localIntent.setClass(adapter.mContext, GridMembersWordsListInfo.class);
    localIntent.putExtra("bean", bean);
    adapter.mContext.startActivity(localIntent);
  }
}
