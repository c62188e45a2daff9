/*
 * Handles the text reply of a commercial-license query for CommercialLicenseActivity. The reply is
 * parsed as a JSON array, each element becomes a CommercialLicense, and each one is appended to
 * the adapter. A null reply or an empty array makes the status view visible instead. Afterwards
 * the list is refreshed, pull-to-load is enabled, and the dialog and refresh indicator are ended.
 * A failed request closes the dialog and shows a toast.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.belnoza.homeland.bean.CommercialLicense;
import com.belnoza.homeland.util.JsonUtils;

import java.util.List;

class CommercialLicenseCallback extends TextResponseCallback{

	final CommercialLicenseActivity activity;
	
	CommercialLicenseCallback(CommercialLicenseActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String response) {
		if(response == null){
			activity.statusView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.GONE);
		} else {
			JSONArray jsonArray = JSON.parseArray(response);
			// An empty array counts the same as no reply; rows are appended, so earlier pages stay
			// in the adapter.
			if (jsonArray != null && jsonArray.size() > 0) {
				List<CommercialLicense> comList = JsonUtils.parseList(jsonArray, CommercialLicense.class);
				for(CommercialLicense c: comList){
					activity.adapter.addItem(c);
				}
			}else{
				activity.statusView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.GONE);
			}
			
		}
		activity.adapter.notifyDataSetChanged();
		activity.listView.setPullLoadEnable(true);
		activity.listView.setVisibility(View.VISIBLE);
		// With 9 or fewer rows the load-more footer is removed; for example, 12 rows keep it.
		if (activity.adapter.getCount() <= 9) {
			activity.listView.removeFooterView(activity.listView.mFooterView);
		}
		activity.dismissDialog();
		activity.finishRefresh();
	}
	
	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		activity.dismissDialog();
		activity.sendToastMessage("请求失败");
		
	}

}
