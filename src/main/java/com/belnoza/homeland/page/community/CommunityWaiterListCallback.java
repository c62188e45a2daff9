/*
 * Applies one page of the grid member list to the activity's adapter. It copies totalPages and
 * shows an empty message when totalCount is zero. Otherwise it appends the page, marks the last
 * page, and keeps a trailing null entry that stands for the load-more footer.
 */
package com.belnoza.homeland.page.community;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityWaiter;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

/**
 * @category 协管员列表下载回复监听
 */
class CommunityWaiterListCallback extends com.async.http.client.TextResponseCallback {

	final GridMembers2PageLoadThread thread;

	CommunityWaiterListCallback(GridMembers2PageLoadThread thread) {
		this.thread = thread;
	}

	@Override
	public void onSuccess(String responseBody) {
		if (!TextUtils.isEmpty(responseBody)) {
			JSONObject jsonObject = JSON.parseObject(responseBody);
			
			thread.activity.totalPages = jsonObject.getIntValue("totalPages");
			JSONArray jsonArray = jsonObject.getJSONArray("pageList");
			
			int totalCount = jsonObject.getIntValue("totalCount");
			// A zero total clears the adapter data and hides the grid behind emptyText.
			if(totalCount==0){
				thread.activity.adapter.mData.clear();
				thread.activity.emptyText.setVisibility(View.VISIBLE);
				thread.activity.gridView.setVisibility(View.GONE);
			}else{
				thread.activity.waiters = (List<CommunityWaiter>) (List) JsonUtils.parseList(jsonArray, CommunityWaiter.class);
				
				thread.activity.gridView.setVisibility(View.VISIBLE); 
				// Drops the null footer entry left by the previous full page before the new rows
				// are appended.
				if (thread.activity.adapter.isFooterViewEnable()){
					thread.activity.adapter.mData.remove(thread.activity.adapter.mData.get(thread.activity.adapter.mData.size() - 1));
				}
				
				// A page shorter than ten rows marks the last page. Example: a first page of 10
				// gives 10 rows plus null; a second page of 4 removes the null and ends with 14
				// rows and the footer off.
				if (thread.activity.waiters!=null&&thread.activity.waiters.size()<10) {
					thread.activity.isLastPage = true;
					thread.activity.adapter.mData.addAll(thread.activity.waiters);
					thread.activity.adapter.setFootreViewEnable(false);
					thread.activity.adapter.notifyDataSetChanged();
				} else {
					thread.activity.adapter.mData.addAll(thread.activity.waiters);
					thread.activity.adapter.mData.add(null);
					thread.activity.adapter.setFootreViewEnable(true);
					thread.activity.adapter.notifyDataSetChanged();
				}
			}
		}
		thread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// Message 1 goes to firstHandler to report the failure.
		thread.activity.firstHandler.obtainMessage(1).sendToTarget();
		thread.activity.dismissLoadingDialog();
	}
}
