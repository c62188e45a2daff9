/*
 * Handles the service list response. On success it reads totalPages, totalCount and pageList from
 * a JSON object, turns each entry's id and businessName into a ServiceProduct for the adapter,
 * refreshes the list and ends the dialog and refresh. On failure it ends them and shows a failure
 * toast.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;

class ServiceListCallback extends com.async.http.client.TextResponseCallback {
    final RdDpScreenActivity activity;
    ServiceListCallback(RdDpScreenActivity rddpscreenactivity) {
        super();
        
    	activity = rddpscreenactivity;
    }
	@Override
	public void onSuccess(String content) {
		JSONObject jsons = JSON.parseObject(content);
		int totalPages = jsons.getIntValue("totalPages");
		activity.setTotalPages(totalPages);
		JSONArray json = jsons.getJSONArray("pageList");
		int count = jsons.getIntValue("totalCount");
		// The empty case is decided by totalCount, not by the array length; a count of 0 clears
		// the list and shows the status view.
		if (count == 0) {
			activity.adapter.clearList();
			activity.statusView.setVisibility(View.VISIBLE);
		} else {
			for (Object object : json) {
				// An entry that is not a JSON object, or fails to convert, is skipped and the loop
				// continues.
				try {
					JSONObject j = (JSONObject) object;
					ServiceProduct prd = new ServiceProduct();
					prd.setId(j.getIntValue("id"));
					prd.setTitle(j.getString("businessName"));
					
					activity.adapter.addItem(prd);
				} catch (Exception e) {
				}
			}
		}
		activity.adapter.notifyDataSetChanged();
		
		// Pull-to-load stays off because loadData fetches the whole list at once.
		activity.listView.setPullLoadEnable(false);
		activity.listView.setVisibility(View.VISIBLE);
		// With nine or fewer items the footer is removed: 9 items removes it, 10 keeps it.
		if (activity.adapter.getCount() <= 9) {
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
