/*
 * Closes the QZXX screen when the back button is clicked, by finishing the activity it holds.
 */
package com.belnoza.homeland.page.myhome.message.qzxx;

import android.view.View;

class BackClickListener
    implements android.view.View.OnClickListener
{

    final QZXX activity;

    BackClickListener(QZXX qzxx)
    {
        activity = qzxx;
    }

    @Override
    public void onClick(View view)
    {
        activity.finish();
    }
}
