/*
 * Handles one page of work query results. It stores totalPages in the activity's itemCount, which
 * the load-more handler compares with pageIndex. It appends the parsed BizarchivesShow records to
 * the adapter, then updates list visibility, the footer, the loading indicator and the refresh
 * state. A failure dismisses loading, sends code 1 to errorHandler and stops the refresh.
 */
package com.belnoza.homeland.page.workQuery.rd;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.BizarchivesShow;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class RDWorkQueryInfoFetchCallback extends com.async.http.client.TextResponseCallback
{
	final RDWorkQueryInfoFetchThread fetchThread;
	
	RDWorkQueryInfoFetchCallback(RDWorkQueryInfoFetchThread rdworkqueryinfofetchthread)
	{
		super();
		fetchThread = rdworkqueryinfofetchthread;
	}

	public void onSuccess(String s)
	{
		JSONObject object = JSON.parseObject(s);
		
		fetchThread.activity.itemCount = object.getIntValue("totalPages");
		JSONArray array = object.getJSONArray("pageList");
		int i = object.getIntValue("totalCount");
		// A totalCount of 0, or a negative one, counts as no results: the data is cleared and the
		// null text is shown.
		if (i <= 0)
		{
			fetchThread.activity.adapter.mData.clear();
			fetchThread.activity.nullText.setVisibility(View.VISIBLE);
			// The list is set VISIBLE again further down, after the adapter has been notified.
			fetchThread.activity.listView.setVisibility(View.GONE);
		} else
		{
			List<BizarchivesShow> list;
			// A parse error is only printed. Records added before the error stay in the adapter,
			// and the steps below still run.
			try
			{
				list = JsonUtils.parseList(array,
						BizarchivesShow.class);
				for (BizarchivesShow bizarchivesshow : list)
					fetchThread.activity.adapter.addItemBizarchiveShow(bizarchivesshow);


			} catch (Exception exception)
			{
				exception.printStackTrace();
			}
		}
		fetchThread.activity.adapter.notifyDataSetChanged();
		// Worked example: 5 records give 5 <= 9, so the footer is removed. A full page of 10 keeps
		// it.
		fetchThread.activity.listView.setPullLoadEnable(true);
		fetchThread.activity.listView.setVisibility(View.VISIBLE);
		// less than a full page: nothing more to load
		if (fetchThread.activity.adapter.getCount() <= 9)
			fetchThread.activity.listView.removeFooterView(fetchThread.activity.listView.mFooterView);

		// Every successful reply, including an empty one, ends by hiding loading and stopping the
		// list refresh.
		fetchThread.activity.dismissLoading();
		fetchThread.activity.stopListRefresh();
	}

	public void onFailure(Throwable throwable)
	{
		super.onFailure(throwable);
		fetchThread.activity.dismissLoading();
		fetchThread.activity.errorHandler
				.obtainMessage(1).sendToTarget();
		fetchThread.activity.stopListRefresh();
	}
}
