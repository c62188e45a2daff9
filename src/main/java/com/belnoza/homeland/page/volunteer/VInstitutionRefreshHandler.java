/*
 * Handler for full reloads: any message drops the old dialog reference, calls showLoading and
 * schedules a list request for the current page 300 ms later.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Handler;
import android.os.Message;

class VInstitutionRefreshHandler extends Handler {
	final VInstitutionActivity activity;

	VInstitutionRefreshHandler(VInstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.loadingDialog = null;
		activity.showLoading();
		activity.loadHandler
				.postDelayed(new VInstitutionListThread(activity), 300);
	}

}
