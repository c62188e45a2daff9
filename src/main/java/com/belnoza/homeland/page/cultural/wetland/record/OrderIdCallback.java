/*
 * Receives the server id of an order that had none and stores it on the detail screen, where
 * cancelOrder later sends it.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class OrderIdCallback extends AjaxCallBack<Object>{
		final TicketsRecordInfo info;
		OrderIdCallback(TicketsRecordInfo info){
			this.info = info;
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			info.dismissDialog();
		}

		@Override
		public void onSuccess(Object t) {
			JSONObject result = JSON.parseObject((String) t);
			// fastjson returns null for a missing "id" key, so a reply without it stores null.
			info.orderId = result.getString("id");
		}
	}
