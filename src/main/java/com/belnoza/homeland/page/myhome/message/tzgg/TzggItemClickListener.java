/*
 * On a row click, marks the NoticeUserRelation entry as read under the notice category code and
 * posts its notice id to fetch the full notice. TzggDetailCallback opens the detail screen once
 * that response arrives. The position is fixed when the row is bound.
 */
package com.belnoza.homeland.page.myhome.message.tzgg;

import android.view.View;

import com.belnoza.homeland.bean.NoticeUserRelation;
import com.belnoza.homeland.util.AppConfig;
import com.belnoza.homeland.util.HttpHelper;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxParams;

class TzggItemClickListener implements View.OnClickListener {
	final TZGGAdapter adapter;
	private final int position;

	TzggItemClickListener(TZGGAdapter a, int p) {
		this.adapter = a;
		this.position = p;
	}

	@Override
	public void onClick(View arg0) {
		final NoticeUserRelation e = this.adapter.mData.get(this.position);
		// Two different ids are used: the relation's own id is marked read, while getNoticeId
		// selects the notice to fetch.
		HttpHelper.markMessageRead(AppConfig.noticeCategoryCode, "" + e.getId());

		AjaxParams params = new AjaxParams();
		params.put("id", e.getNoticeId() + "");
		FinalHttp fh = new FinalHttp();
		fh.post("http://district.example:8080/homeportal/notice/get", params, new TzggDetailCallback(this));
	}
}
