/*
 * Starts loading the details of a clicked PeopleAdapter row. It builds a detail URL from the
 * Complain id and posts it with empty params; PeopleDetailCallBack opens the screen when the reply
 * arrives.
 */
package com.belnoza.homeland.adapter;

import android.view.View;

import com.belnoza.homeland.bean.Complain;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class PeopleItemClickListener implements View.OnClickListener {
	final PeopleAdapter adapter;
	private final int position;

	PeopleItemClickListener(PeopleAdapter a, int pos) {
		adapter = a;
		this.position = pos;
	}

	public void onClick(View v) {
		String url = null;
		Complain complain = adapter.mData.get(position);
		url = "http://service.example:8080/app/consume/detail/"
				+ complain.getId();
		AjaxParams params = new AjaxParams();
		FinalHttp fh = new FinalHttp();
		// Passing this gives the callback the adapter and its context.
		fh.post(url, params, new PeopleDetailCallBack(this));
	}

}
