/*
 * Runs when the user confirms cancellation. It reaches the detail activity through the click
 * listener that built the dialog, then calls cancelAppointment without checking which button
 * fired.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;

/**
 * 取消预约对话框确认按钮
 */
class CancelBookingConfirmListener implements DialogInterface.OnClickListener {

	final CancelBookingClickListener cancelListener;

	CancelBookingConfirmListener( CancelBookingClickListener cancelListener ) {
		this.cancelListener = cancelListener;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		this.cancelListener.activity.cancelAppointment();
	}
}
