/*
 * Parses the service-organisation list reply into ServiceOrg rows on the street screen. It then
 * refreshes the adapter, removes the footer for short lists, dismisses the loading dialog and
 * stops the pull animations. A failure posts code 1 to the screen's errorHandler, which dismisses
 * the dialog and shows the timeout toast, and also stops the pull animations.
 */
package com.belnoza.homeland.page.workQuery.street;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceOrg;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class OrgListCallback extends com.async.http.client.TextResponseCallback {
	
	final OrgListThread thread;

	OrgListCallback(OrgListThread orglistthread) {
		super();
		this.thread = orglistthread;
	}

	@Override
	public void onSuccess(String s) {

		JSONObject jsonobject = JSON.parseObject(s);
		thread.activity.totalPages = jsonobject.getIntValue("totalPages");

		JSONArray jsonarray = jsonobject.getJSONArray("pageList");
		// With totalCount 0, the adapter is cleared and the empty view shown. Otherwise rows are
		// appended after any already held, so a second page adds to the first.
		if (jsonobject.getIntValue("totalCount") == 0) {

			thread.activity.adapter.mData.clear();
			thread.activity.emptyView.setVisibility(View.VISIBLE);

		} else {

			List<ServiceOrg> data = JsonUtils.parseList(jsonarray, ServiceOrg.class);
			for(ServiceOrg org : data) {
				thread.activity.adapter.addItem(org);
			}
			
		}

		thread.activity.adapter.notifyDataSetChanged();

		// Counts the adapter's total after appending: 9 rows or fewer, for example 4
		// organisations, removes the footer.
		if (thread.activity.adapter.getCount() <= 9)
			// 如果返回数据不足10行
			thread.activity.listView.removeFooterView(thread.activity.listView.mFooterView);

		thread.activity.dismissLoading();

		thread.activity.stopLoading();

	}

	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		thread.activity.errorHandler.obtainMessage(1).sendToTarget();
		thread.activity.stopLoading();
	}
}
