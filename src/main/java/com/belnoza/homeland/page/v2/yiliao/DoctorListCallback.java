/*
 * Handles the shift list of ChooseDoctorActivity. The parsed shifts are added to activity.list and
 * their days go into activity.dat. The first day is preloaded. The date grid gets a
 * DoctorAdapterHolder as both adapter and click listener, and the lower list gets a DoctorAdapter
 * over that day's shifts.
 */
package com.belnoza.homeland.page.v2.yiliao;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.belnoza.homeland.bean.DoctorBanci;
import com.belnoza.homeland.page.v2.yiliao.adapter.DoctorAdapter;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * The shifts of the hospital (a JSON array of DoctorBanci): fills the date grid and the doctors of
 * the chosen department on the first date.
 */
class DoctorListCallback extends AjaxCallBack<String> {
	final ChooseDoctorActivity activity;

	DoctorListCallback(ChooseDoctorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {
		activity.dismissDialog();
		// addAll appends, so shifts from earlier replies stay in activity.list.
		activity.list.addAll(JSON.parseArray(t, DoctorBanci.class));
		// With no shifts it shows 暂无排班 (no shifts scheduled) and leaves the grid and list without
		// adapters.
		if (activity.list.isEmpty()) {
			Toast.makeText(activity, "暂无排班", Toast.LENGTH_SHORT).show();
			return;
		}
		activity.dat = activity.getDays(activity.list);
		// Day index 0 matches dat.get(0) below, so the grid and the lower list start on the same
		// day.
		activity.getOneLineList(0);
		activity.adapter = new DoctorAdapterHolder(activity);
		activity.grid.setAdapter(activity.adapter);
		activity.grid.setOnItemClickListener(activity.adapter);
		ChooseDoctorActivity.setListViewHeightBasedOnChildren(activity.grid);
		activity.lvlist = activity.getSimpleList(activity.dat.get(0));
		activity.adapter1 = new DoctorAdapter(activity, activity.lvlist, activity.model);
		activity.listView.setAdapter(activity.adapter1);
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		activity.dismissDialog();
		Toast.makeText(activity, "网络超时", Toast.LENGTH_SHORT).show();
	}
}
