/*
 * Handles the paged JSON reply of a guide-list request for ZWZXGuideActivity. It stores totalPages
 * on the activity. When totalCount is positive, it parses pageList into EnterpriseGuideDetail
 * rows, appends them, and shows the list. A count of zero empties the adapter and shows the status
 * view. Both outcomes end the refresh and the dialog, and a network failure closes the dialog and
 * shows a timeout toast.
 */
package com.belnoza.homeland.page.ge.zwzx.guide;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.base.EnterpriseGuideDetail;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class GuideListCallback extends AjaxCallBack{

	final ZWZXGuideActivity activity;
	
	GuideListCallback(ZWZXGuideActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable t, int errorNo,
			String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}
	
	@Override
	public void onSuccess(Object response) {
		// The reply is cast to String, so the callback expects a text body.
		JSONObject jsonObject = JSON.parseObject((String) response);
		activity.totalPages = jsonObject.getIntValue("totalPages");
		JSONArray pageArray = jsonObject.getJSONArray("pageList");
		int totalCount = jsonObject.getIntValue("totalCount");
		activity.setTotalPages(jsonObject.getIntValue("totalPages"));
		// totalCount, not the size of pageList, decides the branch; for example, a reply with
		// totalCount 0 clears the rows even if earlier pages were loaded.
		if (totalCount > 0) {
			List<EnterpriseGuideDetail> guidList = JsonUtils.parseList(
					pageArray, EnterpriseGuideDetail.class);
			for (EnterpriseGuideDetail guideDetail : guidList) {
				activity.adapter.addItem(guideDetail);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			// With 9 or fewer rows in total the load-more footer is removed; with 25 it stays for
			// further pages.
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
