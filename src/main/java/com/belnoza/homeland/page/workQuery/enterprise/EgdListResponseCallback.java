/*
 * Turns the enterprise guide list reply into rows of the GeWorkGuideActivity_New list, reaching
 * the activity through the request thread's parent field. On success it parses the JSON, records
 * the page count, appends one EnterpriseGuideDetail per entry to the adapter, then adjusts the
 * footer and dialog. On failure it sends message 1 to the activity's refreshHandler. Both paths
 * end with the activity's finishLoading call.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.async.http.client.TextResponseCallback;
import com.belnoza.homeland.base.EnterpriseGuideDetail;

class EgdListResponseCallback extends TextResponseCallback { 
	final EgdListRequestThread request;

	EgdListResponseCallback(EgdListRequestThread thread) {
		request = thread;
	}

	// Called with the response body when the request succeeds
	@Override
	public void onSuccess(String content) {
		JSONObject json = JSON.parseObject(content);
		// pageCount is stored first so LoadMoreHandler can later tell when page has passed the
		// last page.
		request.parent.pageCount = json.getIntValue("totalPages");
		JSONArray array = json.getJSONArray("pageList");
		// A totalCount of zero or less clears the adapter, shows the empty view and hides the
		// list, so a search with no hits removes old rows.
		if (json.getIntValue("totalCount") <= 0) {
			request.parent.adapter.mData.clear();
			request.parent.adapter.notifyDataSetChanged();
			request.parent.emptyView.setVisibility(View.VISIBLE);
			request.parent.listView.setVisibility(View.GONE);
		} else {
			request.parent.listView.setVisibility(View.VISIBLE);
			// Rows are appended to what the adapter already holds; SearchClickListener2 clears
			// mData before a new search, while a load-more adds to the current rows.
			for (Object object : array) {
				// Each entry is mapped field by field; an entry that throws, for example one that
				// is not a JSON object, is skipped and later entries are still added.
				try{
					JSONObject obj = (JSONObject) object;
					EnterpriseGuideDetail guide = new EnterpriseGuideDetail();
					guide.setRespectiveIssue(obj.getString("respectiveIssue") );
					guide.setApproveItem(obj.getString("approveItem") );
					
					guide.setItemCode(obj.getString("itemCode") );
					guide.setNetOpenType(obj.getString("netOpenType") );
					guide.setTimeLimit(obj.getString("timeLimit") );
					guide.setLegalForTime(obj.getString("legalForTime") );
					guide.setApprovalBasedOn(obj.getString("approvalBasedOn") ); 
					 
					guide.setApprovalCondition(obj.getString("approvalCondition") );
					guide.setDealwithWay(obj.getString("dealwithWay") );
					guide.setRecStuff(obj.getString("recStuff") );
					guide.setReqTel(obj.getString("reqTel") );
					guide.setUnitName(obj.getString("unitName") );
					guide.setAcceptUnit(obj.getString("acceptUnit") );
					guide.setServiceObject(obj.getString("serviceObject") );
					guide.setWinWorkFlow(obj.getString("winWorkFlow") );
	
					guide.setOnlineWorkFlow(obj.getString("onlineWorkFlow") );
					guide.setLegalLimitDesc(obj.getString("legalLimitDesc") );
					guide.setLimitDesc(obj.getString("limitDesc") );
					guide.setServerType(obj.getString("serverType"));
					guide.setApproveAim(obj.getString("approveAim"));
					guide.setNetConsultLink(obj.getString("netConsultLink"));
					guide.setNetProcessLink(obj.getString("netProcessLink"));
					guide.setApprovalInformation(obj.getString("approvalInformation"));
					guide.setDeptName(obj.getString("deptName"));
					// netWorkState is read with getInteger, so a missing key gives null rather
					// than 0.
					guide.setNetWorkState(obj.getInteger("netWorkState"));
					guide.setNetOpenLink(obj.getString("netOpenLink"));
					guide.setNetSearchLink(obj.getString("netSearchLink"));
				    guide.setBusinessAddress(obj.getString("businessAddress"));
				    guide.setBusinessPhone(obj.getString("businessPhone"));
					request.parent.adapter.addItem(guide); 
				}catch(Exception e){;}
			}
		}
		request.parent.adapter.notifyDataSetChanged(); 
		request.parent.listView.setPullLoadEnable(true);
		// With 9 or fewer rows in total the footer is removed; for example a single result page of
		// 7 rows shows no load-more footer.
		if (request.parent.adapter.getCount() <= 9) {
			request.parent.listView
					.removeFooterView(request.parent.listView.mFooterView);
		}
		// The dialog reference is cleared after cancelling, so a later refresh starts with no
		// dialog.
		if (request.parent.loadingDialog != null) {
			request.parent.loadingDialog.cancel();
			request.parent.loadingDialog = null;
		}
		request.parent.finishLoading();
	}

	// Called when the request fails
	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		request.parent.refreshHandler.obtainMessage(1).sendToTarget();
		request.parent.finishLoading();
	}
}
