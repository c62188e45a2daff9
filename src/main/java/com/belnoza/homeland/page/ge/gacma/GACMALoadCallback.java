/*
 * Handles the reply to a GACMALoadThread request and updates the activity reached through that
 * thread. On success it parses the JSON body and stores totalPages as the page limit. It then
 * either clears the list and shows the empty view, or appends the parsed Business items, and sets
 * the footer from the item count. On failure it sends code 1 to loadHandler. Both paths stop the
 * list refresh.
 */
package com.belnoza.homeland.page.ge.gacma;

import android.text.TextUtils;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Business;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

class GACMALoadCallback extends TextResponseCallback {
	GACMALoadCallback(GACMALoadThread thread) {
		this.thread = thread;
	}

	@Override
	public void onSuccess(String s) {
		if (!TextUtils.isEmpty(s)) {
			JSONObject obj = JSON.parseObject(s);
			thread.activity.loadedCount = obj.getIntValue("totalPages");
			JSONArray array = obj.getJSONArray("pageList");
			// Only a totalCount of exactly zero clears the adapter's data. Otherwise the new items
			// are appended after those already shown, which is how later pages build up the list.
			if (obj.getIntValue("totalCount") == 0) {
				thread.activity.adapter.mData.clear();
				thread.activity.emptyView.setVisibility(View.VISIBLE);
			} else {
				List<Business> items = JsonUtils
						.parseList(array, Business.class);
				Business item;
				// The loop's update clause adds the item that the body has just read from the
				// iterator.
				for (Iterator iterator = items.iterator(); iterator.hasNext(); thread.activity.adapter
						.addItem(item))
					item = (Business) iterator.next();
			}
			thread.activity.adapter.notifyDataSetChanged();
			thread.activity.listView.setPullLoadEnable(true);
			// Nine items or fewer counts as less than a page, so the load-more footer is removed.
			// For example, 9 items remove it and 10 keep it.
			if (thread.activity.adapter.getCount() <= 9)
				thread.activity.listView
						.removeFooterView(thread.activity.listView.mFooterView);
		}
		thread.activity.dismissLoading();
		thread.activity.stopListRefresh();
	}

	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		thread.activity.loadHandler.obtainMessage(1).sendToTarget();
		thread.activity.stopListRefresh();
	}

	final GACMALoadThread thread;
}
