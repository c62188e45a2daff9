/*
 * Starts a fresh search when the trimmed text in the search box is not empty. It resets to page 1,
 * empties the list, stores the keyword and sends a message to refreshHandler. Blank input is
 * ignored.
 */
package com.belnoza.homeland.page.v2.message;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final HomeQueryListActivity queryList;

    SearchClickListener(HomeQueryListActivity activity) {
        queryList = activity;
    }

    public void onClick(View view) {
        if (!TextUtils.isEmpty(queryList.searchEdit.getText().toString().trim())) {
            queryList.pageNum = 1;
            queryList.adapter.mData.clear();
            queryList.adapter.notifyDataSetChanged();
            // The keyword is stored trimmed; for example, "  park " becomes "park".
            queryList.keyword = queryList.searchEdit.getText().toString().trim();
            queryList.refreshHandler.obtainMessage().sendToTarget();
        }
    }
}
