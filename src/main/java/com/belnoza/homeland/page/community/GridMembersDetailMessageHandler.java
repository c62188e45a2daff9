/*
 * Shows error toasts for the member detail screen by message code: 0 for a failed request and 1
 * for a timeout. Each code first closes the loading dialog, and any other code is ignored.
 */
package com.belnoza.homeland.page.community;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * @category 协管员 信息 错误提示
 *
 */
class GridMembersDetailMessageHandler extends Handler {
	final GridMembersDetailActivity activity;

	GridMembersDetailMessageHandler(GridMembersDetailActivity detailActivity) {
		this.activity = detailActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0: {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "请求失败..", Toast.LENGTH_SHORT).show();
			break;
		}

		case 1: {
			activity.dismissLoadingDialog();
			Toast.makeText(activity, "网络超时！", Toast.LENGTH_LONG).show();
			break;
		}
		}
	}
}
