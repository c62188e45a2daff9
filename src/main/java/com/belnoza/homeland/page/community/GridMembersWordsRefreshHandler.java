/*
 * Starts a message submission on any message, whatever its contents. It closes any open submit
 * dialog, opens a fresh one, then after 300 ms runs a GridMembersWordsSubmitThread on
 * submitHandler.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;

/**
 * @category 网格员 留言板 提交 触发
 *
 */
class GridMembersWordsRefreshHandler extends Handler {
	final GridMembersWordsActivity activity;

	GridMembersWordsRefreshHandler(GridMembersWordsActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissSubmitDialog();
		activity.showSubmitDialog();
		activity.submitHandler.postDelayed(new GridMembersWordsSubmitThread(this.activity), 300);
	}
}
