/*
 * Fills the PFScreenActivity list from one page reply. The JSON body gives totalPages, stored as
 * loadedCount, and a pageList whose entries are appended to the adapter as PolicyUnit rows. A
 * totalCount of 0 instead clears the adapter and shows the empty view. Success always ends by
 * hiding the loader and resetting the list view.
 */
package com.belnoza.homeland.page.ge;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyUnit;

/** 请求回调 */
final class PFScreenFetchCallback extends com.async.http.client.TextResponseCallback {

	final PFScreenFetchThread fetchThread;

	PFScreenFetchCallback(PFScreenFetchThread fetchThread) {
		this.fetchThread = fetchThread;
	}

	@Override
	public void onSuccess(String response) {
		if (!TextUtils.isEmpty(response)) {
			JSONObject result = JSON.parseObject(response);
			// 总页数
			fetchThread.activity.loadedCount = result
					.getIntValue("totalPages");
			JSONArray sectionArray = result.getJSONArray("pageList");
			// Only totalCount decides the empty case; pageList is not read when it is 0.
			if (result.getIntValue("totalCount") == 0) {
				// 第一页就加载不到数据，显示空页面
				fetchThread.activity. adapter.mData.clear();
				fetchThread.activity.emptyView.setVisibility(View.VISIBLE);
			} else {

				// An entry that is not a JSON object or fails to map is dropped by the empty
				// catch, and the rest still load.
				for (Object obj : sectionArray) {
					try {
						JSONObject info_objc = (JSONObject) obj;

						PolicyUnit item = new PolicyUnit();
						item.setPhone( info_objc.getString("phone") );
						item.setUnitName( info_objc.getString("unitName") );
						fetchThread.activity.adapter.addItem(item);
					} catch (Exception e) {

					}
				}
			}
			fetchThread.activity.adapter.notifyDataSetChanged();
			fetchThread.activity.listView.setPullLoadEnable(true);
			// Nine rows or fewer in total removes the footer; ten or more keeps it.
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
