package com.belnoza.homeland.page.take;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * Told by the grid adapter (what 0) that no more photos can be picked.
 */
class GridHandler extends Handler {
	final TakeImageGridActivity activity;

	GridHandler(TakeImageGridActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			Toast.makeText(activity, "最多选择8张图片", Toast.LENGTH_SHORT).show();
		}
	}
}
