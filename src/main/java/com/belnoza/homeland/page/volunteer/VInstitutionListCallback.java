/*
 * Handles one page of the query endpoint's JSON for VInstitutionActivity. It records the page
 * count, appends an AreaResources row per entry, refreshes the list and drops the loading dialog,
 * then finishes the refresh. Failures go to errorHandler as message 1.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Message;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.AreaResources;

class VInstitutionListCallback extends TextResponseCallback {

	final VInstitutionListThread thread;

	VInstitutionListCallback(VInstitutionListThread threadTEMP) {
		thread = threadTEMP;
	}

	@Override
	public void onSuccess(String content) {

		JSONObject data = JSON.parseObject(content);
		// totalPages drives the load-more stop check; a missing key reads as 0, so the next
		// load-more stops.
		thread.activity.pageOffset = data.getIntValue("totalPages");
		JSONArray items = data.getJSONArray("pageList");
		// A total of zero or less clears the rows and shows the empty view; otherwise rows are
		// appended to earlier pages.
		if (data.getIntValue("totalCount") <= 0) {
			thread.activity.adapter.mData.clear();
			thread.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			for (Object k : items) {
				try {
					// An entry that is not a JSON object throws on this cast and is skipped
					// without ending the loop.
					JSONObject o = (JSONObject) k;
					AreaResources areaResource = new AreaResources();
					areaResource.setTitle(o.getString("title"));
					areaResource.setAddress(o.getString("address"));
		     		areaResource.setPhone(o.getString("phone"));
					areaResource.setPoint(o.getString("point"));
					areaResource.setContent(o.getString("content"));
					
					
					thread.activity.adapter.addItemAreaResources(areaResource);
					
				} catch (Exception e) {
				}
			}
		}
		thread.activity.adapter.notifyDataSetChanged();
		thread.activity.listView.setPullLoadEnable(true);
		// Nine or fewer rows removes the footer: one page of 5 results shows no load-more footer.
		if (thread.activity.adapter.getCount() <= 9) {
			thread.activity.listView
					.removeFooterView(thread.activity.listView.mFooterView);
		}
		// The null check covers load-more pages, whose handler clears the dialog reference before
		// posting the request.
		if (thread.activity.loadingDialog != null) {
			thread.activity.loadingDialog.cancel();
			thread.activity.loadingDialog = null;
		}
		thread.activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable e) {
		// Message 1 makes the error handler dismiss loading and show the timeout toast.
		super.onFailure(e);
		Message m = thread.activity.errorHandler.obtainMessage(1);
		m.sendToTarget();
		thread.activity.finishRefresh();
	}

}
