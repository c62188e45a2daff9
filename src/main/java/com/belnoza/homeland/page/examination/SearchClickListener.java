/*
 * Starts a new search from the input text. Empty input is ignored. Otherwise paging goes back to
 * page 1, the adapter is emptied, and a loading-dialog message is sent to the activity.
 */
package com.belnoza.homeland.page.examination;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final ExaminationRecordActivity activity;
    
    SearchClickListener(ExaminationRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String nameOrCardId = this.activity.searchInput
                .getText().toString();
        //输入为空时不做处理
        if (TextUtils.isEmpty(nameOrCardId)) {
            return;
        }
        // Resetting the page and clearing the list first means results appended later start from
        // an empty list on page 1.
        this.activity.currentPage = 1;
        this.activity.adapter.clearList();
        this.activity.sendDialogMessage("加载中");
    }
}
