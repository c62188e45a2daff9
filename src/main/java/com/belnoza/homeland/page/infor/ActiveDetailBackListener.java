/*
 * Click listener that closes the activity it holds by calling finish on it each time the attached
 * view is tapped.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

class ActiveDetailBackListener
  implements View.OnClickListener
{
  final ActiveDetailActivity activity;
  
  ActiveDetailBackListener(ActiveDetailActivity paramActiveDetailActivity)
  {
    activity = paramActiveDetailActivity;
  }
  
  public void onClick(View paramView)
  {
    activity.finish();
  }
}
