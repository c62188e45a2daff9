/*
 * Click listener that finishes the owning LeftVinstitutionActivity when its back control is
 * tapped, closing that screen.
 */
package com.belnoza.homeland.page.volunteer;

import android.view.View;

class LeftInstitutionBackListener implements View.OnClickListener {

	final LeftVinstitutionActivity activity;

	LeftInstitutionBackListener(LeftVinstitutionActivity activityTEMP) {
		activity = activityTEMP;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
