/*
 * Forwards a click to the back-complete activity's showJiehunPhotoDialog, so the clicked view
 * needs no knowledge of the dialog itself.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

class BackCompleteFirstActionListener2 implements View.OnClickListener {

	final ExaminationYjBackCompleteActivity activity;

	BackCompleteFirstActionListener2( ExaminationYjBackCompleteActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.showJiehunPhotoDialog();
	}
}
