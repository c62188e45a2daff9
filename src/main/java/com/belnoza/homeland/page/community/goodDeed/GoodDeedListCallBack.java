/*
 * Handles the response to the good-deed list request. On success it parses the JSON body and
 * stores totalPages. If totalCount is positive it appends the parsed GoodDeed items to the
 * activity's adapter; otherwise it clears the list and shows the status view. Both paths end by
 * finishing the refresh and dismissing the dialog, while a failure dismisses the dialog and shows
 * a timeout toast.
 */
package com.belnoza.homeland.page.community.goodDeed;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.GoodDeed;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

class GoodDeedListCallBack extends AjaxCallBack {
final GoodDeedListActivity activity;

GoodDeedListCallBack(GoodDeedListActivity goodDeedListActivity) {
	 this.activity=goodDeedListActivity;
}

@Override
public void onFailure(Throwable t, int strMsg, String errorMsg) {
	super.onFailure(t, strMsg, errorMsg);		
	activity.dismissDialog();
	activity.sendToastMessage("网络超时");
}

@Override
public void onSuccess(Object t) {
	// The body must be a JSON object string carrying pageList, totalPages and totalCount.
	JSONObject j = JSON.parseObject((String) t);
	
	JSONArray jArray = j.getJSONArray("pageList");
	
	activity.setPage(j.getIntValue("totalPages"));
	List<GoodDeed> listData = null;
	if (j.getIntValue("totalCount") > 0) {
		listData = (List<GoodDeed>) (List) JsonUtils.parseList(jArray,	GoodDeed.class);
		for (GoodDeed gd : listData) {
				// Items are appended, not replaced, so each further page extends the list already
				// shown.
				activity.adapter.addItem(gd);
		}
		activity.adapter.notifyDataSetChanged();
		activity.listView.setPullLoadEnable(true);
		activity.listView.setVisibility(View.VISIBLE);		
		// With nine or fewer rows in total the footer is removed. For example, a first page of 7
		// items shows no load-more footer, while 10 items keep it.
		if (activity.adapter.getCount() <= 9) {
			activity.listView.removeFooterView(activity.listView.mFooterView);
		}
	} else {
		// 清除原有的adapter内容
		activity.adapter.clearList();
		activity.statusView.setVisibility(View.VISIBLE);
		activity.listView.setVisibility(View.INVISIBLE);
	}
	activity.finishRefresh();
	activity.dismissDialog();
}
}
