/*
 * Click listener that closes the street detail activity it holds by calling finish on it when the
 * view is tapped.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

class StreetDetailBackListener
  implements View.OnClickListener
{
  final StreetDetailActivity activity;
  
  StreetDetailBackListener(StreetDetailActivity paramStreetDetailActivity)
  {
    activity = paramStreetDetailActivity;
  }
  
  public void onClick(View paramView)
  {
    activity.finish();
  }
}
