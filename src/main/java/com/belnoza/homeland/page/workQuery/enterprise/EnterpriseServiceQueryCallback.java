/*
 * Turns a paged JSON reply into EnterpriseServiceQuery rows for the activity behind a
 * QueryInfoRequestThread. Each pageList entry's user_id, item_name, item_code and current_link are
 * copied into a new row, which is appended to the adapter. After either branch the list is shown
 * and pull-to-load is enabled, then loading and refresh are ended. On failure, message 1 goes to
 * refreshHandler.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.EnterpriseServiceQuery;

class EnterpriseServiceQueryCallback extends com.async.http.client.TextResponseCallback {
	
	final QueryInfoRequestThread screen;
	
	EnterpriseServiceQueryCallback(final QueryInfoRequestThread screen){
		this.screen = screen;
	}

	@Override
	public void onSuccess(String response) {
		JSONObject json = JSON.parseObject(response);
        // totalPages is kept as queryType. A missing key reads as 0.
        screen.activity.queryType = json.getIntValue("totalPages");
        JSONArray jsonArray = json.getJSONArray("pageList");
        int totalCount = json.getIntValue("totalCount");
        // With totalCount 0 the adapter is emptied and the empty text is shown in place of the
        // list.
        if (totalCount == 0) {
        	screen.activity.adapter.mData.clear();
        	screen.activity.emptyText.setVisibility(View.VISIBLE);
        	screen.activity.listView.setVisibility(View.GONE);
        }else {
            for (Object object : jsonArray) {
                try {
                	JSONObject jsonObject = (JSONObject) object;
                	EnterpriseServiceQuery eq = new EnterpriseServiceQuery();
                	eq.setUser_id(jsonObject.getString("user_id"));
                	eq.setItem_name(jsonObject.getString("item_name"));
                	eq.setItem_code(jsonObject.getString("item_code"));
                	eq.setCurrent_link(jsonObject.getString("current_link"));
                	screen.activity.adapter.addItemEnterpriseServiceQuery(eq);
				} catch (Exception e) {
				}
            }
        }
        screen.activity.adapter.notifyDataSetChanged();
        screen.activity.listView.setPullLoadEnable(true);
		screen.activity.listView.setVisibility(View.VISIBLE);
		
		// With 9 or fewer rows in the adapter, the list's footer view is removed. At 10 or more
		// rows it is kept.
		if(screen.activity.adapter.getCount() <= 9){
			screen.activity.listView.removeFooterView(screen.activity.listView.mFooterView);
		}
		screen.activity.dismissLoading();	
		screen.activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		screen.activity.dismissLoading();
		screen.activity.refreshHandler.obtainMessage(1).sendToTarget();
		screen.activity.finishRefresh();
	}
}
