/*
 * Handles one page of the policy list request. totalPages is stored from the JSON reply. When
 * totalCount is positive, the pageList items are appended to the adapter; otherwise the
 * empty-state view shows. Both outcomes close the dialog and the pull refresh.
 */
package com.belnoza.homeland.page.infor;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PolicyFile;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class PolicyListCallBack extends AjaxCallBack{
   final PolicyActivity activity;
	
	PolicyListCallBack(PolicyActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		activity.finishRefresh();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object arg0) {
		String json = (String) arg0;
		JSONObject jsonObj = JSON.parseObject(json);
		// totalPages is stored before the count check, so it updates even for an empty result.
		activity.totalPages = jsonObj.getIntValue("totalPages");
		JSONArray jsonArr = jsonObj.getJSONArray("pageList");
		if (jsonObj.getIntValue("totalCount") > 0) {
			List<PolicyFile> policeyFileList = JsonUtils.parseList(jsonArr,
					PolicyFile.class);
			for (PolicyFile f : policeyFileList) {
				// Rows are appended rather than replacing existing ones, so successive pages
				// accumulate in the adapter.
				activity.adapter.addItem(f);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			// A total of nine rows or fewer, for example a first page of 7, removes the load-more
			// footer.
			if(activity.adapter.getCount() <= 9){
				activity.listView.removeFooterView(activity.listView.mFooterView);
			}
		} else {
			// With no results, the adapter is cleared and the list hidden, so earlier pages do not
			// stay on screen.
			activity.statusView.setVisibility(View.VISIBLE);
			activity.adapter.clearList();
			activity.listView.setVisibility(View.INVISIBLE);
		}
		activity.dismissDialog();
		activity.finishRefresh();
	}
}
