/*
 * Finishes GridMembersActivity2 when the bound view is clicked; the listener keeps only the
 * activity reference.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

class GridMembers2CloseClickListener implements View.OnClickListener {

    final GridMembersActivity2 activity;

    GridMembers2CloseClickListener(final GridMembersActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
