package com.belnoza.homeland.page.v2.yiliao;

import android.app.Dialog;
import android.view.View;
import android.widget.DatePicker;

import com.belnoza.homeland.R;

/**
 * OK of the date dialog: writes the picked date to the birthday field and closes.
 */
class DateDialogOkListener implements View.OnClickListener {
	private final Dialog dialog;

	DateDialogOkListener(Dialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		DatePicker picker = (DatePicker) dialog.findViewById(R.id.data);
		new DateChangedListener().onDateChanged(picker, picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
		dialog.dismiss();
	}
}
