/*
 * Handles the reply to a guide-list page request for the activity held by RDWorkGuideListThread.
 * It stores totalPages, then appends the parsed Guide items, or shows the empty view when
 * totalCount is 0. It also trims the footer for short lists and cancels the loading dialog. A
 * failure posts code 1 to loadMoreHandler and still calls onLoadComplete.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Guide;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class RDWorkGuideListCallback extends com.async.http.client.TextResponseCallback {
	final RDWorkGuideListThread owner;

	RDWorkGuideListCallback(RDWorkGuideListThread workguidelistthread) {
		super();
		owner = workguidelistthread;
	}

	public void onSuccess(String s) {
		JSONObject object = JSON.parseObject(s);

		// getIntValue gives 0 when totalPages is missing, so in that case the stored page count is
		// 0.
		owner.activity.pageCount = object.getIntValue("totalPages");
		JSONArray array = object.getJSONArray("pageList");
		int i = object.getIntValue("totalCount");
		if (i == 0) {
			owner.activity.adapter.mData.clear();
			owner.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			List<Guide> list = JsonUtils.parseList(array,
					Guide.class);
			// New guides are added after the ones already present, so successive pages build one
			// list.
			for (Guide guide : list) {
				owner.activity.adapter.addItem(guide);
			}
		}
		owner.activity.adapter.notifyDataSetChanged();
		// Worked example: 4 guides give 4 <= 9, so the footer is removed. 12 guides keep it, so
		// loading more stays possible.
		owner.activity.listView.setPullLoadEnable(true);
		// less than a full page: nothing more to load
		if (owner.activity.adapter.getCount() <= 9)
			owner.activity.listView.removeFooterView(owner.activity.listView.mFooterView);
		// The dialog is cancelled directly and the reference is set to null. A later call
		// therefore finds null and skips the cancel.
		if (owner.activity.loadingDialog != null) {
			owner.activity.loadingDialog.cancel();
			owner.activity.loadingDialog = null;
		}
		owner.activity.onLoadComplete();
	}

	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		owner.activity.loadMoreHandler.obtainMessage(1).sendToTarget();
		owner.activity.onLoadComplete();
	}
}
