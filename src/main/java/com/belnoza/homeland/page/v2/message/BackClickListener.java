/*
 * Closes the owning query list activity by calling finish on it when the view is tapped.
 */
package com.belnoza.homeland.page.v2.message;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final HomeQueryListActivity queryList;

    BackClickListener(HomeQueryListActivity activity) {
        queryList = activity;
    }

    public void onClick(View view) {
        queryList.finish();
    }
}
