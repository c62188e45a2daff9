/*
 * Handles the OK button of the order-success dialog. It opens the order-record screen, dismisses
 * the dialog, and then finishes the detail screen that posted the order.
 */
package com.belnoza.homeland.page.ordering;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class ConfirmOrderListener implements View.OnClickListener {
	private final Dialog dialog;
	final PostOrderListener postListener;

	ConfirmOrderListener(PostOrderListener postOrderListener, Dialog dialog) {
		this.postListener = postOrderListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(postListener.activity, OrderingRecordActivity.class);
		postListener.activity.startActivity(intent);
		dialog.dismiss();
		postListener.activity.finish();
	}
}
