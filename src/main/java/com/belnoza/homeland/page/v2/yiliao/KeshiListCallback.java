/*
 * Fills ChooseKeshiActivity's department list from the reply. The array is stored in activity.list
 * and each entry is added to mAdapter before the list is shown. A failure closes the dialog and
 * shows 网络超时 (network timeout).
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.bean.KeShi;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * The departments of a hospital: a JSON array of KeShi (locationName).
 */
class KeshiListCallback extends AjaxCallBack<String> {
	final ChooseKeshiActivity activity;

	KeshiListCallback(ChooseKeshiActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.dismissDialog();
		// activity.list is replaced, while mAdapter adds the entries to whatever it already holds.
		activity.list = JSON.parseArray(t, KeShi.class);
		for (KeShi keshi : activity.list) {
			activity.mAdapter.addItem(keshi);
		}
		activity.mAdapter.notifyDataSetChanged();
		activity.listView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.dismissDialog();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
