/*
 * Restarts PartyListActivity's list for a new name. Non-blank text resets currentPage to 1, stores
 * it as name, empties the adapter and posts the loading-dialog message. Blank input is ignored.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

class PartyListSearchListener implements View.OnClickListener {
    final PartyListActivity activity;

    PartyListSearchListener(PartyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.searchEdit.getText().toString().trim();
        if (!"".equals(content.trim())) {
            // Resetting the page first means the results are loaded again from page one.
            activity.currentPage = 1;
            activity.name = content;
            activity.adapter.clearList();
            activity.sendDialogMessage("加载中");
        }
    }
}
