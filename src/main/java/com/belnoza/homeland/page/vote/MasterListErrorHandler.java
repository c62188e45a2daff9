/*
 * Handles error messages for the vote master list. A what of 0 means a failed request and 1 means
 * a network timeout. Both dismiss the loading indicator and show a toast, which stays up longer
 * for a timeout.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MasterListErrorHandler extends Handler {
	final VoteMasterListActivity owner;

	MasterListErrorHandler(VoteMasterListActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored, so the loading indicator stays up.
		switch (msg.what) {
			case 0:
				owner.dismissLoading();
				Toast.makeText(owner, "请求失败..", Toast.LENGTH_SHORT).show();
				break;
			case 1:// 网络连接超时
				owner.dismissLoading();
				Toast.makeText(owner, "网络超时！", Toast.LENGTH_LONG).show();
				break;
		}
	}
}
