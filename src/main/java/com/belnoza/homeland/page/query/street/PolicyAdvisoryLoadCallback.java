package com.belnoza.homeland.page.query.street;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.R;
import com.belnoza.homeland.bean.PolicyAdvisory;

/**
 * Fills the advisory screen from the getbyid JSON. The dialog is closed on both the success and
 * the error path.
 */
class PolicyAdvisoryLoadCallback extends com.a.a.a.f {

	final PolicyAdvisoryLoadThread loadThread;

	PolicyAdvisoryLoadCallback(PolicyAdvisoryLoadThread loadThread) {
		this.loadThread = loadThread;
	}

	@Override
	public void a(String t) {
		JSONObject ob = (JSONObject) JSON.parseObject(t);
		// An empty body shows a not-found title and leaves the previous policyAdvisory as it was.
		if (t.length() <= 0) {
			loadThread.activity.titleText.setText("获取不到内容，相关信息可能已经失效。");
		} else {
			loadThread.activity.policyAdvisory = new PolicyAdvisory();
			loadThread.activity.policyAdvisory.setId(ob.getLong("id"));
			loadThread.activity.policyAdvisory.setTitle(ob.getString("title"));
			loadThread.activity.policyAdvisory.setReplyStatus(ob.getString("replyStatus"));
			loadThread.activity.policyAdvisory.setReplyContent(ob.getString("replyContent"));
			loadThread.activity.policyAdvisory.setReplyTime(ob.getString("replyTime"));
			loadThread.activity.policyAdvisory.setVoteGrade(ob.getString("voteGrade"));
			loadThread.activity.policyAdvisory.setUnitName(ob.getString("unitName"));
			loadThread.activity.policyAdvisory.setInsertTime(ob.getString("insertTime"));
			String name = ob.getString("name");
			// A null or empty name is shown as anonymous.
			if (TextUtils.isEmpty(name)) {
				name = "匿名";
			}
			loadThread.activity.policyAdvisory.setName(name);
			loadThread.activity.policyAdvisory.setPhone(ob.getString("phone"));
			loadThread.activity.policyAdvisory.setContent(ob.getString("content"));

			loadThread.activity.titleText.setText(loadThread.activity.policyAdvisory.getTitle());

			String replyStatus = loadThread.activity.policyAdvisory.getReplyStatus();

			// The raw replyStatus code is mapped to display text by the activity.
			loadThread.activity.replyStatusText.setText(loadThread.activity.getReplyStatusText(replyStatus));

			loadThread.activity.replyContentText.setText(loadThread.activity.policyAdvisory
					.getReplyContent());
			loadThread.activity.replyTimeText.setText(loadThread.activity
					.formatTime(loadThread.activity.policyAdvisory.getReplyTime()));
			loadThread.activity.unitNameText.setText(loadThread.activity.policyAdvisory.getUnitName());
			loadThread.activity.insertTimeText.setText(loadThread.activity
					.formatTime(loadThread.activity.policyAdvisory.getInsertTime()));
			// A missing voteGrade becomes 0, meaning not yet rated. This lets the radio listener
			// accept a vote. A non-numeric value throws NumberFormatException.
			loadThread.activity.voteGrade = loadThread.activity.policyAdvisory.getVoteGrade() == null ? 0
					: Integer.valueOf(loadThread.activity.policyAdvisory.getVoteGrade());

			loadThread.activity.showVoteGrade(loadThread.activity.voteGrade);

			LinearLayout fwpjLayout = (LinearLayout) loadThread.activity
					.findViewById(R.id.fwpj);
			// The rating block is shown only when replyStatus is "1". Any other value, including
			// null, hides it.
			if ("1".equals(replyStatus)) {
				fwpjLayout.setVisibility(View.VISIBLE);
			} else {
				fwpjLayout.setVisibility(View.GONE);
			}

		}

		loadThread.activity.dismissProgressDialog();

	}

	@Override
	public void a(Throwable error) {
		super.a(error);
		// Message 1 shows the timeout toast. The dialog is also closed here directly.
		loadThread.activity.messageHandler.obtainMessage(1).sendToTarget();
		loadThread.activity.dismissProgressDialog();
	}

}
