/*
 * Shows result toasts for the message board by code: 0 for a failed request and 1 for a timeout.
 * Each code first closes the submit dialog, and any other code is ignored.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * @category 网格员 留言板 刷新 请求超时 
 *
 */
class GridMembersWordsMessageHandler extends Handler {
	final GridMembersWordsActivity activity;

	GridMembersWordsMessageHandler(GridMembersWordsActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			activity.dismissSubmitDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		}

		case 1: {
			activity.dismissSubmitDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
		}
	}
}
