/*
 * Handles the response of a notice list request for CommunityNoticeListActivity. The JSON body's
 * totalPages goes to the activity. A positive totalCount appends the rows to its adapter;
 * otherwise the list is cleared and hidden behind the status view. Both success paths end the
 * refresh and close the dialog, and a failure closes the dialog and sends a timeout toast.
 */
package com.belnoza.homeland.page.community.notice;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.Notice;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class NoticeListCallBack extends AjaxCallBack {

	final CommunityNoticeListActivity activity;

	NoticeListCallBack(CommunityNoticeListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int strMsg, String errorMsg) {
		super.onFailure(t, strMsg, errorMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object t) {
		// The raw result is cast to String, so the request must deliver text.
		JSONObject jobj = JSON.parseObject((String) t);
		
		JSONArray jarr = jobj.getJSONArray("pageList");
		activity.setPage(jobj.getIntValue("totalPages"));
		if (jobj.getIntValue("totalCount") > 0) {
			List<Notice> datas = (List<Notice>) (List) JsonUtils.parseList(jarr,Notice.class);
			for (Notice notice : datas) {
				activity.adapter.addItem(notice);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);

			// With nine or fewer rows after appending, for example a first page of 7, the
			// load-more footer is taken off the list.
			if (activity.adapter.getCount() <= 9) {
				activity.listView.removeFooterView(activity.listView.mFooterView);
			}
		} else {
			activity.adapter.clearList();
			activity.statusView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.INVISIBLE);
		}

		activity.finishRefresh();
		activity.dismissDialog();

	}

}
