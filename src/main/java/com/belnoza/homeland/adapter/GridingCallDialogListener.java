/*
 * Places a phone call to a Griding's number once the confirm dialog is accepted, reaching the
 * context through the GridingCallListener that built it.
 */
package com.belnoza.homeland.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belnoza.homeland.bean.Griding;

class GridingCallDialogListener implements DialogInterface.OnClickListener {
	final GridingCallListener parent;
	private final Griding griding;

	GridingCallDialogListener(GridingCallListener gridingCallListener,
			Griding griding) {
		this.parent = gridingCallListener;
		this.griding = griding;
	}

	public void onClick(DialogInterface dialog, int which) {
		// The number was checked non-empty by the parent listener before the dialog appeared.
		Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel://"
				+ griding.getPhone()));
		this.parent.adapter.mContext.startActivity(intent);
	}

}
