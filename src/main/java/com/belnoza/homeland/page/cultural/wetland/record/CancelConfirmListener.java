/*
 * Confirmation handler for the cancel dialog: whichever button it is attached to, a press reaches
 * the detail activity through the stored click listener and starts the cancel request.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.content.DialogInterface;

class CancelConfirmListener implements android.content.DialogInterface.OnClickListener{
		final CancelOrderClickListener cancelClickListener;
		
		CancelConfirmListener(CancelOrderClickListener cancelClickListener){
			this.cancelClickListener = cancelClickListener;
		}

		@Override
		public void onClick(DialogInterface dialog, int which) {
			cancelClickListener.info.cancelOrder();
			
		}
	}
