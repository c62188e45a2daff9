/*
 * Closes the enterprise service screen by finishing the activity passed in when back is clicked.
 */
package com.belnoza.homeland.page.ge;

import android.view.View;

class EnterpriseServiceBackListener implements View.OnClickListener
{
    final EnterpriseService activity;

    EnterpriseServiceBackListener(EnterpriseService paramEnterpriseService)
    {
        activity = paramEnterpriseService;
    }

    @Override
    public void onClick(View paramView)
    {
        activity.finish();
    }
}
