/*
 * Turns one page reply into PolicyAdvisory rows for GeWordsListActivity. The JSON body gives
 * totalPages, stored as loadedCount for paging, and a pageList whose entries are copied field by
 * field and appended straight to the adapter's data list. A totalCount of 0 clears the data and
 * shows the empty view instead. Success always ends by hiding the loader and resetting the list
 * view; failure resets the list after posting code 1.
 */
package com.belnoza.homeland.page.ge;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyAdvisory;

/** 请求回调 */
final class WordsListFetchCallback extends com.async.http.client.TextResponseCallback {

	final WordsListFetchThread fetchThread;

	WordsListFetchCallback(WordsListFetchThread wordsListFetchThread) {
		this.fetchThread = wordsListFetchThread;
	}

	@Override
	public void onSuccess(String response) {
		// A null or empty body skips all parsing and list changes but still runs the two calls at
		// the end.
		if (!TextUtils.isEmpty(response)) {
			JSONObject result = JSON.parseObject(response);
			// 总页数
			fetchThread.activity.loadedCount = result
					.getIntValue("totalPages");
			JSONArray sectionArray = result.getJSONArray("pageList");
			if (result.getIntValue("totalCount") == 0) {
				// 第一页就加载不到数据，显示空页面
				fetchThread.activity.adapter.mData.clear();
				fetchThread.activity.emptyView.setVisibility(View.VISIBLE);
				// 无数据时隐藏列表
				fetchThread.activity.listView.setVisibility(View.GONE);
			} else {

				for (Object obj : sectionArray) {
					try {
						// Any entry that is not a JSON object, or throws while its fields are
						// copied, is dropped by the empty catch; rows already added stay.
						JSONObject info_objc = (JSONObject) obj;

						PolicyAdvisory item = new PolicyAdvisory();
						item.setTitle(info_objc.getString("title"));
						item.setContent(info_objc.getString("content"));
						item.setInsertTime(info_objc.getString("insertTime"));
						item.setId(info_objc.getLong("id"));
						item.setName(info_objc.getString("name"));
						item.setUnitName(info_objc.getString("unitName"));
						item.setUnitCode(info_objc.getString("unitCode"));
						item.setReplyContent(info_objc
								.getString("replyContent"));
						item.setReplyTime(info_objc.getString("replyTime"));
						item.setReplyStatus(info_objc.getString("replyStatus"));
						item.setIsFromInterface(info_objc
								.getString("isFromInterface"));
						item.setInsertTime(info_objc.getString("insertTime"));
						item.setIsDelete(info_objc.getString("isDelete"));
						item.setVoteGrade(info_objc.getString("voteGrade"));
						item.setPhone(info_objc.getString("phone"));
						item.setDealCode(info_objc.getString("dealCode"));
						// Rows go into mData directly rather than through an add method, so the
						// notifyDataSetChanged call below is what makes them appear.
						fetchThread.activity.adapter.mData.add(item);
					} catch (Exception e) {

					}
				}
			}
			fetchThread.activity.adapter.notifyDataSetChanged();
			fetchThread.activity.listView.setPullLoadEnable(true);
			fetchThread.activity.listView.setVisibility(View.VISIBLE);

			// This uses the total row count across pages. A first page of 6 rows removes the
			// footer, while a first page of 10 keeps it.
			if (fetchThread.activity.adapter.getCount() <= 9) {// 就一页
				fetchThread.activity.listView
						.removeFooterView(fetchThread.activity.listView.mFooterView);
			}
		}
		fetchThread.activity.dismissLoading();
		fetchThread.activity.resetListView();
	}

	@Override
	public void onFailure(Throwable exception) {
		super.onFailure(exception);
		fetchThread.activity.refreshHandler.obtainMessage(1).sendToTarget();
		fetchThread.activity.resetListView();
	}

}
