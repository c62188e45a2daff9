/*
 * Fills the scene list from one page of JSON results. It records the total page count, appends
 * each parsed Attractions item to the adapter and hides the load-more footer when there are few
 * rows. Every successful response, empty body included, ends by dismissing the dialog and
 * finishing the refresh; a failure dismisses the dialog and shows a toast.
 */
package com.belnoza.homeland.page.cultural;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Attractions;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class HZSceneListResponseCallback extends com.async.http.client.TextResponseCallback{

	final HZSceneListActivity activity;

	HZSceneListResponseCallback(HZSceneListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String responseString) {
		if (!TextUtils.isEmpty(responseString)) {
			JSONObject object = JSON.parseObject(responseString);
			activity.totalPages = object.getIntValue("totalPages");
			JSONArray shortListArray = object.getJSONArray("pageList");
			
			// A zero or negative totalCount clears the rows loaded before, so a refresh with no
			// results drops stale items and shows the status view.
			if(object.getIntValue("totalCount") <= 0){
    			activity.adapter.clearList();	
    			activity.statusView.setVisibility(View.VISIBLE);
            	activity.listView.setVisibility(View.GONE);
			}
			
			List<Attractions> shortList = JsonUtils.parseList(shortListArray, Attractions.class);
			for(Attractions attractions : shortList){
				activity.adapter.addItem(attractions);
			}
			    
			activity.adapter.notifyDataSetChanged();
			
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
	        
	        // Counts all rows in the adapter, not just this page: with 9 or fewer, for example a
	        // single page of 7, the load-more footer is removed, and at 10 or more it stays.
	        if(activity.adapter.getCount() <= 9){
	        	activity.listView.removeFooterView(activity.listView.mFooterView);
	        }
		}
		
		activity.dismissDialog();
		activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable error) {
        super.onFailure(error);
        activity.dismissDialog();
        activity.sendToastMessage("请求失败");
	}
}
