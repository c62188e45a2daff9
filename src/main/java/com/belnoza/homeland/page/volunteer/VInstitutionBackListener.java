/*
 * Click listener that finishes the owning VInstitutionActivity when its back control is tapped.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

class VInstitutionBackListener implements View.OnClickListener {

	final VInstitutionActivity activity;

	VInstitutionBackListener(VInstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
