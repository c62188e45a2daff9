/*
 * Turns one page of the screen endpoint's JSON into ServiceProduct rows on the activity's adapter.
 * It then refreshes the list, dismisses loading and finishes the refresh. On failure it sends
 * message 1 to the activity's errorHandler.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Message;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.ServiceProduct;

class LeftInstitutionScreenCallback extends TextResponseCallback {

	final LeftInstitutionScreenThread thread;

	LeftInstitutionScreenCallback(LeftInstitutionScreenThread threadTEMP) {
		thread = threadTEMP;
	}

	@Override
	public void onSuccess(String content) {
		JSONObject data = JSON.parseObject(content);
		// totalPages feeds the load-more stop check; fastjson's getIntValue yields 0 for a missing
		// key, so the next load-more stops.
		thread.activity.pageOffset = data.getIntValue("totalPages");
		JSONArray items = data.getJSONArray("pageList");
		// Only an exact total of zero clears the rows; otherwise entries are appended after those
		// of earlier pages.
		if (data.getIntValue("totalCount") == 0) {
			thread.activity.adapter.mData.clear();
		} else {
			for (Object k : items) {
				try {
					// An element that is not a JSON object fails this cast and is skipped, while
					// the loop continues.
					JSONObject o = (JSONObject) k;
					
					ServiceProduct product = new ServiceProduct();
					product.setId(o.getIntValue("id"));
					product.setCategory(o.getString("cname"));
					
					
					thread.activity.adapter.addItem(product);
					
				} catch (Exception e) {
				}
			}
		}
		thread.activity.adapter.notifyDataSetChanged();
		thread.activity.listView.setPullLoadEnable(true);
		// With nine or fewer rows the footer is removed, so a single short page shows no load-more
		// footer.
		if (thread.activity.adapter.getCount() <= 9) {
			thread.activity.listView
					.removeFooterView(thread.activity.listView.mFooterView);
		}
		thread.activity.dismissLoading();
		thread.activity.finishRefresh();
	}

	@Override
	public void onFailure(Throwable e) {
		super.onFailure(e);
		Message m = thread.activity.errorHandler.obtainMessage(1);
		m.sendToTarget();
		thread.activity.finishRefresh();
	}

}
