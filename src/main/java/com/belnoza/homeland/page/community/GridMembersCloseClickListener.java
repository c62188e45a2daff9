/*
 * Finishes GridMembersActivity when the bound view is clicked; the listener keeps only the
 * activity reference.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

class GridMembersCloseClickListener implements View.OnClickListener {

    final GridMembersActivity activity;

    GridMembersCloseClickListener(final GridMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.finish();
    }
}
