/*
 * Handles the text reply of a commerce lookup for CommerceListActivity. A reply that parses to one
 * CommerceInfo with a non-null getZch value becomes a single adapter row. A null reply, or a reply
 * that fails that check, makes the status view visible. Either way the list is refreshed, paging
 * is switched off, and the loading dialog and pull-refresh are ended. A failed request closes the
 * dialog and shows a toast.
 */
package com.belnoza.homeland.page.ge.zwzx;

import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.belnoza.homeland.bean.CommerceInfo;
import com.belnoza.homeland.util.JsonUtils;

class CommerceListCallback extends TextResponseCallback{

	final CommerceListActivity activity;
	
	CommerceListCallback(CommerceListActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onSuccess(String response) {
		if(response == null){
			activity.statusView.setVisibility(View.VISIBLE);
			activity.listView.setVisibility(View.GONE);
		} else {
			CommerceInfo commerceInfo = JsonUtils.parseObject(response,
					CommerceInfo.class);
			if (commerceInfo != null && commerceInfo.getZch() != null) {
				activity.adapter.addItem(commerceInfo);
			}else{
				activity.statusView.setVisibility(View.VISIBLE);
				activity.listView.setVisibility(View.GONE);
			}
			
		}
		activity.adapter.notifyDataSetChanged();
		// A lookup yields at most one record, so there is never a further page to pull.
		activity.listView.setPullLoadEnable(false);
		activity.listView.setVisibility(View.VISIBLE);
		// The footer only serves paging, so it is dropped for short lists; for example a single
		// result gives a count of 1, which is at most 9.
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
