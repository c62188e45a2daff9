/*
 * Handles the reply to one page request for the GEConsulting list. A non-empty body is parsed with
 * fastjson, its totalPages is stored on the activity as loadedCount for paging, and each pageList
 * entry becomes a PolicyUnit added to the adapter. Success and failure both end by hiding the
 * loading indicator and resetting the list view; failure also posts code 1 to the activity's error
 * handler.
 */
package com.belnoza.homeland.page.ge;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyUnit;

/** 请求回调 */
final class ConsultingFetchCallback extends com.async.http.client.TextResponseCallback {

	final ConsultingFetchThread fetchThread;

	ConsultingFetchCallback(ConsultingFetchThread fetchThread) {
		this.fetchThread = fetchThread;
	}

	@Override
	public void onSuccess(String response) {
		// A null or empty body skips parsing and all list updates, but still reaches the loader
		// and list reset below.
		if (!TextUtils.isEmpty(response)) {
			JSONObject result = JSON.parseObject(response);
			// 总页数
			fetchThread.consulting.loadedCount = result
					.getIntValue("totalPages");
			JSONArray sectionArray = result.getJSONArray("pageList");
			// A totalCount of 0 clears the adapter's data instead of adding rows, and makes the
			// empty view visible.
			if (result.getIntValue("totalCount") == 0) {
				// 第一页就加载不到数据，显示空页面
				fetchThread.consulting.adapter.mData.clear();
				fetchThread.consulting.emptyView.setVisibility(View.VISIBLE);
			} else {

				for (Object obj : sectionArray) {
					try {
						// Each entry that is not a JSON object or throws while mapping is dropped
						// by the empty catch; entries before and after it still load.
						JSONObject info_objc = (JSONObject) obj;

						PolicyUnit item = new PolicyUnit();
						item.setPhone( info_objc.getString("phone") );
						item.setUnitName( info_objc.getString("unitName") );
						fetchThread.consulting.adapter.addItem(item);
					} catch (Exception e) {

					}
				}
			}
			fetchThread.consulting.adapter.notifyDataSetChanged();
			fetchThread.consulting.listView.setPullLoadEnable(true);
			// The footer is removed when there are 9 or fewer rows in total. For example, a first
			// page of 7 rows drops it, while 10 rows keep it.
			if (fetchThread.consulting.adapter.getCount() <= 9) {// 就一页
				fetchThread.consulting.listView
						.removeFooterView(fetchThread.consulting.listView.mFooterView);
			}
		}
		fetchThread.consulting.dismissLoading();
		fetchThread.consulting.resetListView();
	}

	@Override
	public void onFailure(Throwable exception) {
		super.onFailure(exception);
		// Code 1 is the case the error handlers here answer with a long toast.
		fetchThread.consulting.errorHandler.obtainMessage(1).sendToTarget();
		fetchThread.consulting.dismissLoading();
		fetchThread.consulting.resetListView();
	}

}
