/*
 * Closes the policy screen activity passed in when its back button is clicked.
 */
package com.belnoza.homeland.page.ge;

import android.view.View;

class PolicyScreenBackListener implements View.OnClickListener
{
    final PolicyScreenActivity activity;

    PolicyScreenBackListener(PolicyScreenActivity paramPolicyScreenActivity)
    {
        activity = paramPolicyScreenActivity;
    }

    @Override
    public void onClick(View paramView)
    {
        activity.finish();
    }
}
