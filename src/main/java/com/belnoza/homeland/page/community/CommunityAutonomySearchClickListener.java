/*
 * On a search click with a keyword that is not blank after trimming spaces, resets the activity to
 * page 1, empties the list adapter and shows a loading dialog. A blank keyword does nothing.
 */
package com.belnoza.homeland.page.community;

import android.text.TextUtils;
import android.view.View;

class CommunityAutonomySearchClickListener implements View.OnClickListener {

    final CommunityAutonomyListActivity activity;

    CommunityAutonomySearchClickListener(final CommunityAutonomyListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if(!TextUtils.isEmpty(this.activity.keywordEdit.getText().toString().trim())) {
            this.activity.currentPage = 1;
            this.activity.listAdapter.mData.clear();
            this.activity.listAdapter.notifyDataSetChanged();
            this.activity.sendDialogMessage("加载中");
        }
    }
}
