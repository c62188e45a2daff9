/*
 * Handles the reply to a vote sent by VoteRadioSubmitThread. After dismissing the loading dialog
 * it toasts the server's message. On success it also broadcasts updateIntent, opens
 * VoteListRadioDetailActivity for the same master and finishes the current activity. A failure
 * sends message 1 to dataHandler.
 */
package com.belnoza.homeland.page.vote;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class RadioVoteSubmitCallback extends com.async.http.client.TextResponseCallback {
	final VoteRadioSubmitThread owner;

	RadioVoteSubmitCallback(VoteRadioSubmitThread owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(String t) {
		owner.activity.dismissLoadingDialog();
		if (!TextUtils.isEmpty(t)) {
			JSONObject res = JSON.parseObject(t);
			if (res.getBooleanValue("isSuccess")) {
				Toast.makeText(owner.activity, res.getString("message"), Toast.LENGTH_LONG).show();
				// The master is placed in updateIntent before sendBroadcast so the broadcast
				// carries the voted entry.
				owner.activity.updateIntent.putExtra("info", owner.activity.voteMaster);
				owner.activity.sendBroadcast(owner.activity.updateIntent);
				Intent intent = new Intent();
				intent.setClass(owner.activity, VoteListRadioDetailActivity.class);
				intent.putExtra("info", owner.activity.voteMaster);
				owner.activity.startActivity(intent);
				// finish runs after startActivity, so the detail screen opens and the current
				// screen closes.
				owner.activity.finish();
			} else {
				Toast.makeText(owner.activity, res.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}

	@Override
	public void onFailure(Throwable t) {
		super.onFailure(t);
		owner.activity.dataHandler.obtainMessage(1).sendToTarget();
	}
}
