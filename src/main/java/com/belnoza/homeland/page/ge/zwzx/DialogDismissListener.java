/*
 * Click handler that dismisses the AlertDialog it was built with. IntroductionDialogListener
 * attaches it to the dialog's outer layout so that tapping the picture closes it.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener{

	private final AlertDialog dialog;

	DialogDismissListener(IntroductionDialogListener introductionDialogListener, AlertDialog dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}

}
