/*
 * Parses one page of the query reply into the query screen. The total page count goes into
 * startIndex for the page handler's stop check, and the total record count goes into queryType. A
 * zero total clears the list and shows the empty view; otherwise each entry becomes an
 * AreaResources appended to the adapter. Both success and failure end the refresh and load-more
 * states.
 */
package com.belnoza.homeland.page.gc;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.AreaResources;
import com.async.http.client.TextResponseCallback;

import java.util.Iterator;

class GcSfsQueryCallback extends TextResponseCallback {
	final GcSfsQueryThread queryThread;

	GcSfsQueryCallback(GcSfsQueryThread thread) {
		this.queryThread = thread;
	}

	@Override
	public void onSuccess(String responseBody) {
		if (!TextUtils.isEmpty(responseBody)) {
		
			JSONObject json = JSON.parseObject(responseBody);
			queryThread.activity.startIndex = json.getIntValue("totalPages");
			// 获取到pagelist
			JSONArray array = json.getJSONArray("pageList");
			queryThread.activity.queryType = json.getIntValue("totalCount");
			// 获取相应数据
			if (json.getIntValue("totalCount") == 0) {
				queryThread.activity.adapter.mData.clear();
				queryThread.activity.emptyView.setVisibility(View.VISIBLE);
			} else {
			
				Iterator<Object> It = array.iterator();

				for (; It.hasNext();) {
					try {
						// The empty catch skips any entry that is not a JSON object or fails to
						// map, so the rest of the page still loads.
						JSONObject news = (JSONObject) It.next();
						
						AreaResources areaResource = new AreaResources();
						areaResource.setTitle(news.getString("title"));
						areaResource.setContent(news.getString("content"));
						areaResource.setAddress(news.getString("address"));
						areaResource.setPhone(news.getString("phone"));
						areaResource.setPoint(news.getString("point"));
						queryThread.activity.adapter.addItemAreaResources(areaResource);
						
					} catch (Exception ignored) {
					}
				}
			}
			
			queryThread.activity.adapter.notifyDataSetChanged();

			queryThread.activity.listView.setPullLoadEnable(true);
			// 数据不足一页时移除底部加载视图
			if (queryThread.activity.adapter.getCount() > 9) {
			} else {
				// Nine rows or fewer means less than one full page (for example, 7 rows), so the
				// loading footer is removed; with 10 or more rows the footer stays.
				queryThread.activity.listView.removeFooterView(queryThread.activity.listView.mFooterView);
			}

		}
		// Also reached for an empty body, which leaves the list untouched.
		queryThread.activity.dismissLoading();
		queryThread.activity.finishRefreshAndLoad();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		queryThread.activity.loadHandler.obtainMessage(1).sendToTarget();
		
		queryThread.activity.finishRefreshAndLoad();
	}
}
