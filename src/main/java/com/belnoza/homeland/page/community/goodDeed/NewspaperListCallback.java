/*
 * Handles the reply to a good-deed list request. On failure it closes the loading dialog and shows
 * a toast. On success it parses the page JSON, stores the total page count on the activity and
 * appends the items to its adapter. It then shows either the list or the empty-status view, and
 * ends the refresh.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.GoodDeed;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 我的善行善念列表
 *
 */
class NewspaperListCallback extends AjaxCallBack{

	final MyNewspapersListActivity activity;
	
	NewspaperListCallback(final MyNewspapersListActivity activity){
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
		
		// The server's totalCount, not the size of pageList, picks the branch: zero clears the
		// adapter, shows the status view and hides the list.
		int length = response.getIntValue("totalCount");
		if(length > 0){
			List<GoodDeed> items = JsonUtils.parseList(array, GoodDeed.class);
			for (GoodDeed item : items) {
				activity.adapter.addItem(item);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			// When the adapter holds nine or fewer items the load-more footer is removed; for
			// example, 7 items means no footer.
			if (activity.adapter.getCount()<=9) {
				activity.listView.removeFooterView(activity.listView.mFooterView);
			}
			
		}else {
			activity.adapter.clearList();
			activity.statusView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.INVISIBLE);
		}
		activity.finishRefresh();
		activity.dismissDialog();
	}
	
}
