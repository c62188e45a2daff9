/*
 * Handles the search button for activity trailers: a blank or whitespace-only keyword only shows a
 * toast; otherwise paging resets to page one, the adapter is emptied and a loading dialog is
 * shown.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;
import android.view.View;

class ActiveTrailerSearchListener implements View.OnClickListener {
    final ActiveTrailer trailer;

    ActiveTrailerSearchListener(ActiveTrailer trailer) {
        this.trailer = trailer;
     
    }

    @Override
    public void onClick(View view) {
        String query = trailer.searchEdit.getText().toString().trim();
        if(TextUtils.isEmpty(query)) {
            trailer.sendToastMessage("请输入活动预告关键字查询");
        } else {
            trailer.currentPage = 1;
            trailer.adapter.clearList();
            trailer.sendDialogMessage("加载中");
        }
    }
}
