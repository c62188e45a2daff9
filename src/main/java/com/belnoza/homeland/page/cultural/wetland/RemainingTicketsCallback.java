/*
 * Applies the remaining-ticket reply for the chosen date to TicketsOrder. It stores the count
 * string and shows the count area, then either shows what is left and enables submit, or shows a
 * sold-out text and disables submit; a failure only toasts.
 */
package com.belnoza.homeland.page.cultural.wetland;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class RemainingTicketsCallback extends com.async.http.client.TextResponseCallback {

	final TicketsOrder order;

	RemainingTicketsCallback(TicketsOrder paramTicketsOrder) {
		this.order = paramTicketsOrder;
	}

	@Override
	public void onSuccess(String result) {
		// An empty body, or a reply whose isSuccess is false, changes nothing and shows no
		// message.
		if(!TextUtils.isEmpty(result)){

			JSONObject json = JSON.parseObject(result);
			boolean isSuccess = json.getBooleanValue("isSuccess");
			if(isSuccess){
				order.remainingTickets = json.getString("remainingTickets");
				if(null != order.remainingTickets){
					order.remainingLayout.setVisibility(View.VISIBLE);
					int allCount = Integer.parseInt(order.remainingTickets);
					// For example, "120" gives 120 < 300, so "180" is shown; "300" or more
					// disables the submit button.
					if( allCount < 300){
						order.remainingTicketsView.setText(""+(300-allCount));
						order.submitButton.setEnabled(true);
					}else{
						order.remainingTicketsView.setText("票已预订完");
						order.submitButton.setEnabled(false);
					}
				}else{
                    order.sendToastMessage("请求剩余票数失败");
				}

			}


		}

	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		order.sendToastMessage("网络超时");
	}

}
