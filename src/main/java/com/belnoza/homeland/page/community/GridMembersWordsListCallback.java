/*
 * Applies one page of a grid member's messages to the message list screen, in the same way as the
 * full evaluation list. totalPages goes to setCurrentPage, parsed CommunityWaiterConsult entries
 * are appended and pull-to-load is turned on. When totalCount is zero, the status view replaces
 * the list. Success always finishes the refresh and closes the dialog; failure closes the dialog
 * and sends a timeout toast.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityWaiterConsult;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * @category 网格员 留言板  列表后台回调
 *
 */
class GridMembersWordsListCallback extends AjaxCallBack<Object> {
	final GridMembersWordsListActivity activity;

	GridMembersWordsListCallback(GridMembersWordsListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(Throwable error, int errorNo, String strMsg) {
		super.onFailure(error, errorNo, strMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object obj) {
		JSONObject paramJSONObject = JSON.parseObject((String) obj);
		JSONArray jsonArray = paramJSONObject.getJSONArray("pageList");
		int totalPages = paramJSONObject.getIntValue("totalPages");
		activity.setCurrentPage(totalPages);
		if (paramJSONObject.getIntValue("totalCount") > 0){
			List<CommunityWaiterConsult> communityWaiterConsults = (List<CommunityWaiterConsult>) (List) JsonUtils.parseList(jsonArray, CommunityWaiterConsult.class);
			for (CommunityWaiterConsult communityWaiterConsult : communityWaiterConsults) {
				activity.adapter.addItem(communityWaiterConsult);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);
			// Nine or fewer rows in the adapter removes the footer view; for example, 5 rows
			// remove it and 10 keep it.
			if(activity.adapter.getCount() <= 9){
				activity.listView.removeFooterView(activity.listView.mFooterView);
			}
		}else{
			// A zero total clears rows left from earlier loads and hides the list while keeping
			// its space.
			activity.adapter.clearList();
			activity.statusView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.INVISIBLE);
		}
		activity.finishRefresh();
		activity.dismissDialog();
	}
}
