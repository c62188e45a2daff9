/*
 * Handles the asynchronous reply for one page of PZListActivity's exhibition list. It parses the
 * JSON body, records the total page count, and appends the page's rows to the adapter or shows the
 * empty-status view. Both outcomes dismiss the loading dialog, and failure also shows a toast.
 */
package com.belnoza.homeland.page.ge.pz;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Exhibition;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class PZListCallback  extends AjaxCallBack {

	final PZListActivity activity;

	PZListCallback(PZListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		// On failure the adapter is left as it was, and finishRefresh is not called.
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	@SuppressWarnings("unchecked")
	public void onSuccess(Object t) {
		// The response is cast to String, so the handler must deliver the body as text.
		JSONObject jsonObject = JSON.parseObject((String) t);
		JSONArray rows = jsonObject.getJSONArray("pageList");
		activity.setTotalPages(jsonObject.getIntValue("totalPages"));

		// The branch is chosen by totalCount, not by the size of pageList. A count of zero clears
		// the adapter and shows the status view in place of the list.
		if (jsonObject.getIntValue("totalCount") > 0) {
			List<Exhibition> list = JsonUtils.parseList(rows, Exhibition.class);
			// Rows are appended rather than replaced, so later pages add to earlier ones. A month
			// change clears the adapter before reloading.
			for (Exhibition bean : list) {
				activity.adapter.addItem(bean);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			// The footer is removed when nine or fewer items have been loaded in total. For
			// example, a first page of 5 rows drops the footer, while 10 rows keep it.
			if (activity.adapter.getCount() <= 9) {
				activity.listView.removeFooterView(activity.listView
						.mFooterView);
			}
		} else {
			activity.adapter.clearList();

			activity.statusView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.INVISIBLE);
		}
		// Both calls run in either branch, ending the pull refresh and closing the loading dialog.
		activity.finishRefresh();
		activity.dismissDialog();
	}


}
