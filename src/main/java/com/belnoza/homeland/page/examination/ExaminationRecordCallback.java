/*
 * Handles a page of examination records from the server. When records exist, the parsed pageList
 * entries are appended to the adapter and the list is shown. An empty result clears the adapter
 * and shows the status view instead. Both success branches end by stopping the refresh and closing
 * the dialog, and so does failure.
 */
package com.belnoza.homeland.page.examination;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Examination;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * 体检记录网络请求回调
 */
class ExaminationRecordCallback extends AjaxCallBack<Object> {

	final ExaminationRecordActivity activity;

	ExaminationRecordCallback( ExaminationRecordActivity activity ) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		activity.finishRefresh();
		activity.dismissDialog();
        activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object t) {
		JSONObject json = JSON.parseObject((String) t);
		JSONArray jsonArray = json.getJSONArray("pageList");
		// The page count is set before the count check, so it is updated even when no records came
		// back.
		this.activity.setPage(json.getIntValue("totalPages"));
		// Whether there are records is judged by totalCount, not by the length of pageList.
		if (json.getIntValue("totalCount") > 0) {
			List<Examination> examinationList = JsonUtils.parseList(jsonArray, Examination.class);
			// Items are appended, not replaced, so earlier pages stay in the list.
			// SearchClickListener clears the adapter before a new search.
			for (Examination b : examinationList) {
				this.activity.adapter.addItem(b);
			}
			this.activity.adapter.notifyDataSetChanged();
			this.activity.listView.setPullLoadEnable(true);
			this.activity.listView.setVisibility(View.VISIBLE);

			// With 9 or fewer rows in total, for example a first page of 7, the footer view is
			// removed even though load-more was enabled just above.
			if (this.activity.adapter.getCount() <= 9) {
				this.activity.listView.removeFooterView(this.activity.listView.mFooterView);
			}
		} else {
			this.activity.adapter.clearList();
			
			this.activity.statusView.setVisibility(View.VISIBLE);
			this.activity.listView.setVisibility(View.INVISIBLE);
		}
		
		this.activity.finishRefresh();
		this.activity.dismissDialog();
	}
}
