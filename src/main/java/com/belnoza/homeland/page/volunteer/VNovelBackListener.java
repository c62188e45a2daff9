/*
 * Click listener that finishes the owning VNovelActivity when its back control is tapped.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

class VNovelBackListener implements View.OnClickListener {

	final VNovelActivity activity;

	VNovelBackListener(VNovelActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
