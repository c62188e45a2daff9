/*
 * Completes a tzgg tap from MessageListHost: the response is parsed into a Notice and passed to
 * MyAdapter.startActivity, which copies it under "info" and opens ActiveDetailActivity.
 */
package com.belnoza.homeland.page.myhome.message.all;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeInfoCallBack extends AjaxCallBack {

	
	final MessageListHost itemClickListener;
	
	NoticeInfoCallBack(MessageListHost itemClickListener){
		super();
		this.itemClickListener=itemClickListener;
	}
	@Override
	public void onSuccess(Object t) {
		Notice noti = (Notice) JsonUtils.parseObject((String) t, Notice.class);
		itemClickListener.adapter.startActivity(noti,"info",ActiveDetailActivity.class);
	}
}
