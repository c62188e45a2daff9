/*
 * Handles the text response of an institution list request for a DpScreenActivity. onSuccess
 * parses the JSON body and passes totalPages to setPage. When totalCount is 0 it clears the
 * adapter and shows the status view; otherwise it appends the pageList entries to the adapter as
 * PartyInstitution objects. onFailure shows a toast instead. Both paths end with dismissDialog and
 * finishRefresh, so the dialog and refresh state are reset either way.
 */
package com.belnoza.homeland.page.query.party;

import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.PartyInstitution;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class InstitutionListCallback extends TextResponseCallback {
	final DpScreenActivity activity;

	InstitutionListCallback(DpScreenActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String responseBody) {
		JSONObject object = JSON.parseObject(responseBody);
		activity.setPage(object.getIntValue("totalPages"));
		
		JSONArray array = object.getJSONArray("pageList");
		if (object.getIntValue("totalCount") == 0) {
			activity.adapter.clearList();
			activity.statusView.setVisibility(View.VISIBLE);
		} else {
			if (array != null) {
				List<PartyInstitution> array2 = (List<PartyInstitution>) (List) JsonUtils.parseList(array, PartyInstitution.class);
				for (PartyInstitution name : array2) {
					activity.adapter.addItem(name);
				}
			}
		}

		activity.adapter.notifyDataSetChanged();
		activity.listView.setPullLoadEnable(false);
		activity.listView.setVisibility(View.VISIBLE);
		
		// With nine or fewer rows in the adapter, for example 7 after the first page, the list's
		// footer view is removed.
		if(activity.adapter.getCount() <= 9){
			activity.listView.removeFooterView(activity.listView.mFooterView);
		}
		
		activity.dismissDialog();
		activity.finishRefresh();
	}
	
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		activity.dismissDialog();
		activity.finishRefresh();
		activity.sendToastMessage("请求失败");
	}
}
