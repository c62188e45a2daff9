/*
 * On success with a non-empty body, parses the JSON into one ReceiveXFinfo, appends it to the
 * activity's adapter, re-enables pull loading, shows the list and drops the footer when the
 * adapter holds 9 or fewer items. Both outcomes close the loading dialog and call
 * finishRefreshAndLoad. On failure it also sends code 1 to queryHandler.
 */
package com.belnoza.homeland.page.gc;

import android.os.Message;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnoza.homeland.bean.ReceiveXFinfo;
import com.belnoza.homeland.util.JsonUtils;

class InteractionInfoCallback extends com.async.http.client.TextResponseCallback {
	final LoadInteractionInfoThread thread;

	InteractionInfoCallback(LoadInteractionInfoThread thread) {
		super();
		this.thread = thread;
	}

	@Override
	public void onSuccess(String body) {
		thread.activity.dismissLoading();
				
			// A null or empty body skips every list update; only the two calls after this block
			// run.
			if (!TextUtils.isEmpty(body)) {
				if (body != null && !"".equals(body)) {
					ReceiveXFinfo receiveXFinfo = (ReceiveXFinfo) JsonUtils.parseObject(body,
							ReceiveXFinfo.class);
					thread.activity.adapter.addItem(receiveXFinfo);
				} else {
					thread.activity.adapter.mData.clear();
					thread.activity.emptyView.setVisibility(TextView.VISIBLE);
				}
				thread.activity.adapter.notifyDataSetChanged();
				thread.activity.listView.setPullLoadEnable(true);
				thread.activity.listView.setVisibility(LinearLayout.VISIBLE);
				// Trace: a single result gives a count of 1, which is 9 or fewer, so the footer
				// view is removed.
				if(thread.activity.adapter.getCount()<=9){
					 thread.activity.listView.removeFooterView(thread.activity.listView.mFooterView);
				}
			}
		
		thread.activity.dismissLoading();
		thread.activity.finishRefreshAndLoad();
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		thread.activity.dismissLoading();
		// The failure is reported by sending code 1 to the activity's queryHandler.
		Message message = thread.activity.queryHandler.obtainMessage(1);
		message.sendToTarget();
		thread.activity.finishRefreshAndLoad();
	}
}
