/*
 * On any message, drops the detail activity's dialog reference, opens a fresh loading dialog and
 * posts a VoteGradeThread to detailHandler to run after 300 ms.
 */
package com.belnoza.homeland.page.gc;

import android.os.Handler;
import android.os.Message;

class DelayedRefreshHandler extends Handler {
	final GCInteractionInfoDetailInfosActivity activity;

	DelayedRefreshHandler(GCInteractionInfoDetailInfosActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog=null;
		activity.showLoading();
		activity.detailHandler.postDelayed(new VoteGradeThread(activity), 300);
	}
}
