/*
 * Asks for confirmation before calling a Griding's phone number; accepting the dialog hands
 * control to GridingCallDialogListener, which dials.
 */
package com.belnoza.homeland.adapter;

import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.bean.Griding;
import com.belnoza.homeland.util.DialogUtils;

class GridingCallListener implements View.OnClickListener {
	final GridingAdapter adapter;
	private final Griding griding;

	GridingCallListener(GridingAdapter gridingAdapter, Griding griding) {
		this.adapter = gridingAdapter;
		this.griding = griding;
	}

	public void onClick(View v) {
		// TextUtils.isEmpty is true for null or "", so items without a number show no dialog at
		// all.
		if (!TextUtils.isEmpty(this.griding.getPhone())) {
			DialogUtils.showConfirmDialog(adapter.mContext, "通迅录", "是否拔打电话："
					+ griding.getPhone(), "确定", new GridingCallDialogListener(this,
					this.griding), "取消");
		}

	}

}
