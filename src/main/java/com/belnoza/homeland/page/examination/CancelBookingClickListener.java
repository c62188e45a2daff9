/*
 * Shows a confirmation dialog before cancelling. The "是" button is registered as the negative
 * button and hands off to CancelBookingConfirmListener; the "否" button has no listener, so it only
 * closes the dialog.
 */
package com.belnoza.homeland.page.examination;

import android.app.AlertDialog;
import android.view.View;

/**
 * 取消预约按钮点击监听器
 */
class CancelBookingClickListener implements View.OnClickListener {

	final ExaminationHjRecordDetailActivity activity;

	CancelBookingClickListener( ExaminationHjRecordDetailActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("提示").setMessage("你确定要取消预约吗?").setNegativeButton("是", new CancelBookingConfirmListener( this )).setPositiveButton(
				"否",
				null).show();
	}
}
