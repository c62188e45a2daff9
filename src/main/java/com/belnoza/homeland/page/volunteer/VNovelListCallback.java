/*
 * Handles one page of the notice endpoint's JSON for VNovelActivity. It records the page count and
 * copies ten string fields of each entry into a VolunteerNotice row on the adapter. It then
 * refreshes the list, drops the loading dialog and finishes the refresh. Failures go to
 * errorHandler as message 1.
 */
package com.belnoza.homeland.page.volunteer;

import android.os.Message;
import android.view.View;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.VolunteerNotice;

class VNovelListCallback extends TextResponseCallback {

	final VNovelListThread thread;

	VNovelListCallback(VNovelListThread threadTEMP) {
		thread = threadTEMP;
	}

	@Override
	public void onSuccess(String content) {

		JSONObject data = JSON.parseObject(content);
		// totalPages drives the load-more stop check; a missing key reads as 0, so the next
		// load-more stops.
		thread.activity.pageOffset = data.getIntValue("totalPages");
		JSONArray items = data.getJSONArray("pageList");
		// Only an exact total of zero clears the rows and shows the empty view; otherwise rows are
		// appended after earlier pages.
		if (data.getIntValue("totalCount") == 0) {
			thread.activity.adapter.mData.clear();
			thread.activity.emptyView.setVisibility(View.VISIBLE);
		} else {
			for (Object k : items) {
				try {
					// An entry that is not a JSON object throws on this cast and is skipped; the
					// loop continues with the next one.
					JSONObject o = (JSONObject) k;
					VolunteerNotice volunteerNotice = new VolunteerNotice();
					volunteerNotice.setTitle(o.getString("title"));
					volunteerNotice.setPresentation(o.getString("presentation"));
					volunteerNotice.setContent(o.getString("content"));
					volunteerNotice.setAddress(o.getString("address"));
					volunteerNotice.setLinkman(o.getString("linkman"));
					volunteerNotice.setPhone(o.getString("phone"));
					volunteerNotice.setDeadline(o.getString("deadline"));
					volunteerNotice.setStart_time(o.getString("start_time"));
					volunteerNotice.setEnd_time(o.getString("end_time"));
					volunteerNotice.setLink(o.getString("link"));
					
					
					thread.activity.adapter.addItemVolunteerNotice(volunteerNotice);
					
				} catch (Exception e) {
				}
			}
		}
		thread.activity.adapter.notifyDataSetChanged();
		thread.activity.listView.setPullLoadEnable(true);
		// Nine or fewer rows removes the footer: one page of 4 notices shows no load-more footer.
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
		super.onFailure(e);
		// Message 1 makes the error handler dismiss loading and show the timeout toast.
		Message m = thread.activity.errorHandler.obtainMessage(1);
		m.sendToTarget();
		thread.activity.finishRefresh();
	}

}
