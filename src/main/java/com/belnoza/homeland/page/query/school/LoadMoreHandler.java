/*
 * Advances paging for message 2. Past the last known page, it closes the loading dialog and shows
 * "no more data"; otherwise it posts the next page request after 300 ms.
 */
package com.belnoza.homeland.page.query.school;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * loadMoreHandler
 *
 */
class LoadMoreHandler extends Handler{

    final SchoolQueryInfoActivity activity;

    LoadMoreHandler(final SchoolQueryInfoActivity activity){
        super();
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			activity.page++;
			// With totalPages 3, page 3 becomes 4 and stops here. Before any reply arrives,
			// totalPages is 0, so even page 2 stops here.
			if (activity.page > activity.totalPages) {
				activity.dismissLoading();
				activity.resetListView();
				Toast.makeText(activity, "没有更多的数据", Toast.LENGTH_LONG).show();
			} else {
				activity.loadingHandler.postDelayed(
						new QueryRequestThread(activity), 300L);
			}
			break;

		default:
			break;
		}
    }

}
