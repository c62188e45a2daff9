/*
 * Handles the reply to a literature-group page request. On failure it closes the loading dialog
 * and shows a toast. On success it parses the JSON, records totalPages on the activity and appends
 * the parsed items to the adapter. It then shows either the list or the empty-status view, and
 * finishes the refresh.
 */
package com.belnoza.homeland.page.community.literatureGroup;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.LiteratureGroup;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 文艺小分队列表
 */
class LiteratureGroupListCallback extends AjaxCallBack{

	final LiteratureGroupListActivity activity;
	
	LiteratureGroupListCallback(final LiteratureGroupListActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object t) {
			String data = (String) t;
			JSONObject response = JSON.parseObject(data);
			JSONArray array = response.getJSONArray("pageList");
			activity.setPage(response.getIntValue("totalPages"));

			// The server's totalCount decides the branch. Zero clears the adapter and shows the
			// status view in place of the list, even if pageList has entries.
			int length = response.getIntValue("totalCount");
			if (length > 0) {
				List<LiteratureGroup> items = JsonUtils.parseList(
						array, LiteratureGroup.class);
				for (LiteratureGroup item : items) {
					activity.adapter.addItem(item);
				}
				activity.adapter.notifyDataSetChanged();
				activity.listView.setPullLoadEnable(true);
				activity.listView.setVisibility(View.VISIBLE);
				// With nine or fewer items in the adapter the load-more footer is removed; for
				// example, 5 items means no footer.
				if (activity.adapter.getCount() <= 9) {
					activity.listView
							.removeFooterView(activity.listView.mFooterView);
				}

			} else {
				// Clearing the adapter here drops rows left over from an earlier page or search.
				activity.adapter.clearList();
				activity.statusView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.INVISIBLE);
			}
			activity.finishRefresh();
			activity.dismissDialog();
	}
	
}
