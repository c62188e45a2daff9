/*
 * Handles one page of the list reply. It stores totalPages in the activity's offset, which
 * PeoplePageHandler compares pageNumber against, then appends each pageList entry as a Complain to
 * the adapter and refreshes the list. When totalCount is zero the adapter data is cleared and the
 * empty view is shown instead of the list.
 */
package com.belnoza.homeland.page.people;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Complain;
import com.belnoza.homeland.util.JsonUtils;

class PeopleListCallback extends com.async.http.client.TextResponseCallback {
	final PeopleActivity activity;

	PeopleListCallback(PeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String json) {
		activity.dismissLoading();
		JSONObject result = JSON.parseObject(json);
		// offset is updated even when the reply holds no rows.
		activity.offset = result.getIntValue("totalPages");
		JSONArray array = result.getJSONArray("pageList");
		// Rows are appended, not replaced, so a new search must clear mData first, as
		// PeopleSearchListener does before asking for page 1.
		if (result.getIntValue("totalCount") > 0) {
			for (Complain complain : JsonUtils
					.parseList(array, Complain.class)) {
				activity.adapter.addItem(complain);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);// 是否上拉加载执行
			activity.listView.setVisibility(View.VISIBLE);
			// With 9 or fewer rows loaded the footer view is removed; at 10 rows it stays.
			if (activity.adapter.getCount() <= 9) {
				activity.listView
						.removeFooterView(activity.listView.mFooterView);
			}
			activity.finishLoading();
			activity.dismissLoading();
		} else {
			activity.emptyView.setVisibility(View.VISIBLE);
			activity.adapter.mData.clear();
			activity.emptyView.setVisibility(View.VISIBLE);// 空显示
			activity.listView.setVisibility(View.INVISIBLE);// 列表不显示
		}
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// On failure only the loading indicator is dismissed, and the list keeps the rows it
		// already had.
		activity.dismissLoading();
	}
}
