/*
 * Handles load-more requests (code 2) for GridMembersActivity by advancing the page number. It
 * then either schedules the next page load 300 ms later or, past the last page, ends the refresh
 * with a no-more-data toast.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class GridMembersLoadMoreHandler extends Handler {

    final GridMembersActivity activity;

    GridMembersLoadMoreHandler(final GridMembersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                this.activity.pageNumber++;
                // loadedCount holds totalPages from the last reply. For example, with 3 pages,
                // moving from page 3 to 4 stops here, and pageNumber keeps the increment.
                if(this.activity.pageNumber > this.activity.loadedCount) {
                    this.activity.dismissLoading();
                    this.activity.finishRefresh();
                    Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
                } else {
                    this.activity.dataHandler.postDelayed(new GridMembersPageLoadThread(this.activity), 300);
                }
                break;
        }
    }
}
