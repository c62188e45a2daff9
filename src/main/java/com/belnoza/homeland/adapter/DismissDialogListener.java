/*
 * Closes the dialog given at construction whenever the view it is set on is clicked, such as the
 * food image dialog's layout.
 */
package com.belnoza.homeland.adapter;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final FoodImageClickListener owner;
	private final AlertDialog dialog;

	DismissDialogListener(FoodImageClickListener owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		
		dialog.dismiss();

	}
}
