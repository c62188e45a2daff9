/*
 * Turns the server's JSON page of XX vote masters into list rows. For a non-empty body it stores
 * totalPages on the activity. When totalCount is zero it shows the empty view; otherwise it
 * appends each parsed VoteMaster to the adapter without keeping the parsed list. It then redraws
 * and enables pull loading. Whatever the body, it closes the loading dialog and ends the refresh;
 * a failure sends message 1 to refreshHandler.
 */
package com.belnoza.homeland.page.vote;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.VoteMaster;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;

class MasterXXListLoadCallback extends com.async.http.client.TextResponseCallback {
	final MasterXXListLoadThread owner;

	MasterXXListLoadCallback(MasterXXListLoadThread owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(String t) {
		if (!TextUtils.isEmpty(t)) {
			JSONObject res = JSON.parseObject(t);
			int pageCount = res.getIntValue("totalPages");
			// itemCount holds the total page count, which the load-more handler compares with
			// pageIndex.
			owner.owner.itemCount = pageCount;
			JSONArray voteMasterJsonArray = res.getJSONArray("pageList");
			int totalElements = res.getIntValue("totalCount");
			if (totalElements == 0) {
				owner.owner.adapter.mData.clear();
				owner.owner.emptyView.setVisibility(View.VISIBLE);
			} else {
				// Rows are appended, so earlier pages stay; a new search clears mData first.
				Iterator localIterator = JsonUtils.parseList(voteMasterJsonArray, VoteMaster.class)
						.iterator();
				while (localIterator.hasNext()) {
					VoteMaster master = (VoteMaster) localIterator.next();
					owner.owner.adapter.addItem(master);
				}
			}
			owner.owner.adapter.notifyDataSetChanged();
			owner.owner.listView.setVisibility(View.VISIBLE);
			owner.owner.listView.setPullLoadEnable(true);
			// With nine rows or fewer the load-more footer is removed; for example, 5 rows leave
			// no footer.
			if (owner.owner.adapter.getCount() <= 9) {
				owner.owner.listView.removeFooterView(owner.owner.listView.mFooterView);
			}
		}
		if (owner.owner.loadingDialog != null) {
			owner.owner.loadingDialog.cancel();
			owner.owner.loadingDialog = null;
		}
		owner.owner.finishRefresh();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		owner.owner.refreshHandler.obtainMessage(1)
				.sendToTarget();
		owner.owner.finishRefresh();
	}
}
