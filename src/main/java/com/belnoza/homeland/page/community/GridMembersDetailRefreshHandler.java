/*
 * Starts a detail reload on any message, whatever its contents. It shows the loading dialog, then
 * after 300 ms runs a CommunityWaiterFetchThread on the activity's imageHandler.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;

/**
 * @category 协管员 信息 刷新
 *
 */
class GridMembersDetailRefreshHandler extends Handler {
	final GridMembersDetailActivity activity;

	GridMembersDetailRefreshHandler(GridMembersDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.showLoadingDialog();
		activity.imageHandler.postDelayed(new CommunityWaiterFetchThread(activity), 300);
	}
}
