/*
 * Closes the full-screen dish-picture dialog opened by FoodItemClickListener when its layout is
 * tapped, so a tap anywhere on the picture dismisses it.
 */
package com.belnoza.homeland.page.ordering;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	private final AlertDialog dialog;
	final FoodItemClickListener parent;

	DialogDismissListener(FoodItemClickListener parent, AlertDialog dialog) {
		this.parent = parent;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
