/*
 * Handles the cancel request's reply, a JSON body whose isSuccess flag decides the outcome:
 * success shows a toast and closes the detail screen, anything else shows a failure toast.
 */
package com.belnoza.homeland.page.cultural.wetland.record;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.tsz.afinal.http.AjaxCallBack;

class CancelOrderCallback extends AjaxCallBack<Object>{
		final TicketsRecordInfo info;
		CancelOrderCallback(TicketsRecordInfo info){
			this.info = info;
		}

		@Override
		public void onFailure(Throwable t, int errorNo, String strMsg) {
			super.onFailure(t, errorNo, strMsg);
			info.dismissDialog();
			info.sendToastMessage("网络超时");
		}

		@Override
		public void onSuccess(Object t) {
			JSONObject result = JSON.parseObject((String) t);
			// A missing isSuccess key reads as false and takes the failure branch.
			if(result.getBooleanValue("isSuccess")){
				Toast.makeText(info, "订单取消成功", Toast.LENGTH_SHORT).show();
				info.finish();
			}else{
				Toast.makeText(info, "订单取消失败", Toast.LENGTH_SHORT).show();
			}
			// Runs on both branches, after finish() in the success case.
			info.dismissDialog();
		}
	}
