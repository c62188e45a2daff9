/*
 * Dismisses the AlertDialog handed over at construction whenever the view this listener is
 * attached to is clicked, and the hosting activity stays open.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener2 implements View.OnClickListener {

	final ExaminationHjBackCompleteActivity activity;
	private final AlertDialog dialog;

	DialogDismissListener2(ExaminationHjBackCompleteActivity activity, AlertDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
