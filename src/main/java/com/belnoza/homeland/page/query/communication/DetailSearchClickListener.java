/*
 * Starts a fresh keyword search in CommunicationDetail. A blank or all-space keyword is ignored;
 * otherwise paging returns to page 1 and the current rows are dropped and redrawn before the
 * loading dialog is shown. This listener does not call loadData itself.
 */
package com.belnoza.homeland.page.query.communication;

import android.text.TextUtils;
import android.view.View;

class DetailSearchClickListener implements View.OnClickListener {

    final CommunicationDetail detail;

    DetailSearchClickListener(CommunicationDetail detail) {
        this.detail = detail;
    }

    @Override
    public void onClick(View v) {
        String keyword = detail.keywordInput.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            detail.currentPage = 1;
            detail.adapter.mData.clear();
            detail.adapter.notifyDataSetChanged();
            detail.sendDialogMessage("加载中");
        }
    }
}
