/*
 * Receives the notice detail requested by TzggItemClickListener and parses the body as one Notice.
 * It then opens ActiveDetailActivity with that Notice as the "info" extra, starting it from the
 * adapter's context.
 */
package com.belnoza.homeland.page.myhome.message.tzgg;

import android.content.Intent;

import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;
import com.belnoza.homeland.page.infor.ActiveDetailActivity;

import net.tsz.afinal.http.AjaxCallBack;

class TzggDetailCallback extends AjaxCallBack {
	final TzggItemClickListener parent;

	TzggDetailCallback(TzggItemClickListener a) {
		this.parent = a;
	}

	@Override
	public void onSuccess(Object t) {
		String data = (String) t;
		Notice info = JsonUtils.parseObject(data, Notice.class);
		Intent it = new Intent();
		it.setClass(parent.adapter.mContext, ActiveDetailActivity.class);
		it.putExtra("info", info);
		parent.adapter.mContext.startActivity(it);
	}
}
