/*
 * Handles a page response for the recommendation list. It parses the JSON, stores the server's
 * totalPages, and appends the pageList rows and shows the list when totalCount is positive.
 * Otherwise it clears and hides the list. Both success and failure dismiss the loading dialog.
 */
package com.belnoza.homeland.page.theme;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ActivityUserRecommend;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class RecommendListCallback extends AjaxCallBack<Object> {

	final MyActivityRecommendList activity ;
	RecommendListCallback(MyActivityRecommendList activity){
		this.activity = activity ;
	}

	@Override
	public void onFailure(Throwable t, int errorNo, String strMsg) {
		super.onFailure(t, errorNo, strMsg);
		activity.dismissDialog();
		activity.sendToastMessage("网络超时"); 
	} 

	@Override
	public void onSuccess(Object t) {

		// The body is cast to String, so a response of another type throws a ClassCastException.
		String responseStr = (String) t;
		JSONObject jsonObject = JSON.parseObject(responseStr);
		JSONArray rows = jsonObject.getJSONArray("pageList");
		// fastjson's getIntValue gives 0 for a missing key, so a missing totalCount takes the
		// clear-and-hide branch.
		activity.setCurrentPage(jsonObject.getIntValue("totalPages"));

		if(jsonObject.getIntValue("totalCount") > 0){
			//展现数据
			List<ActivityUserRecommend> activities =  (List<ActivityUserRecommend>) JsonUtils.parseList(rows, ActivityUserRecommend.class);
			for(ActivityUserRecommend ud : activities){
				// Rows are appended, not replaced, so later pages extend the list; callers clear
				// it before loading page 1.
				activity.adapter.addItem(ud);
			}
			activity.adapter.notifyDataSetChanged();
			activity.listView.setPullLoadEnable(true);
			activity.listView.setVisibility(View.VISIBLE);

			// With 9 rows or fewer in total, the load-more footer is removed; e.g. a first page of
			// 7 rows shows no footer.
			if(activity.adapter.getCount() <= 9){
				activity.listView.removeFooterView(activity.listView.mFooterView);
			}
		}else{
			activity.adapter.clearList();
			activity.listView.setVisibility(View.INVISIBLE);
		}
		activity.finishRefresh();
		activity.dismissDialog(); 
	} 
}
