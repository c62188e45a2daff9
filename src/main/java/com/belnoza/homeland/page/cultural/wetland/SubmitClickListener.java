/*
 * Checks the order form in sequence: date, name and phone must be filled, the phone must pass
 * PhoneValidator, and the ticket total must be at most 3. Only then is the order JSON stored.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.text.TextUtils;
import android.view.View;

import com.belnoza.homeland.bean.MarshTicket;
import com.belnoza.homeland.util.PhoneValidator;

import java.util.List;

class SubmitClickListener implements View.OnClickListener {
	final TicketsOrder order;

	SubmitClickListener(TicketsOrder paramTicketsOrder) {
		this.order = paramTicketsOrder;
	}

	@Override
	public void onClick(View paramView) {
		if ((TextUtils.isEmpty(order.selectedDate))
				|| (TextUtils.isEmpty(order.nameInput.getText().toString().trim()))
				|| (TextUtils.isEmpty(order.phoneInput.getText().toString().trim())))
			order.sendToastMessage("请认真填写信息");
        else if (!PhoneValidator.isMobileNumber(order.phoneInput.getText().toString().trim()))
			order.sendToastMessage("请填写正确的手机号码");
		  else {
			List<MarshTicket> localList = order.adapter.getDataList();
			// Counts of 2 and 1 pass with a total of 3; counts of 2 and 2 give 4 and are rejected.
			if (order.countTickets(localList) <= 3) {
				// orderText is the field loadData posts, so it is set before sendDialogMessage.
				order.orderText = order.buildOrderJson(localList);
				order.sendDialogMessage("正在提交");
			}else{
				order.sendToastMessage("订票总数不能超过三张");
			}
		}
	}
}
