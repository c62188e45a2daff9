/*
 * Parses one page of the policy-advisory list response and appends its rows to
 * StreetWordsListActivity's adapter, or shows the empty view when the server reports zero items.
 * It stores totalPages in loadedCount, which WordsListLoadMoreHandler compares with pageNo to
 * decide whether another page exists. After either branch it refreshes the adapter, re-enables
 * pull-to-load and ends the loading and refresh indicators. On failure it sends what 1 to
 * refreshHandler and stops the refresh.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyAdvisory;

class PolicyAdvisoryListCallback extends com.async.http.client.TextResponseCallback {
	final PolicyAdvisoryListLoader loader;

	PolicyAdvisoryListCallback(PolicyAdvisoryListLoader policyAdvisoryListLoader) {
		this.loader=policyAdvisoryListLoader;
	}

	@Override
	public void onSuccess(String result) {
		JSONObject resultObj = JSON.parseObject(result);
		// loadedCount holds a page count, not an item count; for example, totalPages 3 lets pageNo
		// reach 3 before load-more stops.
		loader.activity.loadedCount = resultObj.getIntValue("totalPages");
		JSONArray jsonArray = resultObj.getJSONArray("pageList");
		
		int totalCount = resultObj
				.getIntValue("totalCount");
		// A zero total also clears any rows left from earlier pages.
		if (totalCount == 0) {
			loader.activity.listAdapter.mData.clear();
			loader.activity.emptyView.setVisibility(View.VISIBLE);
			loader.activity.listView.setVisibility(View.GONE);
		} else {
			// Rows are appended, so a new search must clear mData before requesting page 1, as
			// WordsListSearchListener does.
			for (Object obj : jsonArray) {
				try {
					// A row that is not a JSON object, or that fails conversion, is skipped
					// without stopping the loop.
					JSONObject cell = (JSONObject) obj;
					PolicyAdvisory advisory = new PolicyAdvisory();
					advisory.setTitle(cell.getString("title"));
					advisory.setContent(cell.getString("content"));
					advisory.setInsertTime(cell.getString("insertTime"));
					advisory.setId(cell.getLong("id"));
					advisory.setName(cell.getString("name"));
					advisory.setUnitName(cell.getString("unitName"));
					advisory.setUnitCode(cell.getString("unitCode"));
					advisory.setReplyContent(cell.getString("replyContent"));
					advisory.setReplyTime(cell.getString("replyTime"));
					advisory.setReplyStatus(cell.getString("replyStatus"));
					advisory.setIsFromInterface(cell
							.getString("isFromInterface"));
					advisory.setInsertTime(cell.getString("insertTime"));
					advisory.setIsDelete(cell.getString("isDelete"));
					advisory.setVoteGrade(cell
							.getString("voteGrade"));
					advisory.setDealCode(cell.getString("dealCode"));
					advisory.setPhone(cell
							.getString("phone"));
					loader.activity.listAdapter.mData.add(advisory);
				} catch (Exception e) {
				}
			}
		}
		loader.activity.listAdapter.notifyDataSetChanged();

		loader.activity.listView.setPullLoadEnable(true);
		
		loader.activity.listView.setVisibility(View.VISIBLE);
		
		// With nine or fewer rows in total, the load-more footer is removed.
		if(loader.activity.listAdapter.getCount() <= 9){
			loader.activity.listView.removeFooterView(loader.activity.listView.mFooterView);
		}
		
		loader.activity.dismissLoading();
		loader.activity.stopListRefresh();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		loader.activity.refreshHandler.obtainMessage(1).sendToTarget();
		loader.activity.stopListRefresh();
	}
	
}
