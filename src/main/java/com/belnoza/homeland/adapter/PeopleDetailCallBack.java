/*
 * Completes a PeopleItemClickListener click. When the detail request succeeds, it parses the JSON
 * reply into a Complain and opens ReportDetailNextActivity with it as the "info" extra.
 */
package com.belnoza.homeland.adapter;

import android.content.Intent;

import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.page.people.ReportDetailNextActivity;
import com.belnoza.homeland.util.JsonUtils;

import net.tsz.afinal.http.AjaxCallBack;

class PeopleDetailCallBack extends AjaxCallBack {

	final PeopleItemClickListener clickListener;
	PeopleDetailCallBack(PeopleItemClickListener c) {
		this.clickListener = c;
	}

	@Override
	public void onSuccess(Object t) {
		// The success payload is cast to String, so the request has to return a text body.
		String json = (String) t;
		Complain cp = (Complain) JsonUtils.parseObject(json, Complain.class);
		Intent intent = new Intent();
		intent.putExtra("info", cp);
		intent.setClass(clickListener.adapter.mContext, ReportDetailNextActivity.class);
		clickListener.adapter.mContext.startActivity(intent);
	}
}
