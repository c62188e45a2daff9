/*
 * On message 2 it moves to the next XX page and schedules a load 300 ms later. Past the last page
 * it instead cancels any loading dialog, ends the refresh and shows a no-more-data toast.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MasterXXListLoadMoreHandler extends Handler {
	final VoteMasterXXListActivity owner;

	MasterXXListLoadMoreHandler(VoteMasterXXListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 2:// 加载更多
				owner.pageIndex += 1;
				// itemCount is the total page count from the last reply. With 2 pages, pageIndex 3
				// stops here and stays at 3.
				if (owner.pageIndex > owner.itemCount) {
					if (owner.loadingDialog != null){
						owner.loadingDialog.cancel();
					}
					owner.finishRefresh();
					Toast.makeText(owner, "没有更多的数据", Toast.LENGTH_LONG).show();
					return;
				}
				owner.loadingDialog = null;
				owner.initHandler.postDelayed(new MasterXXListLoadThread(owner),
						300L);
				break;
		}
	}
}
