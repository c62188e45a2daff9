/*
 * Restarts PartyListActivity2's list for a new name. Non-blank text resets currentPage to 1,
 * stores the text as name, empties the adapter and posts the loading-dialog message. Blank input
 * is ignored.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

class PartyList2SearchListener implements View.OnClickListener {
    final PartyListActivity2 activity;

    PartyList2SearchListener(PartyListActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String content = activity.searchEdit.getText().toString().trim();
        if (!"".equals(content.trim())) {
            // The page is reset before clearing so the next load begins again from page one.
            activity.currentPage = 1;
            activity.name = content;
            activity.adapter.clearList();
            activity.sendDialogMessage("加载中");
        }
    }
}
