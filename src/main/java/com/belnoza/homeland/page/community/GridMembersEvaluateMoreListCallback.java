/*
 * Applies one page of a grid member's evaluations to the full-list screen. It passes totalPages to
 * setCurrentPage, appends each parsed entry to the adapter and turns on pull-to-load; when
 * totalCount is zero it shows the status view instead. Both success paths finish the refresh and
 * close the dialog. A failure only closes the dialog and sends a timeout toast, without calling
 * finishRefresh.
 */
package com.belnoza.homeland.page.community;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.CommunityWaiterEvaluate;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

/**
 * @category  网格员  评价  更多 回调
 *
 */
class GridMembersEvaluateMoreListCallback extends AjaxCallBack<Object> {
	final GridMembersEvaluateMoreListActivity activity;

	GridMembersEvaluateMoreListCallback(GridMembersEvaluateMoreListActivity paramNeighbourhoodFavourActivity) {
		this.activity = paramNeighbourhoodFavourActivity;
	}

	@Override
	public void onFailure(Throwable error, int errorNo, String strMsg) {
		super.onFailure(error, errorNo, strMsg);
		this.activity.dismissDialog();
		this.activity.sendToastMessage("网络超时");
	}

	@Override
	public void onSuccess(Object obj) {
		JSONObject localJSONObject = JSON.parseObject((String) obj);
		JSONArray localJSONArray = localJSONObject.getJSONArray("pageList");
		int totalPages = localJSONObject.getIntValue("totalPages");
		this.activity.setCurrentPage(totalPages);
		// Entries go through addItem without clearing first, so successive pages build up in the
		// adapter.
		if (localJSONObject.getIntValue("totalCount") > 0){
			List<CommunityWaiterEvaluate> localCommunityWaiterReputations = (List<CommunityWaiterEvaluate>) (List) JsonUtils.parseList(localJSONArray, CommunityWaiterEvaluate.class);
			for (CommunityWaiterEvaluate localCommunityWaiterReputation : localCommunityWaiterReputations) {
				this.activity.adapter.addItem(localCommunityWaiterReputation);
			}
			this.activity.adapter.notifyDataSetChanged();
			this.activity.listView.setPullLoadEnable(true);
			this.activity.listView.setVisibility(View.VISIBLE);
			// With nine or fewer rows the footer view is removed: 7 rows remove it, while 12 keep
			// it.
			if(this.activity.adapter.getCount() <= 9){
				this.activity.listView.removeFooterView(this.activity.listView.mFooterView);
			}
		} else{
			// A zero total clears any rows from earlier loads and hides the list while keeping its
			// space.
			this.activity.adapter.clearList();
			this.activity.statusView.setVisibility(View.VISIBLE);
			this.activity.listView.setVisibility(View.INVISIBLE);
		}
		this.activity.finishRefresh();
		this.activity.dismissDialog();
	}
}
