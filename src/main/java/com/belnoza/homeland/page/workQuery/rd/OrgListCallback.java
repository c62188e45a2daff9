/*
 * Handles the response to the organization list request started by OrgListThread. On success it
 * parses the body as a JSON array, appends each parsed organization to the activity's adapter,
 * refreshes the list and ends the loading state. On failure it sends code 1 to the activity's
 * load-more handler and ends the load.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.DenizenOrg;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class OrgListCallback extends com.async.http.client.TextResponseCallback {
    final OrgListThread orgThread;
    OrgListCallback(OrgListThread orgthread) {
        super();
        orgThread = orgthread;
    }
	@Override
	public void onSuccess(String content) {
		JSONArray json = JSON.parseArray(content);
		// An empty array clears existing items and shows the empty view; a non-empty one appends,
		// so items from earlier pages stay in the list.
		if (json.size() == 0) {
			orgThread.activity.adapter.mData.clear();
			orgThread.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			List<DenizenOrg> orgs = JsonUtils.parseList(json, DenizenOrg.class);
			for (DenizenOrg variable : orgs) {
				orgThread.activity.adapter.addItem(variable);
			}
		}
		orgThread.activity.adapter.notifyDataSetChanged();
		orgThread.activity.listView.setPullLoadEnable(true);
		// With nine or fewer items the footer is removed: 9 items removes it, 10 keeps it.
		if (orgThread.activity.adapter.getCount() <= 9) {
			orgThread.activity.listView.removeFooterView(orgThread.activity.listView.mFooterView);
		}
		orgThread.activity.dismissLoading();
		orgThread.activity.onLoadComplete();
	}
	@Override
    public void onFailure(Throwable error) {
		super.onFailure(error);
		orgThread.activity.loadMoreHandler.obtainMessage(1).sendToTarget();
		orgThread.activity.onLoadComplete();
    }
}
