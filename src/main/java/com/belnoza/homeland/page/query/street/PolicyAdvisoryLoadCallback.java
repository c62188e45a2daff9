/*
 * Handles the reply to the advisory-by-id request sent by PolicyAdvisoryLoadThread. It fills a new
 * PolicyAdvisory on the owning activity and copies its fields into that activity's views. A
 * successful reply also sets the activity's selectedIndex from voteGrade and shows the fwpj layout
 * only for reply status "1". A failure asks the activity's messageHandler for the timeout notice.
 * Both paths end by dismissing the loading indicator.
 */
package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyAdvisory;

class PolicyAdvisoryLoadCallback extends com.async.http.client.TextResponseCallback {

	final PolicyAdvisoryLoadThread loadThread;

	PolicyAdvisoryLoadCallback(PolicyAdvisoryLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public void onSuccess(String t) {
		// For an empty body the parsed object goes unused, and only the title view gets a fixed
		// notice.
		JSONObject ob = (JSONObject) JSON.parseObject(t);
		if (t.length() <= 0) {
			loadThread.activity.sxmView.setText("获取不到内容，相关信息可能已经失效。");
		} else {
			loadThread.activity.advisory = new PolicyAdvisory();
			loadThread.activity.advisory.setId(ob.getLong("id"));
			loadThread.activity.advisory.setTitle(ob.getString("title"));
			loadThread.activity.advisory.setReplyStatus(ob.getString("replyStatus"));
			loadThread.activity.advisory.setReplyContent(ob.getString("replyContent"));
			loadThread.activity.advisory.setReplyTime(ob.getString("replyTime"));
			loadThread.activity.advisory.setVoteGrade(ob.getString("voteGrade"));
			loadThread.activity.advisory.setUnitName(ob.getString("unitName"));
			loadThread.activity.advisory.setInsertTime(ob.getString("insertTime"));
			// A missing or empty name is replaced by a fixed anonymous label before it is stored.
			String name = ob.getString("name");
			if (TextUtils.isEmpty(name)) {
				name = "匿名";
			}
			loadThread.activity.advisory.setName(name);
			loadThread.activity.advisory.setPhone(ob.getString("phone"));
			loadThread.activity.advisory.setContent(ob.getString("content"));

			loadThread.activity.sxmView.setText(loadThread.activity.advisory.getTitle());

			String replyStatus = loadThread.activity.advisory.getReplyStatus();

			loadThread.activity.sxbhView.setText(loadThread.activity.getReplyText(replyStatus));

			loadThread.activity.stateView.setText(loadThread.activity.advisory
					.getReplyContent());
			loadThread.activity.conditionsView.setText(loadThread.activity
					.formatDate(loadThread.activity.advisory.getReplyTime()));
			loadThread.activity.unitNameView.setText(loadThread.activity.advisory.getUnitName());
			loadThread.activity.insertTimeView.setText(loadThread.activity
					.formatDate(loadThread.activity.advisory.getInsertTime()));
			// selectedIndex also holds the current rating. A null voteGrade gives 0, while "2"
			// gives 2. A non-numeric grade makes Integer.valueOf throw NumberFormatException.
			loadThread.activity.selectedIndex = loadThread.activity.advisory.getVoteGrade() == null ? 0
					: Integer.valueOf(loadThread.activity.advisory.getVoteGrade());

			loadThread.activity.setRadioState(loadThread.activity.selectedIndex);

			LinearLayout fwpjLayout = (LinearLayout) loadThread.activity
					.findViewById(R.id.fwpj);
			// Only reply status "1" shows the fwpj layout; any other value, including null, hides
			// it.
			if ("1".equals(replyStatus)) {
				fwpjLayout.setVisibility(View.VISIBLE);
			} else {
				fwpjLayout.setVisibility(View.GONE);
			}

		}

		loadThread.activity.dismissLoading();

	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		loadThread.activity.messageHandler.obtainMessage(1).sendToTarget();
		loadThread.activity.dismissLoading();
	}

}
