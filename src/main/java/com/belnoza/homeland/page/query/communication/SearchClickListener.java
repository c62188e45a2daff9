/*
 * Reruns CommunicationActivity's search with the typed keyword by overwriting the activity's
 * title, which loadData sends. For non-blank text it resets to page 1, clears the list and shows
 * the loading dialog. Blank text still overwrites title.
 */
package com.belnoza.homeland.page.query.communication;

import android.view.View;

class SearchClickListener implements View.OnClickListener {

    final CommunicationActivity activity;

    SearchClickListener(CommunicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.title = activity.searchInput.getText().toString().trim();
        if (!"".equals(activity.title.trim())) {
            activity.currentPage = 1;
            activity.adapter.clearList();

            activity.sendDialogMessage("加载中");
        }
    }
}
