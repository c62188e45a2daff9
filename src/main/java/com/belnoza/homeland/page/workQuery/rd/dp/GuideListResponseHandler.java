/*
 * Parses a paged JSON list reply into EnterpriseGuideDetail rows for the list screen reached
 * through the GuideListThread's activity, then resets that screen's loading state. On success it
 * stores totalPages. It then either appends one row per pageList entry or clears the adapter and
 * shows the empty view, refreshes the adapter, and removes the footer when the adapter holds fewer
 * than ten rows. On failure it posts message 1 to the activity's errorHandler and ends the list
 * refresh.
 */
package com.belnoza.homeland.page.workQuery.rd.dp;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.base.EnterpriseGuideDetail;

import java.util.Iterator;

class GuideListResponseHandler extends com.async.http.client.TextResponseCallback {
	final GuideListThread host;

	GuideListResponseHandler(GuideListThread guidelistthread) {
		super();
		this.host = guidelistthread;
	}

	@Override
	public void onSuccess(String s) {
		JSONObject jsonobject = JSON.parseObject(s);
		// getIntValue yields 0 when the key is missing, so a reply without totalPages reads as
		// zero pages.
		host.activity.totalPages = jsonobject.getIntValue("totalPages");
		JSONArray jsonarray = jsonobject.getJSONArray("pageList");
		// The branch is chosen by totalCount, not by the array size. With a nonzero count, rows
		// are appended to whatever the adapter already holds, so a later page adds to the earlier
		// ones. With 0, the adapter is emptied.
		if (jsonobject.getIntValue("totalCount") > 0) {
			host.activity.emptyView.setVisibility(View.GONE);
			host.activity.listView.setVisibility(View.VISIBLE);
			Iterator iterator = jsonarray.iterator();
			while (iterator.hasNext()) {
				// a malformed entry is skipped, the rest are still added
				try {
					// The cast sits inside the try, so a non-object entry throws and is skipped
					// like any other failing entry.
					JSONObject jsonobject2 = (JSONObject) iterator.next();
					EnterpriseGuideDetail item = new EnterpriseGuideDetail();
					item.setRespectiveIssue(jsonobject2.getString("respectiveIssue"));
					item.setApproveItem(jsonobject2.getString("approveItem"));
					item.setItemCode(jsonobject2.getString("itemCode"));
					item.setNetOpenType(jsonobject2.getString("netOpenType"));
					item.setTimeLimit(jsonobject2.getString("timeLimit"));
					item.setLegalForTime(jsonobject2.getString("legalForTime"));
					item.setApprovalBasedOn(jsonobject2.getString("approvalBasedOn"));
					item.setApprovalCondition(jsonobject2.getString("approvalCondition"));
					item.setDealwithWay(jsonobject2.getString("dealwithWay"));
					item.setRecStuff(jsonobject2.getString("recStuff"));
					item.setReqTel(jsonobject2.getString("reqTel"));
					item.setUnitName(jsonobject2.getString("unitName"));
					item.setAcceptUnit(jsonobject2.getString("acceptUnit"));
					item.setServiceObject(jsonobject2.getString("serviceObject"));
					item.setWinWorkFlow(jsonobject2.getString("winWorkFlow"));
					item.setOnlineWorkFlow(jsonobject2.getString("onlineWorkFlow"));
					item.setLegalLimitDesc(jsonobject2.getString("legalLimitDesc"));
					item.setLimitDesc(jsonobject2.getString("limitDesc"));
					item.setServerType(jsonobject2.getString("serverType"));
					item.setApproveAim(jsonobject2.getString("approveAim"));
					item.setNetConsultLink(jsonobject2.getString("netConsultLink"));
					item.setNetProcessLink(jsonobject2.getString("netProcessLink"));
					item.setApprovalInformation(jsonobject2.getString("approvalInformation"));
					item.setDeptName(jsonobject2.getString("deptName"));
					// Read with getInteger rather than getIntValue, so a missing netWorkState
					// gives null instead of 0.
					item.setNetWorkState(jsonobject2.getInteger("netWorkState"));
					item.setNetOpenLink(jsonobject2.getString("netOpenLink"));
					item.setNetSearchLink(jsonobject2.getString("netSearchLink"));
					item.setBusinessAddress(jsonobject2.getString("businessAddress"));
					item.setBusinessPhone(jsonobject2.getString("businessPhone"));
					host.activity.adapter.addItem(item);
				} catch (Exception e) {
				}
			}
		} else {
			host.activity.adapter.mData.clear();
			host.activity.adapter.notifyDataSetChanged();
			host.activity.emptyView.setVisibility(View.VISIBLE);
			host.activity.listView.setVisibility(View.GONE);
		}

		// Runs after either branch, so the rows appended above become visible.
		host.activity.adapter.notifyDataSetChanged();

		host.activity.listView.setPullLoadEnable(true);

		// Counts the adapter's total after appending, not just this page. With 9 rows or fewer,
		// for example a first page of 7, the footer is removed.
		if (host.activity.adapter.getCount() <= 9)
			// 如果返回数据不足10行
			host.activity.listView.removeFooterView(host.activity.listView.mFooterView);

		host.activity.hideLoading();

		host.activity.finishListRefresh();

	}

	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		// Posts code 1 to the activity's errorHandler, then ends the list refresh as the success
		// path does.
		host.activity.errorHandler.obtainMessage(1).sendToTarget();
		host.activity.finishListRefresh();
	}
}
