/*
 * Loads one page of notices for HealthServiceActivity. It stores totalPages, appends the Notice
 * items parsed from pageList to the adapter, and shows the status view when totalCount is zero or
 * less. Both outcomes dismiss the dialog, only success finishes the refresh, and failure also
 * shows a toast.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

/**
 * 
 * 通知公告回调
 * 
 */
class HealthServiceNoticeCallback extends TextResponseCallback {
	final HealthServiceActivity activity;

	HealthServiceNoticeCallback(HealthServiceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String t) {

		if (!TextUtils.isEmpty(t)) {
			JSONObject json = JSON.parseObject(t);
			activity.totalPages = json.getIntValue("totalPages");
			JSONArray ja = json.getJSONArray("pageList");
			int total = json.getIntValue("totalCount");
			// A count of zero or less also clears items left from earlier pages before any new
			// ones are added.
			if (total <= 0) {
				activity.adapter.clearList();
				activity.statusView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.GONE);
			}
			List<Notice> notices = JsonUtils.parseList(ja, Notice.class);
			for (Notice notice : notices) {
				activity.adapter.addItem(notice);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			// Nine or fewer items in total removes the list's footer view; a first page of 7
			// notices removes it, while 10 keeps it.
			if (activity.adapter.getCount() <= 9) {
				activity.listView.removeFooterView(activity.listView.mFooterView);
			}
		}
		activity.dismissDialog();
		// Also runs for an empty body, so the refresh ends even when nothing was parsed.
		activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable e) {
		super.onFailure(e);
		activity.dismissDialog();
		activity.sendToastMessage("请求失败");
	}
}
