/*
 * Handles the reply to a vote submission. On success it shows the server's message, broadcasts the
 * update intent carrying the vote master, opens WifiVoteDetailActivity for the same master and
 * finishes the vote screen. Otherwise it only shows the message, and a failed request posts
 * message 1 to the update handler.
 */
package com.belnoza.homeland.page.gc.vote.wifi;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

class WifiVoteSubmitCallback extends com.async.http.client.TextResponseCallback {

	public WifiVoteSubmitCallback(WifiVoteSubmitThread wifiVoteSubmitThread) {
		this.submitter = wifiVoteSubmitThread;
	}
	final WifiVoteSubmitThread submitter;
	
	@Override
	public void onSuccess(String response) {
		// Hidden before parsing, so it is dismissed even for an empty body.
		submitter.activity.hideLoading();
		if (!TextUtils.isEmpty(response)) {
			JSONObject obj = JSON.parseObject(response);
			boolean bl = obj.getBooleanValue("isSuccess");
			if (bl) {
				Toast.makeText(submitter.activity, obj.getString("message"), Toast.LENGTH_LONG).show();
				// The shared update intent gets the current master before each broadcast.
				submitter.activity.updateIntent.putExtra("info", submitter.activity.voteMaster);
				submitter.activity.sendBroadcast(submitter.activity.updateIntent);
				Intent intent = new Intent();
				intent.setClass(submitter.activity, WifiVoteDetailActivity.class);
				intent.putExtra("info", submitter.activity.voteMaster);
				submitter.activity.startActivity(intent);
				// Finishing keeps the vote screen out of the back stack once a vote is accepted.
				submitter.activity.finish();
			} else {
				Toast.makeText(submitter.activity, obj.getString("message"), Toast.LENGTH_LONG).show();
			}
		}
	}
	
	@Override
	public void onFailure(Throwable throwable) {
		super.onFailure(throwable);
		// Does not hide loading itself.
		submitter.activity.updateHandler.obtainMessage(1).sendToTarget();
	}
}
