/*
 * Runs the detail activity's cancelAppointment when the user confirms in the dialog, reaching the
 * activity through the listener that built the dialog.
 */
package com.belnoza.homeland.page.examination;

import android.content.DialogInterface;

class CancelConfirmClickListener implements DialogInterface.OnClickListener {

    final CancelAppointmentClickListener cancelListener;

    CancelConfirmClickListener(CancelAppointmentClickListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.cancelListener.activity.cancelAppointment();
    }
}
