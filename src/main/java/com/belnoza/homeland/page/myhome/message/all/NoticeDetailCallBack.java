/*
 * Completes a notice tap from AllMessageAdapter: the response is parsed into a Notice, and
 * ActiveDetailActivity is started with it under "info". Only success is overridden, so this class
 * starts nothing when the request fails.
 */
package com.belnoza.homeland.page.myhome.message.all;

import android.content.Intent;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeDetailCallBack extends AjaxCallBack {

	final MessageClickListener listener;
	
	NoticeDetailCallBack(MessageClickListener messageClickListener){
		this.listener=messageClickListener;
	}

	@Override
	public void onSuccess(Object t) {
		Notice noti = (Notice) JsonUtils.parseObject((String) t, Notice.class);

		Intent intent = new Intent();
		intent.setClass(listener.adapter.mContext,ActiveDetailActivity.class);
		intent.putExtra("info", noti);
		listener.adapter.mContext.startActivity(intent);
	}
}
