/*
 * Applies one page of notice results to StreetActiveActivity. It reads the page and item totals
 * from the JSON reply, shows the empty view when the total is zero or less, and adds each parsed
 * notice to the adapter. It then re-enables pull loading and closes the loading state. A failure
 * sends message 1 to the activity's error handler.
 */
package com.belnoza.homeland.page.query.street;

import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

import java.util.Iterator;
import java.util.List;

class StreetActiveResponseCallback extends com.async.http.client.TextResponseCallback
{

	final StreetActiveRequestThread requestThread;

	StreetActiveResponseCallback(StreetActiveRequestThread streetactiverequestthread)
	{
		super();
		requestThread = streetactiverequestthread;
	}

	@Override
	public void onSuccess(String s)
	{
		JSONObject jsonobject = JSON.parseObject(s);
		requestThread.activity.totalPages = jsonobject.getIntValue("totalPages");
		// requestFlag receives the total item count from the reply, not a separate flag value.
		requestThread.activity.requestFlag = jsonobject.getIntValue("totalCount");
		JSONArray jsonarray = jsonobject.getJSONArray("pageList");
		// When the total count is zero or less, the old rows are cleared and the empty view is
		// shown in place of the list.
		if(jsonobject.getIntValue("totalCount") <= 0)
		{
			requestThread.activity.emptyView.setVisibility(View.VISIBLE);
			requestThread.activity.adapter.clearList();
			requestThread.activity.emptyView.setVisibility(View.VISIBLE);
			requestThread.activity.listView.setVisibility(View.GONE);
		}
		Iterator iterator = ((List) JsonUtils.parseList(jsonarray, Notice.class)).iterator();
		// Adds each parsed notice to the adapter in the order the reply lists them.
		do
		{
			if(!iterator.hasNext())
				break;
			Notice notice = (Notice)iterator.next();
			requestThread.activity.adapter.addItem(notice);
		} while(true);
		requestThread.activity.adapter.notifyDataSetChanged();
		requestThread.activity.listView.setPullLoadEnable(true);
		requestThread.activity.listView.setVisibility(View.VISIBLE);
		// With nine or fewer rows, for example a first page of 7, the list's footer view is
		// removed. With 10 or more rows it stays.
		if(requestThread.activity.adapter.getCount() <= 9)
			requestThread.activity.listView.removeFooterView(requestThread.activity.listView.mFooterView);
		requestThread.activity.dismissLoading();
		requestThread.activity.resetListView();
	}

	@Override
	public void onFailure(Throwable throwable)
	{
		super.onFailure(throwable);
		requestThread.activity.errorHandler.obtainMessage(1).sendToTarget();
	}
}
