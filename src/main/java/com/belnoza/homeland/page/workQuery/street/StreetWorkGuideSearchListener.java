/*
 * Starts a fresh guide search from the search box when its text is not blank.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.text.TextUtils;
import android.view.View;

class StreetWorkGuideSearchListener implements android.view.View.OnClickListener {

    final StreetWorkGuideActivity activity;

    StreetWorkGuideSearchListener(StreetWorkGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Input that is empty or only whitespace is ignored.
        if (!TextUtils.isEmpty(activity.searchEdit.getText().toString().trim())) {
            activity.loading = true;
            // The paging and the adapter are reset before the request, so new results do not
            // append to old ones.
            activity.pageIndex = 1;
            activity.adapter.mData.clear();
            activity.adapter.notifyDataSetChanged();
            activity.keyword = activity.searchEdit.getText().toString().trim();
            // An empty message on loadHandler starts the load.
            activity.loadHandler.obtainMessage().sendToTarget();
        }
    }
}
