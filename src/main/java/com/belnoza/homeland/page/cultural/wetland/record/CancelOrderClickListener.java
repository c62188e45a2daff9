/*
 * Cancel button handler for the detail screen: it shows a yes/no dialog where only "是", wired as
 * the negative button, goes on to cancel the order; "否" just closes the dialog.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.app.AlertDialog;
import android.view.View;

class CancelOrderClickListener implements View.OnClickListener{
		final TicketsRecordInfo info;
		CancelOrderClickListener(TicketsRecordInfo info){
			this.info = info;
		}

		@Override
		public void onClick(View v) {
			new AlertDialog.Builder(info)
			.setTitle("提示")
			.setMessage("你确定要取消订单吗?")
			.setNegativeButton("是", new CancelConfirmListener(this))
			.setPositiveButton("否", null)
			.show();
			
		}
	}
