/*
 * Handles the text response of a party list request for PartyListActivity2 and leaves pull-to-load
 * enabled after a success. A successful body is parsed as JSON and totalPages goes to setPage. A
 * totalCount of 0 clears the adapter and shows the status view; otherwise the pageList entries are
 * appended as Party objects. Both paths reset the dialog and refresh state.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Party;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class PartyListCallback extends TextResponseCallback {
	final PartyListActivity2 activity;

	PartyListCallback(PartyListActivity2 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String responseBody) {
		JSONObject object = JSON.parseObject(responseBody);
		activity.setPage(object.getIntValue("totalPages"));
		
		JSONArray array = object.getJSONArray("pageList");
		if (object.getIntValue("totalCount") == 0) {
			activity.adapter.clearList();
			activity.statusView.setVisibility(View.VISIBLE);
		} else {
			if (array != null) {
				List<Party> array2 = (List<Party>) (List) JsonUtils.parseList(array, Party.class);
				for (Party name : array2) {
					activity.adapter.addItem(name);
				}
			}
		}

		activity.adapter.notifyDataSetChanged();
		activity.listView.setPullLoadEnable(true);
		activity.listView.setVisibility(View.VISIBLE);
		
		// With nine or fewer rows, for example totalCount 5 on the first page, the list's footer
		// view is removed.
		if(activity.adapter.getCount() <= 9){
			activity.listView.removeFooterView(activity.listView.mFooterView);
		}
		
		activity.dismissDialog();
		activity.finishRefresh();
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		activity.dismissDialog();
		activity.finishRefresh();
		activity.sendToastMessage("请求失败");
	}
}
