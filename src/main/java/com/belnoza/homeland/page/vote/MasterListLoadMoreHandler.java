/*
 * On message 2 it moves to the next page and schedules a load 300 ms later. Past the last page it
 * instead cancels any loading dialog, ends the refresh and shows a no-more-data toast.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MasterListLoadMoreHandler extends Handler {
	final VoteMasterListActivity owner;

	MasterListLoadMoreHandler(VoteMasterListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 2:// 加载更多
				owner.pageIndex += 1;
				// itemCount is the total page count from the last reply. With 3 pages, pageIndex 4
				// stops here, and pageIndex stays at 4, so the next attempt reaches 5.
				if (owner.pageIndex > owner.itemCount) {
					if (owner.loadingDialog != null) {
						owner.loadingDialog.cancel();
					}
					owner.finishRefresh();
					Toast.makeText(owner, "没有更多的数据", Toast.LENGTH_LONG).show();
					return;
				}
				owner.loadingDialog = null;
				owner.initHandler.postDelayed(new MasterListLoadThread(owner),
						300L);
				break;
		}
	}
}
