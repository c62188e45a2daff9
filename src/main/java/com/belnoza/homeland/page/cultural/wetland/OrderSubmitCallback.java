/*
 * Handles the reply to the order POST made by TicketsOrder.loadData. A failure closes the progress
 * dialog and shows a timeout toast. A JSON reply always toasts its message, and when isSuccess is
 * true the form is turned into a MarshOrder record that is shown on TicketsRecordInfo.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.MarshOrder;
import com.belnoza.homeland.util.DateUtils;
import com.belnoza.homeland.page.cultural.wetland.record.TicketsRecordInfo;

import net.tsz.afinal.http.AjaxCallBack;

class OrderSubmitCallback extends AjaxCallBack {
	final TicketsOrder order;

	OrderSubmitCallback(TicketsOrder paramTicketsOrder) {
		this.order = paramTicketsOrder;
	}

	@Override
	public void onFailure(Throwable paramThrowable, int paramInt,
                          String paramString) {
		super.onFailure(paramThrowable, paramInt, paramString);
		order.dismissDialog();
		order.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object paramObject) {
		JSONObject json = JSON.parseObject((String) paramObject);
		// getBooleanValue yields false when isSuccess is absent, so such replies take the else
		// branch.
		boolean isSuccess = json.getBooleanValue("isSuccess");
		String message = json.getString("message");
		if (isSuccess) {
			order.sendToastMessage(message);

			String presellId = json.getString("presellid");

			MarshOrder record = new MarshOrder();
			record.setState("0");
			// Name and phone are read from the inputs at reply time, not from the JSON that was
			// sent.
			record.setName(order.nameInput.getText().toString().trim());
			record.setPhone(order.phoneInput.getText().toString().trim());
			record.setPresellid(presellId);
			record.setPreseTime(order.selectedDateSimple);
			record.setCreateTime(DateUtils.formatNow("yyyy-MM-dd"));

			Intent intent = new Intent();
			intent.setClass(order, TicketsRecordInfo.class);
			intent.putExtra("bean", record);
			order.startActivity(intent);
			// Finishing the order screen keeps back navigation from returning to the submitted
			// form.
			order.finish();
		} else {
			order.sendToastMessage(message);
		}
	}
}
