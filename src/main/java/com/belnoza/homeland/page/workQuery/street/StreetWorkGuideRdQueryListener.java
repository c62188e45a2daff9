/*
 * Click listener that opens RDWorkQueryInfoActivity from the street work guide screen using an
 * explicit intent with no extras. The current activity is not finished, so it stays on the back
 * stack.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.content.Intent;
import android.view.View;

import com.belnoza.homeland.page.workQuery.rd.RDWorkQueryInfoActivity;

class StreetWorkGuideRdQueryListener implements android.view.View.OnClickListener {

    final StreetWorkGuideActivity activity;

    StreetWorkGuideRdQueryListener(StreetWorkGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(activity, RDWorkQueryInfoActivity.class);
        activity.startActivity(intent);
    }
}
