/*
 * Turns the detail response into a MassLine on MassLineDetails and writes its fields to the
 * screen. onSuccess parses the JSON object, builds the entity, fills four text views and dismisses
 * the loading dialog. onFailure posts message 1 to errorHandler and dismisses the dialog.
 */
package com.belnoza.homeland.page.massline;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnoza.homeland.bean.MassLine;

class MassLineDetailsCallback extends com.async.http.client.TextResponseCallback {
	final MassLineDetailsLoadThread detailsThread;

	MassLineDetailsCallback(MassLineDetailsLoadThread followingThread) {
		super();
		this.detailsThread = followingThread;
	}

	@Override
	public void onSuccess(String content) {
		// An empty body skips parsing and leaves massLine as it was, but the dialog is still
		// dismissed below.
		if (!TextUtils.isEmpty(content)) {
			JSONObject details = JSON.parseObject(content);
			if (content.length() > 0) {
				detailsThread.activity.massLine = new MassLine();
				detailsThread.activity.massLine.setId(details
						.getIntValue("id"));
				detailsThread.activity.massLine
						.setTitle(details.getString("title"));
				detailsThread.activity.massLine.setReplyStatus(details
						.getString("replyStatus"));
				detailsThread.activity.massLine.setReplyContent(details
						.getString("replyContent"));
				detailsThread.activity.massLine.setReplyTime(details
						.getString("replyTime"));
				detailsThread.activity.massLine.setInsertDate(details
						.getString("insertDate"));
				String name = details.getString("name");
				// A missing or empty name is replaced with the anonymous label, so the name shown
				// on the follow-up screen is not blank.
				if (TextUtils.isEmpty(name)){
					name = "匿名";
				}
				detailsThread.activity.massLine.setName(name);
				detailsThread.activity.massLine.setPhone(details
						.getString("phone"));
				detailsThread.activity.massLine.setContent(details
						.getString("content"));

				// serialNumberView receives the status label from replyStatusText and statusView
				// the reply content. replyView and insertTimeView receive the two dates cut to
				// yyyy-MM-dd by formatDate.
				String replyStatus = detailsThread.activity.massLine
						.getReplyStatus();
				detailsThread.activity.serialNumberView
						.setText(detailsThread.activity
								.replyStatusText(replyStatus));
				detailsThread.activity.statusView
						.setText(detailsThread.activity.massLine
								.getReplyContent());
				detailsThread.activity.replyView
						.setText(detailsThread.activity
								.formatDate(detailsThread.activity.massLine
										.getReplyTime()));
				detailsThread.activity.insertTimeView
						.setText(detailsThread.activity
								.formatDate(detailsThread.activity.massLine
										.getInsertDate()));
			}
		}
		detailsThread.activity.dismissLoadingDialog();
	}

	@Override
	public void onFailure(Throwable error) {
		super.onFailure(error);
		// The message is queued first; dismissLoadingDialog then runs at once and nulls the
		// dialog, so the handler's own dismissal does nothing.
		detailsThread.activity.errorHandler.obtainMessage(1).sendToTarget();
		detailsThread.activity.dismissLoadingDialog();
	}
}
