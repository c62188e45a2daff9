/*
 * Fills YuYueListActivity's hospital list from the reply. The array goes into activity.list, each
 * entry is added to mAdapter, and the list is shown with the pull refresh ended. A failure closes
 * the dialog and shows 网络超时 (network timeout).
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.bean.HospitalModel;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * The hospital list: a JSON array of HospitalModel.
 */
class HospitalListCallback extends AjaxCallBack<String> {
	final YuYueListActivity activity;

	HospitalListCallback(YuYueListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.dismissDialog();
		// activity.list is replaced, while mAdapter adds the entries to whatever it already holds.
		activity.list = JSON.parseArray(t, HospitalModel.class);
		for (HospitalModel model : activity.list) {
			activity.mAdapter.addItem(model);
		}
		activity.mAdapter.notifyDataSetChanged();
		activity.listView.setVisibility(View.VISIBLE);
		activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.dismissDialog();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
