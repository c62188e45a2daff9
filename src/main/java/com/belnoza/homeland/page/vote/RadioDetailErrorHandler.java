/*
 * Handles error messages for the radio vote detail screen. A what of 0 means a failed request and
 * 1 means a network timeout. Both dismiss the loading dialog and show a toast, which stays up
 * longer for a timeout.
 */
package com.belnoza.homeland.page.vote;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class RadioDetailErrorHandler extends Handler {
	final VoteListRadioDetailActivity owner;

	RadioDetailErrorHandler(VoteListRadioDetailActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Any other what value is ignored, so the dialog stays open.
		switch (msg.what) {
			case 0:
				owner.dismissLoadingDialog();
				Toast.makeText(owner, "请求失败..", Toast.LENGTH_SHORT).show();
				break;
			case 1:// 网络连接超时
				owner.dismissLoadingDialog();
				Toast.makeText(owner, "网络超时！", Toast.LENGTH_LONG).show();
				break;
		}
	}
}
