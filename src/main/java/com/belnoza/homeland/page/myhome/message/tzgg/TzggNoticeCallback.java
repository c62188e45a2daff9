/*
 * Handles the response to the TZGG list request, and both outcomes dismiss the loading dialog. On
 * success the body is parsed as a JSON array of NoticeUserRelation entries, which are appended to
 * the activity's adapter.
 */
package com.belnoza.homeland.page.myhome.message.tzgg;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.NoticeUserRelation;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class TzggNoticeCallback extends AjaxCallBack {
	final TZGG activity;

	TzggNoticeCallback(TZGG a) {
		this.activity = a;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		this.activity.dismissDialog();
	}

	@Override
	public void onSuccess(Object t) {
		String data = (String) t;
		Log.e("onSuccess-", data);
		this.activity.dismissDialog();
		try {
			JSONArray ja = JSONArray.parseArray(data);
			List<NoticeUserRelation> list = JsonUtils.parseList(ja, NoticeUserRelation.class);
			for (NoticeUserRelation ma : list) {
				this.activity.adapter.addItem(ma);
			}
			// Refreshed once after every parsed entry is added, so the list redraws a single time
			// per response.
			this.activity.adapter.notifyDataSetChanged();
		} catch (Exception e) {
			// an unparsable response leaves the list unchanged
		}
	}
}
