/*
 * Handles the response to the ISupervise list request, and both outcomes dismiss the loading
 * dialog. On success the body is parsed as a JSON array of Complain objects, which are appended to
 * the activity's adapter.
 */
package com.belnoza.homeland.page.myhome.message.supervise;

import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class SuperviseComplainCallback extends AjaxCallBack {
	ISupervise activity;

	SuperviseComplainCallback(ISupervise a) {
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
			List<Complain> list = JsonUtils.parseList(ja, Complain.class);
			for (Complain ma : list) {
				this.activity.adapter.addItem(ma);
			}
			// One refresh after the whole batch is added, rather than one per item.
			this.activity.adapter.notifyDataSetChanged();
		} catch (Exception e) {
			// an unparsable response leaves the list unchanged
		}
	}
}
