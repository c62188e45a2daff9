/*
 * Handles the HTTP response for one work item's detail. On success it parses the JSON object,
 * fills the activity's text views and vote radios, and shows the evaluation panel only for a
 * finished case. In both outcomes it hands the loading state back to the activity: success
 * dismisses the dialog directly, and failure posts to the activity's handler.
 */
package com.belnoza.homeland.page.workQuery.enterprise;

import android.view.View;
import android.widget.LinearLayout;

import com.async.http.client.TextResponseCallback;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;

class WorkDetailCallback extends TextResponseCallback {
	final WorkDetailLoadThread host;

	WorkDetailCallback(WorkDetailLoadThread host) {
		super();
		this.host = host;
	}

	@Override
	public void onSuccess(String arg0) {
		// The parse runs outside the try, so only the field mapping below is guarded.
		JSONObject jo = JSON.parseObject(arg0);
		try {
			host.activity.evaluation = jo.getString("id");
			host.activity.lsh.setText(jo.getString("control_seq"));
			host.activity.sxm.setText(jo.getString("approve_item"));
			host.activity.sxbh.setText(jo.getString("item_code"));
			host.activity.conditions.setText(jo.getString("accept_date"));
			host.activity.cdsj.setText(jo.getString("announce_finish_time"));
			host.activity.cnsx.setText(jo.getString("finish_time_limit") + "工作日");

			// getIntValue yields 0 when the key is absent, so 0 means no vote yet.
			host.activity.rating = jo.getIntValue("vote_grade");
			host.activity.checkRadio(host.activity.rating);

			// Once a grade exists, the group and all three buttons are disabled so the recorded
			// vote cannot be changed.
			if (host.activity.rating != 0) {
				host.activity.gzfwRadioGroup.setEnabled(false);
				host.activity.wyRadioButton.setEnabled(false);
				host.activity.jbmyRadioButton.setEnabled(false);
				host.activity.byRadioButton.setEnabled(false);
			}

			LinearLayout fwpj = (LinearLayout) host.activity
					.findViewById(R.id.fwpj);
			// The panel is visible only when the current link is exactly "结束"; every other value,
			// including null, hides it.
			if ("结束".equals(host.activity.currentLink)) {
				fwpj.setVisibility(View.VISIBLE);
			} else {
				fwpj.setVisibility(View.GONE);
			}
			
		} catch (Exception e) {
		}
		// This runs whether or not the mapping above threw, so the dialog is not left open after a
		// partial fill.
		host.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable arg0) {
		super.onFailure(arg0);
		// Failure sends code 1 to the activity's emptyHandler instead of touching views from this
		// callback.
		host.activity.emptyHandler.obtainMessage(1).sendToTarget();
	}
}
