/*
 * Click listener that finishes the owning VInstitutionDetailActivity when its back control is
 * tapped.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

class VInstitutionDetailBackListener implements View.OnClickListener {

	final VInstitutionDetailActivity activity;

	VInstitutionDetailBackListener(VInstitutionDetailActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
