/*
 * Applies one page of the policy rule list to ZXActivity. It stores totalPages for
 * ZxPagingHandler, then either appends parsed PolicyRule items to the adapter or shows the empty
 * view. It then refreshes the list and closes the loading state. A failure asks messageHandler for
 * the timeout toast and ends the refresh.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyRule;

/**
 * 获取列表回调
 * 
 *
 */
class ZxPolicyListCallback extends com.async.http.client.TextResponseCallback {

	final ZxPolicyListThread listThread;

	ZxPolicyListCallback(ZxPolicyListThread listThread) {
		this.listThread = listThread;
	}

	@Override
	public void onSuccess(String t) {
		JSONObject ob = JSON.parseObject(t);

		listThread.activity.totalPages = ob.getIntValue("totalPages");

		JSONArray array = ob.getJSONArray("pageList");

		/* 如果列表为空,显示提示内容 */
		if (ob.getIntValue("totalCount") == 0) {
			// A totalCount of 0 clears the existing rows. Otherwise rows are appended, so a new
			// search has to clear the adapter first, as ZxSearchListener does.
			listThread.activity.adapter.mData.clear();
			listThread.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			for (Object object : array) {
				// An entry that fails to cast or parse is skipped, and the loop goes on with the
				// rest.
				try {
					JSONObject json = (JSONObject) object;
					PolicyRule PolicyRule = new PolicyRule();
					PolicyRule.setTitle(json.getString("title"));
					PolicyRule.setContent(json.getString("content"));
					PolicyRule.setFromDept(json.getString("fromDept"));
					PolicyRule.setFromUrl(json.getString("fromUrl"));
					PolicyRule.setId(json.getIntValue("id"));
					PolicyRule.setInsertTime(json.getString("insertTime"));
					PolicyRule.setIsDelete(json.getString("isDelete"));
					PolicyRule.setIsFromInterface(json
							.getString("isFromInterface"));
					PolicyRule.setPublishTime(json.getString("publishTime"));

					listThread.activity.adapter.addItemVolunteerNotice(PolicyRule);
				} catch (Exception ex) {
					// 抛出异常，继续添加其他的
				}
			}
		}

		listThread.activity.adapter.notifyDataSetChanged();
		// Pull-to-load is turned on again after every successful response.
		listThread.activity.listView.setPullLoadEnable(true);

		// The footer is removed when there are nine rows or fewer: 7 rows remove it, while 10 rows
		// keep it.
		if (listThread.activity.adapter.getCount() <= 9) {
			listThread.activity.listView
					.removeFooterView(listThread.activity.listView.mFooterView);
		}

		if (listThread.activity.loadingDialog != null) {
			listThread.activity.loadingDialog.cancel();
			listThread.activity.loadingDialog = null;
		}
		listThread.activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		listThread.activity.messageHandler.obtainMessage(1).sendToTarget();
		listThread.activity.finishRefresh();
	}

}
