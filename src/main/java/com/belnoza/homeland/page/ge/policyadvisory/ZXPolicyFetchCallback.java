/*
 * Turns the policy-list response into PolicyRule rows on the activity. onSuccess copies totalPages
 * to the activity, then either clears the adapter and shows emptyView when totalCount is 0, or
 * appends one PolicyRule per pageList entry. It then redraws the list and removes the footer for
 * short lists. It calls dismissLoading and finishRefresh even for an empty body. onFailure sends
 * what 1 to failHandler and ends the refresh indicators without calling dismissLoading itself.
 */
package com.belnoza.homeland.page.ge.policyadvisory;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyRule;

import java.util.Iterator;

class ZXPolicyFetchCallback extends com.async.http.client.TextResponseCallback {
	final ZXPolicyFetchThread fetchThread;
	
	ZXPolicyFetchCallback(ZXPolicyFetchThread activity) {
		this.fetchThread = activity;
	}
	
	@Override
	public void onSuccess(String arg0) {
		//解析数据
		if(!TextUtils.isEmpty(arg0)){

			JSONObject object = JSON.parseObject(arg0);
			//totalPage总页数
			fetchThread.activity.totalPages =  object.getIntValue("totalPages");
			JSONArray jsonArray = object.getJSONArray("pageList");
			//如果totalCount=0 表示返回数据为空；
			int totalCount = object.getIntValue("totalCount");
			// The branch follows totalCount, not the size of pageList. Zero clears every
			// previously loaded row and shows the empty text.
			if(totalCount==0){
				fetchThread.activity.policyAdapter.mData.clear();
				fetchThread.activity.emptyView.setVisibility(View.VISIBLE);
				
			}else{
				Iterator<Object> iterator = jsonArray.iterator();
				while (iterator.hasNext()) {
					// Each entry has its own try, so an entry that is not a JSONObject or fails a
					// setter is skipped silently and the rest are still added. fastjson's
					// getIntValue gives 0 when "id" is missing.
					try {
						JSONObject jsonObject = (JSONObject) iterator.next();
						PolicyRule info = new PolicyRule();
						info.setTitle(jsonObject.getString("title"));
						info.setContent(jsonObject.getString("content"));
						info.setFromDept(jsonObject.getString("fromDept"));
						info.setFromUrl(jsonObject.getString("fromUrl"));
						info.setId(jsonObject.getIntValue("id"));
						info.setInsertTime(jsonObject.getString("insertTime"));
						info.setIsDelete(jsonObject.getString("isDelete"));
						info.setIsFromInterface(jsonObject.getString("isFromInterface"));
						info.setPublishTime(jsonObject.getString("publishTime"));
						// Rows are appended, so rows from an earlier fetch stay. Only the
						// zero-count branch clears them.
						fetchThread.activity.policyAdapter.addItemVolunteerNotice(info);
					} catch (Exception e) {
					}
				}
			}
			//更新ListView
			fetchThread.activity.policyAdapter.notifyDataSetChanged();
			fetchThread.activity.listView.setPullLoadEnable(true);
			// Nine or fewer rows drop the footer: 9 rows removes it, 10 keeps it.
			if (fetchThread.activity.policyAdapter.getCount() <= 9) {
				fetchThread.activity.listView.removeFooterView(fetchThread.activity.listView.mFooterView);
			}
		}
		fetchThread.activity.dismissLoading();
		fetchThread.activity.finishRefresh();
	}
	
	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		fetchThread.activity.failHandler.obtainMessage(1).sendToTarget();
		fetchThread.activity.finishRefresh();
	}
}
