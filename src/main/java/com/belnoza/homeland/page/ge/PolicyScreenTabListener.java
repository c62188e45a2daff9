/*
 * Maps the checked radio button to a tab: radio1 shows "zxzcwj", radio2 shows "bmzcwj", and any
 * other id leaves the current tab unchanged. The tags must match those added in
 * PolicyScreenActivity.
 */
package com.belnoza.homeland.page.ge;

import android.widget.RadioGroup;

import com.belnoza.homeland.R;

class PolicyScreenTabListener implements RadioGroup.OnCheckedChangeListener
{
    final PolicyScreenActivity activity;

    PolicyScreenTabListener(PolicyScreenActivity paramPolicyScreenActivity)
    {
        activity = paramPolicyScreenActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup paramRadioGroup, int paramInt)
    {
        switch (paramInt)
        {
        default:
            return;
        case R.id.radio1:
            activity.tabHost.setCurrentTabByTag("zxzcwj");
            return;
        // The empty case falls out of the switch to the tab change below it.
        case R.id.radio2:
        }
        activity.tabHost.setCurrentTabByTag("bmzcwj");
    }
}
