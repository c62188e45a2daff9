/*
 * Applies one page of service items to GEWorkDPGuideActivity. pageCount is taken from totalPages,
 * and pageList is mapped to ServiceItem objects with JsonUtils and appended to the adapter. When
 * totalCount is 0 the adapter is cleared and the empty view shown instead. It then enables
 * pull-to-load, removes the footer when there are 9 or fewer rows, closes any loading dialog and
 * ends loading. Failures send message 1 to refreshHandler.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceItem;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class GuideListFetchCallback extends com.async.http.client.TextResponseCallback {
	
	final GuideListFetchThread thread;
	
	GuideListFetchCallback(final GuideListFetchThread thread){
		this.thread = thread;
	}

	@Override
	public void onSuccess(String response) {
		JSONObject json = JSON.parseObject(response);
		
        // pageCount bounds paging, because GuideListLoadMoreHandler stops once page exceeds it.
        // With totalPages 3, a fourth load-more is refused.
        thread.activity.pageCount = json.getIntValue("totalPages");
        JSONArray jsonArray = json.getJSONArray("pageList");
        int totalCount = json.getIntValue("totalCount");
        if (totalCount == 0) {
        	thread.activity.adapter.mData.clear();
        	thread.activity.emptyView.setVisibility(View.VISIBLE);
        }else {
            List<ServiceItem> items = (List<ServiceItem>) (List) JsonUtils.parseList(jsonArray, ServiceItem.class);
            for (ServiceItem item : items) {
            	thread.activity.adapter.addItem(item);
            }
        }
        thread.activity.adapter.notifyDataSetChanged();
        thread.activity.listView.setPullLoadEnable(true);
		if(thread.activity.adapter.getCount() <= 9){
			thread.activity.listView.removeFooterView(thread.activity.listView.mFooterView);
		}
		
		if(thread.activity.loadingDialog != null){
			thread.activity.loadingDialog.cancel();
			thread.activity.loadingDialog = null;
		}
		thread.activity.finishLoading();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		thread.activity.refreshHandler.obtainMessage(1).sendToTarget();
		thread.activity.finishLoading();
	}
}
